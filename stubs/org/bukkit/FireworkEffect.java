// Bukkit stand-in.
package org.bukkit;

public class FireworkEffect {
	public enum Type { BALL }
	String text = "";
	public static Builder builder() { return new Builder(); }
	public String toString() { return text; }

	public static class Builder extends FireworkEffect {
		/**
		 * Flicker and trail are ignored here; Bukkit's builder records both.
		 */
		public Builder flicker(boolean flicker) { return this; }
		public Builder trail(boolean trail) { return this; }
		public Builder with(Type type) { text += type; return this; }
		public Builder withColor(Color color) { text += " " + color; return this; }
		public Builder withFade(Color fade) { text += " fading to " + fade; return this; }
		public FireworkEffect build() { return this; }
	}
}
