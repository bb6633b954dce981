// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	final Server server = Server.current;
	final File dataFolder = new File("plugins", (String) server.description.get("name")), file = new File(dataFolder, "config.yml");
	ConfigurationSection config;
	boolean enabled;
	{ reloadConfig(); }
	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
	public ConfigurationSection getConfig() { return config; }

	public void reloadConfig() {
		try {
			// Merges no defaults from the jar; a missing file gives an empty map.
			config = new ConfigurationSection(file.exists() ? new Yaml().load(Files.readString(file.toPath())) : new java.util.LinkedHashMap<>());
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void saveConfig() {
		try {
			dataFolder.mkdirs();
			Files.writeString(file.toPath(), new Yaml().dumpAsMap(config.values));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public boolean isEnabled() { return enabled; }

	public void setEnabled(boolean enabled) {
		// Calls onEnable or onDisable even when the state is unchanged; Bukkit skips that.
		if (this.enabled = enabled) onEnable(); else onDisable();
	}

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
