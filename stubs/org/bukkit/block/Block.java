// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class Block {
	Material type;
	final Location location = new Location();
	final Inventory inventory = new Inventory();
	public Block(Material type) { this.type = type; }
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	public Location getLocation() { return location; }
	/**
	 * A block that is not a chest gives itself, where Bukkit gives a BlockState.
	 */
	public Object getState() { return type == Material.CHEST ? new Chest(this) : this; }
	public String toString() { return type + (type == Material.CHEST ? " holding " + inventory : ""); }
}
