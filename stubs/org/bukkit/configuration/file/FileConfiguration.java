// Bukkit stand-in
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends HashMap<String, Object> {
	public static FileConfiguration loadConfiguration(File file) {
		FileConfiguration c = new YamlConfiguration();
		try { c.putAll(new Yaml().load(Files.readString(file.toPath()))); } catch (Exception e) {}
		return c;
	}
	/**
	 * A non-integer value throws here; Bukkit returns 0.
	 */
	public int getInt(String key) { return (int) getOrDefault(key, 0); }
	public String getString(String key) { return (String) get(key); }
}
