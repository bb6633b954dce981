// Bukkit server stand-in and the start: runs the plug-in on input lines (see README.md).
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static Server current;
	public final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	final Economy economy;
	final Player player = new Player("Steve");
	final JavaPlugin plugin;
	Listener listener;
	Inventory chest = new Inventory();

	public Server(boolean vault) throws Exception {
		current = this;
		economy = vault ? new Economy() : null;
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.setEnabled(true);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args.length > 0);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.input(in.nextLine());
	}

	public void input(String line) throws Exception {
		String[] words = line.split(" ");
		String name = words[0].replace("/", "");
		Inventory inventory = player.getInventory();
		if (name.equals("break")) {
			ItemStack tool = new ItemStack(Material.DIAMOND_PICKAXE, 1);
			if (line.endsWith(" silk")) tool.enchantment = Enchantment.SILK_TOUCH;
			Block block = new Block(Material.valueOf(words[1]));
			BlockBreakEvent event = new BlockBreakEvent(block, player);
			inventory.add(0, tool);
			fire(event);
			inventory.remove(tool);
			if (!event.cancelled) block.setType(Material.AIR);
			if (block.getState() instanceof Chest state) chest = state.getInventory();
			System.out.println("Mined " + words[1] + ", now " + block);
		} else if (name.equals("use")) {
			fire(new PlayerInteractEvent(player));
		} else if (name.equals("take") && inventory.addAll(0, chest)) {
			System.out.println("Steve takes " + chest);
			chest.clear();
		} else if (plugin.isEnabled() && ((Map<?, ?>) description.get("commands")).containsKey(name)) {
			plugin.onCommand(line.startsWith("/") ? player : new CommandSender("CONSOLE"), new Command(name), name, Arrays.copyOfRange(words, 1, words.length));
		}
	}

	void fire(Object event) throws Exception {
		for (Method method : listener.getClass().getMethods()) {
			if (plugin.isEnabled() && method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(listener, event);
		}
	}

	public Server getPluginManager() { return this; }
	public Server getServicesManager() { return this; }
	/**
	 * Keeps only the last listener and ignores the plugin; Bukkit's plugin manager keeps every
	 * registered listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
	public void disablePlugin(JavaPlugin plugin) { plugin.setEnabled(false); }
	/**
	 * Returns the economy, or null, whatever name is asked; Bukkit looks the plugin up by that
	 * name.
	 */
	public Object getPlugin(String name) { return economy; }
	/**
	 * Always returns a provider, holding null without Vault; Bukkit returns null when no service
	 * is registered.
	 */
	public RegisteredServiceProvider<Economy> getRegistration(Class<Economy> service) { return new RegisteredServiceProvider<>(economy); }
	public void broadcastMessage(String message) { System.out.println("[Broadcast] " + message); }
}
