// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	final Inventory inventory = new Inventory();
	public Player(String name) { super(name); }
	public Inventory getInventory() { return inventory; }
	/**
	 * Treats the first inventory item as held, not a selected hotbar slot.
	 */
	public ItemStack getItemInHand() { return inventory.getItemInHand(); }
}
