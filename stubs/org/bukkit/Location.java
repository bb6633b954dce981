// Bukkit stand-in.
package org.bukkit;

public class Location {
	/**
	 * Gives a new World on each call, not the location's own world.
	 */
	public World getWorld() { return new World(); }
}
