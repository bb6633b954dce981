// Stand-in for Bukkit's Firework.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework {
	final Location location;
	FireworkMeta meta = new FireworkMeta();

	public Firework(Location location) { this.location = location; }

	public FireworkMeta getFireworkMeta() { return meta; }

	public void setFireworkMeta(FireworkMeta meta) { this.meta = meta; }

	public void detonate() { System.out.println("Firework bursts at " + location + ": " + meta); }
}
