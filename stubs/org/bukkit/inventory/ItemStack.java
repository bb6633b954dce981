// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	final Material type;
	final int amount;
	ItemMeta meta;
	/**
	 * Holds at most one enchantment, so containsEnchantment compares only this field.
	 */
	public Enchantment enchantment;
	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public boolean hasItemMeta() { return meta != null; }
	public ItemMeta getItemMeta() { return meta != null ? meta : new ItemMeta(); }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public boolean containsEnchantment(Enchantment enchantment) { return this.enchantment == enchantment; }
	public String toString() { return amount + " " + type + (meta != null ? " named " + meta.getDisplayName() : ""); }
}
