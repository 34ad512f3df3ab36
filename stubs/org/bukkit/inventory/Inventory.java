// Bukkit stand-in
package org.bukkit.inventory;

public class Inventory {
	ItemStack[] items;
	String title;
	public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }
	public ItemStack getItem(int slot) { return slot >= 0 && slot < items.length ? items[slot] : null; }
	/**
	 * Also prints each change, which Bukkit does not.
	 */
	public void setItem(int slot, ItemStack item) { items[slot] = item; System.out.println("[" + title + "] " + slot + ": " + item); }
}
