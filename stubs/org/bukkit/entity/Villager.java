// Bukkit stand-in
package org.bukkit.entity;

public class Villager extends Entity {
	String name;
	public String getCustomName() { return name; }
	public void setCustomName(String name) { this.name = name; }
}
