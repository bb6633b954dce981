// Stand-in for Bukkit's FireworkEffect.
package org.bukkit;

public class FireworkEffect {
	public enum Type { BALL }

	String text = "";

	public static Builder builder() { return new Builder(); }

	public String toString() { return text; }

	public static class Builder extends FireworkEffect {
		Builder add(Object part) { text += part; return this; }

		public Builder flicker(boolean flicker) { return add(flicker ? "flicker " : ""); }

		public Builder trail(boolean trail) { return add(trail ? "trail " : ""); }

		public Builder with(Type type) { return add(type); }

		public Builder withColor(Color color) { return add(" " + color); }

		public Builder withFade(Color fade) { return add(" fading to " + fade); }

		public FireworkEffect build() { return this; }
	}
}
