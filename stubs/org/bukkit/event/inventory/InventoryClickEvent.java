// Bukkit stand-in
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	Player who;
	Inventory inv;
	int slot;
	public boolean cancelled;
	public InventoryClickEvent(Player who, Inventory inv, int slot) { this.who = who; this.inv = inv; this.slot = slot; }
	public Player getWhoClicked() { return who; }
	public Inventory getInventory() { return inv; }
	public ItemStack getCurrentItem() { return inv.getItem(slot); }
	/**
	 * Only records the flag; nothing here undoes the click as Bukkit's server does.
	 */
	public void setCancelled(boolean c) { cancelled = c; }
}
