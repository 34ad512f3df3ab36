// Bukkit stand-in
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Player extends Entity implements CommandSender {
	String name;
	public String group;
	public Inventory open;
	public Player(String name, String group) { this.name = name; this.group = group; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public void sendMessage(String m) { System.out.println("[" + name + "] " + m); }
	public boolean hasPermission(String node) { return PermissionsEx.getPermissionManager().has(this, node); }
	public void openInventory(Inventory i) { open = i; }
	public void closeInventory() { open = null; }
	/**
	 * Both world and location are the server itself, unlike Bukkit's World and Location objects.
	 */
	public Bukkit getWorld() { return Bukkit.server; }
	public Bukkit getLocation() { return Bukkit.server; }
}
