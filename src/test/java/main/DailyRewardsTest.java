/*
 * Drives the plugin through the stub server with scripted lines and checks the resulting coin
 * balances. Each test starts from a deleted config file and empty balances, boots a fresh server,
 * joins A in the default group and B as premium, and runs setvillager from both the console and A,
 * after which three entities are expected.
 */
package main;

import static org.junit.Assert.*;

import CoinsAPI.Coins;
import java.io.File;
import org.bukkit.Bukkit;
import org.junit.*;

public class DailyRewardsTest {

	/**
	 * Each script line also advances the stub scheduler by one tick, and a player who was never
	 * credited reads as 0.
	 */
	int coins(String name, String lines) throws Exception {
		for (String line : lines.split(", ")) Bukkit.server.run(line);
		return Coins.balances.getOrDefault(Bukkit.server.players.get(name).getUniqueId(), 0);
	}
	@Before
	public void start() throws Exception {
		new File("plugins/DailyRewards/config.yml").delete();
		Coins.balances.clear();
		Bukkit.start();
		coins("A", "join A, join B premium, cmd console setvillager, cmd A setvillager");
	}
	@Test
	public void enable() {
		assertEquals(50, DailyRewards.cfg.getInt("AmountPremium"));
	}
	@Test
	public void setVillager() {
		assertEquals(3, Bukkit.server.entities.size());
	}
	@Test
	public void claim() throws Exception {
		assertEquals(60, coins("B", "rightclick B 2, click B 2, rightclick B 2, click B 6"));
	}
	@Test
	public void claimRules() throws Exception {
		assertEquals(0, coins("A", "rightclick A 1, click A 2, rightclick A 2, click A 6, click A 4, click A 9"));
		assertEquals(10, coins("A", "click A 2, rightclick A 2, click A 2"));
		assertEquals(20, coins("A", "wait 1728000, rightclick A 2, click A 2"));
	}
}
