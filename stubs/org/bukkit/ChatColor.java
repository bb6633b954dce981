// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only four of Bukkit's colours exist here.
	 */
	GREEN, AQUA, RED, YELLOW;
	public String toString() { return "\u00a7" + "abce".charAt(ordinal()); }
}
