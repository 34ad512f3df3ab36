// Bukkit stand-in
package org.bukkit.event.player;

import org.bukkit.entity.*;

/**
 * Unlike Bukkit's, this event cannot be cancelled.
 */
public class PlayerInteractEntityEvent {
	Player p;
	Entity e;
	public PlayerInteractEntityEvent(Player p, Entity e) { this.p = p; this.e = e; }
	public Player getPlayer() { return p; }
	public Entity getRightClicked() { return e; }
}
