/*
 * Spawns a firework entity at the given location, adds the passed effect to its meta, writes the
 * meta back and detonates it.
 */
package me.zentalin.loot;

import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

public class CustomEntityFirework {
	public static void spawn(Location location, FireworkEffect effect){
		Firework firework = location.getWorld().spawn(location, Firework.class);
		FireworkMeta meta = firework.getFireworkMeta();
		meta.addEffect(effect);
		firework.setFireworkMeta(meta);
		firework.detonate();
	}
}
