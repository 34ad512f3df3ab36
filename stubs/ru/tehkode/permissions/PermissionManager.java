// PermissionsEx stand-in
package ru.tehkode.permissions;

import java.util.*;
import org.bukkit.entity.Player;

public class PermissionManager {
	Map<String, Group> groups = new HashMap<>();
	Map<Player, User> users = new HashMap<>();
	public class Group extends HashSet<String> {
		public void addPermission(String node) { add(node); users.values().forEach(removed -> removed.remove(node)); }
	}
	public class User extends HashSet<String> {
		public void removePermission(String node) { add(node); }
	}
	public Group getGroup(String name) { return groups.computeIfAbsent(name, k -> new Group()); }
	public User getUser(Player p) { return users.computeIfAbsent(p, k -> new User()); }
	public boolean has(Player p, String node) { return !getUser(p).contains(node) && (getGroup("default").contains(node) || getGroup(p.group).contains(node)); }
}
