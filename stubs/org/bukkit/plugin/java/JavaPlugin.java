// Stand-in for Bukkit's JavaPlugin: data folder plugins/<name>, config.yml in YAML, enabled state.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	final Server server = Server.current;
	final File dataFolder = new File("plugins", (String) server.description.get("name")), file = new File(dataFolder, "config.yml");
	ConfigurationSection config;
	boolean enabled;

	public Server getServer() { return server; }

	public File getDataFolder() { return dataFolder; }

	public ConfigurationSection getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		try {
			config = new ConfigurationSection(file.exists() ? new Yaml().load(Files.readString(file.toPath())) : new LinkedHashMap<>());
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void saveConfig() {
		dataFolder.mkdirs();
		try {
			Files.writeString(file.toPath(), new Yaml().dumpAsMap(getConfig().values));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public boolean isEnabled() { return enabled; }

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (enabled) onEnable(); else onDisable();
	}

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
