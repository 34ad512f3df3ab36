// PermissionsEx stand-in
package ru.tehkode.permissions;

import java.util.*;
import org.bukkit.entity.Player;

public class PermissionManager {
	Map<String, Entity> groups = new HashMap<>();
	Map<Player, Entity> users = new HashMap<>();
	public class Entity extends HashSet<String> {
		public void addPermission(String node) { add(node); }
		public void removePermission(String node) { remove(node); }
	}
	public Entity getGroup(String name) { return groups.computeIfAbsent(name, k -> new Entity()); }
	public Entity getUser(Player p) { return users.computeIfAbsent(p, k -> new Entity()); }
	public Collection<Entity> getUsers() { return users.values(); }
	/**
	 * Only a "-node" user entry vetoes, and only the default group and p.group grant, so
	 * user-level grants and wildcards, which PermissionsEx honours, never allow here.
	 */
	public boolean has(Player p, String node) { return !getUser(p).contains("-" + node) && (getGroup("default").contains(node) || getGroup(p.group).contains(node)); }
}
