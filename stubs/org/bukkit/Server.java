// Stand-in for a server running Bukkit, and the start: runs the plug-in of plugin.yml on input lines (see README.md).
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
	public final JavaPlugin plugin;
	Listener listener;
	Inventory chest = new Inventory();
	int x;

	public Server(boolean vault) throws ReflectiveOperationException {
		current = this;
		economy = vault ? new Economy() : null;
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.setEnabled(true);
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server(Arrays.asList(args).contains("vault"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			try { server.input(in.nextLine()); } catch (Exception e) { e.printStackTrace(); }
		}
	}

	public void input(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +");
		String name = words[0].replace("/", "");
		Inventory inventory = player.getInventory();
		if (name.equals("break")) {
			ItemStack tool = new ItemStack(Material.DIAMOND_PICKAXE, 1);
			if (line.endsWith(" silk")) tool.enchantment = Enchantment.SILK_TOUCH;
			Block block = new Block(Material.valueOf(words[1]), new Location(new World(), x++));
			BlockBreakEvent event = new BlockBreakEvent(block, player);
			inventory.add(0, tool);
			fire(event);
			inventory.remove(tool);
			if (!event.isCancelled()) block.setType(Material.AIR);
			if (block.getState() instanceof Chest state) chest = state.getInventory();
			System.out.println("Mined " + words[1] + ", now " + block);
		} else if (name.equals("take") || name.equals("use")) {
			if (name.equals("use")) fire(new PlayerInteractEvent(player));
			else if (inventory.addAll(0, chest)) chest.clear();
			System.out.println(player.getName() + " holds " + inventory);
		} else if (plugin.isEnabled() && ((Map<?, ?>) description.get("commands")).containsKey(name)) {
			CommandSender sender = line.startsWith("/") ? player : new CommandSender("CONSOLE");
			plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(words, 1, words.length));
		}
	}

	void fire(Object event) throws ReflectiveOperationException {
		for (Method method : listener.getClass().getMethods()) {
			if (plugin.isEnabled() && method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(listener, event);
		}
	}

	public Server getPluginManager() { return this; }

	public Server getServicesManager() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

	public void disablePlugin(JavaPlugin plugin) { plugin.setEnabled(false); }

	public Object getPlugin(String name) { return name.equals("Vault") ? economy : null; }

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return service.isInstance(economy) ? new RegisteredServiceProvider<>(service.cast(economy)) : null;
	}

	public void broadcastMessage(String message) { System.out.println("[Broadcast] " + message); }
}
