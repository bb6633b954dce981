// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {
	final World world;
	final int x;

	public Location(World world, int x) { this.world = world; this.x = x; }

	public World getWorld() { return world; }

	public String toString() { return "x=" + x; }
}
