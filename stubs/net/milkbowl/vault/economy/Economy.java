// Vault stand-in.
package net.milkbowl.vault.economy;

import java.util.*;
import org.bukkit.entity.Player;

public class Economy {
	final Map<String, Double> balances = new HashMap<>();

	public void depositPlayer(Player player, double amount) {
		// This stub keeps balances by name and prints them; Vault's depositPlayer returns an
		// EconomyResponse.
		System.out.println("[Vault] " + player.getName() + " balance: " + balances.merge(player.getName(), amount, Double::sum));
	}
}
