/*
 * Spawns a villager where the sending player stands and names it §6Daily Reward; a sender that is
 * not a player only gets a refusal message.
 */
package main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class Villager implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player p)) {
			sender.sendMessage("§cNur für Spieler!");
			return true;
		}
		((org.bukkit.entity.Villager) p.getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER)).setCustomName("§6Daily Reward");
		// Returning true in both branches keeps Bukkit from showing the command's usage text.
		return true;
	}
}
