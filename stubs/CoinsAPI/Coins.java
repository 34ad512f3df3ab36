// CoinsAPI stand-in
package CoinsAPI;

import java.util.*;

public class Coins {
	public static Map<UUID, Integer> balances = new HashMap<>();
	public static void add(UUID id, int amount) { balances.merge(id, amount, Integer::sum); }
}
