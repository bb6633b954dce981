// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework {
	FireworkMeta meta = new FireworkMeta();
	public FireworkMeta getFireworkMeta() { return meta; }
	public void setFireworkMeta(FireworkMeta meta) { this.meta = meta; }
	/**
	 * Prints the meta instead of exploding the firework.
	 */
	public void detonate() { System.out.println("Firework bursts: " + meta); }
}
