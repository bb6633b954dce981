// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import org.bukkit.FireworkEffect;

/**
 * Bukkit's FireworkMeta is an interface.
 */
public class FireworkMeta extends ArrayList<FireworkEffect> {
	public void addEffect(FireworkEffect effect) { add(effect); }
}
