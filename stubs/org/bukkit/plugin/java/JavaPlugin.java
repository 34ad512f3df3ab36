// Bukkit stand-in
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.Command;

public class JavaPlugin {
	public String name;
	Map<String, Command> commands = new HashMap<>();
	public void onEnable() {}
	public void saveDefaultConfig() {
		File f = new File("plugins/" + name, "config.yml");
		f.getParentFile().mkdirs();
		try { Files.copy(getClass().getResourceAsStream("/config.yml"), f.toPath()); } catch (Exception e) {}
	}
	/**
	 * Creates any name; Bukkit gives null for undeclared commands.
	 */
	public Command getCommand(String name) { return commands.computeIfAbsent(name, k -> new Command()); }
}
