// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import org.bukkit.Material;

public class Inventory extends ArrayList<ItemStack> {
	/**
	 * Appends without merging stacks or returning leftovers, unlike Bukkit's addItem.
	 */
	public void addItem(ItemStack item) { add(item); }
	public void removeItem(ItemStack item) { remove(item); }
	public ItemStack getItemInHand() { return isEmpty() ? new ItemStack(Material.AIR, 0) : get(0); }
}
