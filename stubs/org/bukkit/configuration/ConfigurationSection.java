// Bukkit stand-in.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
	public final Map<String, Object> values;
	public ConfigurationSection(Map<String, Object> values) { this.values = values; }

	public Object get(String path) {
		int dot = path.lastIndexOf('.');
		return dot < 0 ? values.get(path) : getConfigurationSection(path.substring(0, dot)).get(path.substring(dot + 1));
	}

	public void set(String path, Object value) {
		int dot = path.lastIndexOf('.');
		(dot < 0 ? values : getConfigurationSection(path.substring(0, dot)).values).put(path.substring(dot + 1), value);
	}

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public int getInt(String path) { return get(path) instanceof Integer number ? number : 0; }

	public ConfigurationSection getConfigurationSection(String path) {
		// Missing paths get a stored empty section; Bukkit returns null.
		return new ConfigurationSection((Map<String, Object>) values.computeIfAbsent(path, key -> new LinkedHashMap<>()));
	}

	public Set<String> getKeys(boolean deep) { return values.keySet(); }

	/**
	 * Writes defaults straight into the values; copyDefaults does nothing here.
	 */
	public void addDefault(String path, Object value) { values.putIfAbsent(path, value); }

	public ConfigurationSection options() { return this; }
	public void copyDefaults(boolean copy) {}
}
