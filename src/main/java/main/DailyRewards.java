/*
 * Loads the plugin config into shared static fields, then starts a repeating task that restores
 * the daily reward permissions. It also registers the setvillager command and the villager and
 * menu listener.
 */
package main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.PermissionManager;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class DailyRewards extends JavaPlugin{

	public static File file;
	/**
	 * These are static so that Events can read Amount, AmountPremium, Normal and Premium without a
	 * plugin reference.
	 */
	public static FileConfiguration cfg;
	
	public void onEnable() {
		saveDefaultConfig();
		// saveDefaultConfig runs first, so this file exists before it is loaded.
		file = new File("plugins/DailyRewards", "config.yml");
		cfg = YamlConfiguration.loadConfiguration(file);
		System.out.println("DailyRewards by ExampleDev!");
		Bukkit.broadcastMessage("§6DailyRewards by ExampleDev!");
		Bukkit.broadcastMessage("https://plugins.example/members/exampledev/");
		// Grants the reward permissions again every 24 hours (in ticks)
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {

			@Override
			public void run() {
				// The period is 28800*60 = 1,728,000 ticks, which is 86,400 seconds at 20 ticks
				// per second. The delay of 0 also runs the task once at enable.
				PermissionManager manager = PermissionsEx.getPermissionManager();
				manager.getGroup("default").addPermission("dr.reward");
				manager.getGroup("premium").addPermission("dr.reward.premium");
				// Removing the negated nodes lifts the per-user denial set when a reward is
				// claimed, so the user can claim again.
				manager.getUsers().forEach(u -> { u.removePermission("-dr.reward"); u.removePermission("-dr.reward.premium"); });
			}
		}, 0, 28800*60);
		getCommand("setvillager").setExecutor(new Villager());
		Bukkit.getPluginManager().registerEvents(new Events(this), this);
	}
	public void onDisable() {
		
	}
}
