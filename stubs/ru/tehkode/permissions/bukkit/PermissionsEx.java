// PermissionsEx stand-in
package ru.tehkode.permissions.bukkit;

import ru.tehkode.permissions.PermissionManager;

public class PermissionsEx {
	static PermissionManager manager = new PermissionManager();
	public static PermissionManager getPermissionManager() { return manager; }
}
