// Bukkit stand-in.
package org.bukkit;

public enum Material {
	AIR, STONE, CHEST, PAPER, APPLE, DIAMOND, OBSIDIAN, DIAMOND_SWORD, DIAMOND_PICKAXE, DIAMOND_ORE, EMERALD_ORE, LAPIS_ORE;
	/**
	 * An unknown name throws here; Bukkit's getMaterial returns null.
	 */
	public static Material getMaterial(String name) { return valueOf(name); }
}
