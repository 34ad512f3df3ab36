/*
 * Opens a nine-slot reward menu when a player right-clicks a villager with the reward name, and
 * pays coins when a reward item in it is clicked. The interact handler fills one shared inventory
 * a tick later. The click handler recognises that inventory and its two reward items by equality
 * with the same fields. A claim adds coins through Coins and sends a config message. It also gives
 * the user a negated permission, which the daily task in DailyRewards removes.
 */
package main;

import CoinsAPI.Coins;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Events implements Listener {

	
	private DailyRewards plugin;
	public Events(DailyRewards plugin) {
		this.plugin = plugin;
	}
	/**
	 * One instance is shared by every player. The click handler identifies the menu by comparing
	 * the clicked inventory against it.
	 */
	public Inventory inv = Bukkit.createInventory(null, 9, "§6Daily Reward");
	public ItemStack coins = new ItemStack(Material.GOLD_NUGGET);
	/**
	 * Both rewards are gold nuggets. Only the display names set when the menu opens tell them
	 * apart, so equals on a clicked item matches the right reward.
	 */
	public ItemStack premiumCoins = new ItemStack(Material.GOLD_NUGGET);
	
	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e) {
		if(e.getRightClicked().getType().equals(EntityType.VILLAGER)) {
			org.bukkit.entity.Villager v = (org.bukkit.entity.Villager) e.getRightClicked();
			// The comparison ignores case, but the section-sign colour code must still match.
			if("§6Daily Reward".equalsIgnoreCase(v.getCustomName())) {
				e.getPlayer().closeInventory();
				// Any open view is closed now, and the menu opens one tick later. The name is
				// checked again when the task runs.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

					@Override
					public void run() {
						if("§6Daily Reward".equalsIgnoreCase(v.getCustomName())) {
						e.getPlayer().openInventory(inv);
						ItemMeta CoinsMeta = coins.getItemMeta();
						CoinsMeta.setDisplayName("§6Tägliche Coins");
						coins.setItemMeta(CoinsMeta);
						inv.setItem(2, coins);
						ItemMeta PremiumCoinsMeta = premiumCoins.getItemMeta();
						PremiumCoinsMeta.setDisplayName("§6Tägliche Coins §7(§ePremium§7)");
						premiumCoins.setItemMeta(PremiumCoinsMeta);
						inv.setItem(6, premiumCoins);
						// Slots 0, 1, 3, 4, 5, 7 and 8 get glass panes, which leaves only slots 2
						// and 6 holding rewards.
						ItemStack pane0 = new ItemStack(Material.STAINED_GLASS_PANE);
						ItemMeta PaneMeta0 = pane0.getItemMeta();
						PaneMeta0.setDisplayName(" ");
						pane0.setItemMeta(PaneMeta0);
						inv.setItem(0, pane0);
						ItemStack pane1 = new ItemStack(Material.STAINED_GLASS_PANE);
						ItemMeta PaneMeta1 = pane1.getItemMeta();
						PaneMeta1.setDisplayName("  ");
						pane1.setItemMeta(PaneMeta1);
						inv.setItem(1, pane1);
						ItemStack pane3 = new ItemStack(Material.STAINED_GLASS_PANE);
						ItemMeta PaneMeta3 = pane3.getItemMeta();
						PaneMeta3.setDisplayName("  ");
						pane3.setItemMeta(PaneMeta3);
						inv.setItem(3, pane3);
						ItemStack pane4 = new ItemStack(Material.STAINED_GLASS_PANE);
						ItemMeta PaneMeta4 = pane4.getItemMeta();
						PaneMeta4.setDisplayName("  ");
						pane4.setItemMeta(PaneMeta4);
						inv.setItem(4, pane4);
						ItemStack pane5 = new ItemStack(Material.STAINED_GLASS_PANE);
						ItemMeta PaneMeta5 = pane5.getItemMeta();
						PaneMeta5.setDisplayName("  ");
						pane5.setItemMeta(PaneMeta5);
						inv.setItem(5, pane5);
						ItemStack pane7 = new ItemStack(Material.STAINED_GLASS_PANE);
						ItemMeta PaneMeta7 = pane7.getItemMeta();
						PaneMeta7.setDisplayName("  ");
						pane7.setItemMeta(PaneMeta7);
						inv.setItem(7, pane7);
						ItemStack pane8 = new ItemStack(Material.STAINED_GLASS_PANE);
						ItemMeta PaneMeta8 = pane8.getItemMeta();
						PaneMeta8.setDisplayName("  ");
						pane8.setItemMeta(PaneMeta8);
						inv.setItem(8, pane8);
						}
					}
					
				}, 1);
				
			}
		}
	}
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		if(e.getInventory().equals(inv)) {
			// Every click in the menu is cancelled, so items cannot be taken or moved, whether or
			// not a reward is paid.
			e.setCancelled(true);
			Player p = (Player) e.getWhoClicked();
			// Clicks outside the slots carry no item
			if(e.getCurrentItem() == null) {
				return;
			}
			if(e.getCurrentItem().equals(coins)) {
				// A player who lacks dr.reward, for example after the node was negated by a claim
				// today, gets no coins; the click is only cancelled.
				if(p.hasPermission("dr.reward")) {
					// A missing Amount key pays 0 coins. The node is then denied to the user,
					// and the daily task grants it again.
					Coins.add(p.getUniqueId(),DailyRewards.cfg.getInt("Amount"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', DailyRewards.cfg.getString("Normal")));
					PermissionsEx.getPermissionManager().getUser(p).addPermission("-dr.reward");
					p.closeInventory();
				}
			}
			// This check is independent of the one above. It follows the same flow with its own
			// amount, message and permission node.
			if(e.getCurrentItem().equals(premiumCoins)) {
				if(p.hasPermission("dr.reward.premium")) {
					Coins.add(p.getUniqueId(),DailyRewards.cfg.getInt("AmountPremium"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', DailyRewards.cfg.getString("Premium")));
					PermissionsEx.getPermissionManager().getUser(p).addPermission("-dr.reward.premium");
					p.closeInventory();
				}
			}
				
		}
	}
}
