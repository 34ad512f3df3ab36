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

/**
 * Right-clicking a villager named §6Daily Reward opens a 9-slot menu that pays coins for its two
 * nugget slots.
 */
public class Events implements Listener {

	
	private DailyRewards plugin;
	public Events(DailyRewards DailyRewards) {
		this.plugin = DailyRewards;
	}
	/**
	 * This one inventory is shared by every player, and clicks are recognized by comparing against
	 * this instance.
	 */
	public Inventory inv = Bukkit.createInventory(null, 9, "§6Daily Reward");
	public ItemStack coins = new ItemStack(Material.GOLD_NUGGET);
	public ItemStack coins1 = new ItemStack(Material.GOLD_NUGGET);
	
	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e) {
		if(e.getRightClicked().getType().equals(EntityType.VILLAGER)) {
			org.bukkit.entity.Villager v = (org.bukkit.entity.Villager) e.getRightClicked();
			if("§6Daily Reward".equalsIgnoreCase(v.getCustomName())) {
				e.getPlayer().closeInventory();
				// Opening waits one tick so the closeInventory above has taken effect. The name is
				// checked again because the villager may be renamed in between.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

					@Override
					public void run() {
						if("§6Daily Reward".equalsIgnoreCase(v.getCustomName())) {
						e.getPlayer().openInventory(inv);
						// Both nuggets share a material and differ only in display name, which the
						// click handler relies on when comparing items.
						ItemMeta CoinsMeta = coins.getItemMeta();
						CoinsMeta.setDisplayName("§6Tägliche Coins");
						coins.setItemMeta(CoinsMeta);
						inv.setItem(2, coins);
						ItemMeta CoinsMeta1 = coins1.getItemMeta();
						CoinsMeta1.setDisplayName("§6Tägliche Coins §7(§ePremium§7)");
						coins1.setItemMeta(CoinsMeta1);
						inv.setItem(6, coins1);
						ItemStack coins11 = new ItemStack(Material.STAINED_GLASS_PANE);
						ItemMeta CoinsMeta11 = coins11.getItemMeta();
						CoinsMeta11.setDisplayName(" ");
						coins11.setItemMeta(CoinsMeta11);
						inv.setItem(0, coins11);
						ItemStack coins111 = new ItemStack(Material.STAINED_GLASS_PANE);
						ItemMeta CoinsMeta111 = coins111.getItemMeta();
						CoinsMeta111.setDisplayName("  ");
						coins111.setItemMeta(CoinsMeta111);
						inv.setItem(1, coins111);
						ItemStack coins1111 = new ItemStack(Material.STAINED_GLASS_PANE);
						ItemMeta CoinsMeta1111 = coins1111.getItemMeta();
						CoinsMeta1111.setDisplayName("  ");
						coins1111.setItemMeta(CoinsMeta1111);
						inv.setItem(3, coins1111);
						ItemStack coins11111 = new ItemStack(Material.STAINED_GLASS_PANE);
						ItemMeta CoinsMeta11111 = coins11111.getItemMeta();
						CoinsMeta11111.setDisplayName("  ");
						coins11111.setItemMeta(CoinsMeta11111);
						inv.setItem(4, coins11111);
						ItemStack coins111111 = new ItemStack(Material.STAINED_GLASS_PANE);
						ItemMeta CoinsMeta111111 = coins111111.getItemMeta();
						CoinsMeta111111.setDisplayName("  ");
						coins111111.setItemMeta(CoinsMeta111111);
						inv.setItem(5, coins111111);
						ItemStack coins1111111 = new ItemStack(Material.STAINED_GLASS_PANE);
						ItemMeta CoinsMeta1111111 = coins1111111.getItemMeta();
						CoinsMeta1111111.setDisplayName("  ");
						coins1111111.setItemMeta(CoinsMeta1111111);
						inv.setItem(7, coins1111111);
						ItemStack coins11111111 = new ItemStack(Material.STAINED_GLASS_PANE);
						ItemMeta CoinsMeta11111111 = coins11111111.getItemMeta();
						CoinsMeta11111111.setDisplayName("  ");
						coins11111111.setItemMeta(CoinsMeta11111111);
						inv.setItem(8, coins11111111);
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
			// Every click in the menu is cancelled so no item can be taken out.
			e.setCancelled(true);
			Player p = (Player) e.getWhoClicked();
			// Clicks outside the slots carry no item
			if(e.getCurrentItem() == null) {
				return;
			}
			if(e.getCurrentItem().equals(coins)) {
				if(p.hasPermission("dr.reward")) {
					// A missing Amount key pays 0 coins. The node is then denied to the user,
					// and the daily task grants it again.
					Coins.add(p.getUniqueId(),DailyRewards.cfg.getInt("Amount"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', DailyRewards.cfg.getString("Normal")));
					PermissionsEx.getPermissionManager().getUser(p).addPermission("-dr.reward");
					p.closeInventory();
				}
			}
			// This is not an else branch, but the two nuggets differ by name, so one click pays at
			// most one reward.
			if(e.getCurrentItem().equals(coins1)) {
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
