// Bukkit stand-in: the server and its console
package org.bukkit;

import CoinsAPI.Coins;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static Bukkit server;
	static JavaPlugin plugin;
	public List<Entity> entities = new ArrayList<>();
	public Map<String, Player> players = new HashMap<>();
	Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	List<Listener> listeners = new ArrayList<>();
	/**
	 * Ignores both the location and the type and always adds a Villager, whereas Bukkit spawns the
	 * requested type where asked.
	 */
	public Entity spawnEntity(Bukkit at, EntityType type) { Villager v = new Villager(); entities.add(v); return v; }
	public void scheduleSyncDelayedTask(JavaPlugin p, Runnable r, long delay) { scheduleSyncRepeatingTask(p, r, delay, 0); }
	public void scheduleSyncRepeatingTask(JavaPlugin p, Runnable r, long delay, long period) { tasks.put(r, new long[] {Math.max(delay, 1), period}); }
	public void registerEvents(Listener l, JavaPlugin p) { listeners.add(l); }
	public void callEvent(Object e) throws Exception {
		// Calls every public one-argument method whose parameter is exactly the event's class,
		// annotated or not; Bukkit dispatches only to @EventHandler methods.
		for (Listener l : listeners) for (var m : l.getClass().getMethods()) if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == e.getClass()) m.invoke(l, e);
	}
	public static void broadcastMessage(String m) { System.out.println("[Broadcast] " + m); }
	public static Bukkit getScheduler() { return server; }
	public static Bukkit getPluginManager() { return server; }
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
	public static void main(String[] args) throws Exception {
		start();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.run(in.nextLine());
	}
	public static void start() throws Exception {
		server = new Bukkit();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.name = (String) yml.get("name");
		plugin.onEnable();
	}
	public void run(String line) throws Exception {
		String[] w = line.split(" ");
		Player p = w.length > 1 ? players.get(w[1]) : null;
		switch (w[0]) {
			case "join" -> { players.put(w[1], p = new Player(w[1], w.length > 2 ? w[2] : "default")); entities.add(p); }
			case "cmd" -> { Command c = plugin.getCommand(w[2]); c.executor.onCommand(p == null ? System.out::println : p, c, w[2], new String[0]); }
			case "rightclick" -> callEvent(new PlayerInteractEntityEvent(p, entities.get(Integer.parseInt(w[2]))));
			case "click" -> { if (p.open != null) callEvent(new InventoryClickEvent(p, p.open, Integer.parseInt(w[2]))); }
			case "coins" -> System.out.println(w[1] + " has " + Coins.balances.getOrDefault(p.getUniqueId(), 0) + " coins");
		}
		for (long i = w[0].equals("wait") ? Long.parseLong(w[1]) : 1; i > 0; i--) for (Runnable r : new ArrayList<>(tasks.keySet())) {
			long[] t = tasks.get(r);
			if (--t[0] > 0) continue;
			if (t[1] > 0) t[0] = t[1]; else tasks.remove(r);
			r.run();
		}
	}
}
