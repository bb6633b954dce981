// Stand-in for Bukkit's YAML configuration sections.
package org.bukkit.configuration;

import java.util.*;

@SuppressWarnings("unchecked")
public class ConfigurationSection {
	public final Map<String, Object> values;

	public ConfigurationSection(Map<String, Object> values) { this.values = values; }

	public Object get(String path) {
		String[] keys = path.split("\\.", 2);
		Object value = values.get(keys[0]);
		return keys.length == 1 || value == null ? value : getConfigurationSection(keys[0]).get(keys[1]);
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.", 2);
		if (keys.length == 1) values.put(path, value);
		else new ConfigurationSection((Map<String, Object>) values.computeIfAbsent(keys[0], key -> new LinkedHashMap<>())).set(keys[1], value);
	}

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }

	public ConfigurationSection getConfigurationSection(String path) { return new ConfigurationSection((Map<String, Object>) get(path)); }

	public Set<String> getKeys(boolean deep) { return values.keySet(); }

	public void addDefault(String path, Object value) {
		if (get(path) == null) set(path, value);
	}

	public ConfigurationSection options() { return this; }

	public void copyDefaults(boolean copy) {}
}
