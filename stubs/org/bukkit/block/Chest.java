// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

/**
 * Bukkit's Chest is an interface.
 */
public class Chest {
	final Block block;
	Chest(Block block) { this.block = block; }
	public Block getBlock() { return block; }
	public Inventory getInventory() { return block.inventory; }
}
