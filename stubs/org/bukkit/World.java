// Bukkit stand-in.
package org.bukkit;

import org.bukkit.entity.Firework;

public class World {
	/**
	 * Only fireworks can be spawned; any other type fails the cast, unlike Bukkit.
	 */
	public <T> T spawn(Location location, Class<T> type) { return type.cast(new Firework()); }
}
