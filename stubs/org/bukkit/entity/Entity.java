// Bukkit stand-in
package org.bukkit.entity;

public class Entity {
	/**
	 * Derives the type from the class name, so a plain Entity throws IllegalArgumentException; in
	 * Bukkit each entity reports its own type.
	 */
	public EntityType getType() { return EntityType.valueOf(getClass().getSimpleName().toUpperCase()); }
}
