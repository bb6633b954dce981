/*
 * Bukkit plugin that, when a player breaks a block whose type is listed under the config's blocks
 * section, may turn that block into a chest filled with random loot. The loot comes from the
 * config's loot section. The materials and loot maps are filled from config on enable and on the
 * reload subcommand, and onBreak and loadChest read them. Loot keys matching MONEY become named
 * paper notes whose worth is kept in noteWorth. Interacting while holding such a note pays its
 * worth through the Vault economy.
 */
package me.zentalin.loot;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class LootChests extends JavaPlugin implements Listener{
	
	Logger log = Logger.getLogger("mc");//set Logger
	/**
	 * Block type name to N, where a break of that block has one chance in N to spawn a loot chest.
	 */
	HashMap<String, Integer> materials = new HashMap<String, Integer>();//Where to load and save ore data is on ores...
	ArrayList<Player> playersDebug = new ArrayList<Player>();//Where to save debug mode players
	/**
	 * Note display name to dollar worth; only loadChest fills it and it lives in memory, so only
	 * notes made since the plugin was enabled are redeemable.
	 */
	HashMap<String, Integer> noteWorth = new HashMap<String, Integer>();
	/**
	 * Loot key to stack size, or to dollar worth for MONEY keys.
	 */
	HashMap<String, Integer> loot = new HashMap<String, Integer>();
	File configFile = new File(getDataFolder(), "config.yml");
	/**
	 * Set only by setupEconomy, so it stays null unless useVault is true and a provider was found.
	 */
	Economy econ = null;
	
	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);
		// Loads config before useVault is read, since the useVault default is added inside
		// loadConfig.
		loadConfig();
		// A missing Vault disables the plugin only when useVault is true.
		if(getConfig().getBoolean("useVault") && !setupEconomy()){
			log.info("LootChests has been disabled due to no Vault dependency found!");
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
	}
	
	public void onDisable(){
	}
	/**
	 * Returns false if the Vault plugin is absent or no Economy provider is registered.
	 */
	private boolean setupEconomy() {
		
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        econ = rsp.getProvider();
        return econ != null;
 
    }
	public void loadConfig(){
		// Defaults are written only on first run, when config.yml does not exist yet.
		if(!configFile.exists()){
			log.info("Creating defaults was a success.");
			materials.put("DIAMOND_ORE", 100);//default diamond ores values, change as wished
			materials.put("EMERALD_ORE", 50);//50 for emerald
			materials.put("LAPIS_ORE", 200);//200 for lapis
			loot.put("DIAMOND_SWORD", 1);
			loot.put("APPLE", 5);
			loot.put("DIAMOND", 10);
			loot.put("OBSIDIAN", 32);
			saveHashMap(materials);
			saveHashMapL(loot);
			getConfig().addDefault("useVault", false);
			getConfig().addDefault("lootPerChest", 1);
			
		}
		loadHashMap();
		loadHashMapL();
		// copyDefaults makes the addDefault values land in the file on the following saveConfig.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	/**
	 * Writes each entry as blocks.<key>, leaving other keys in the section untouched.
	 */
	public void saveHashMap(HashMap<String, Integer> materials){//Where to create new keys in config to save hashmap
		for(Map.Entry<String, Integer> entry : materials.entrySet()){
			getConfig().set("blocks." + entry.getKey(), entry.getValue());
		}
		saveConfig();
	}
	public HashMap<String, Integer> loadHashMap(){//Where to load keys into hashmap for later use
		// getKeys(false) reads only direct children of blocks; the cast below expects integer
		// values.
		Set<String> material = getConfig().getConfigurationSection("blocks").getKeys(false);
		for(String key : material){
			materials.put(key, (Integer) getConfig().get("blocks." + key));
		}
		return materials;
	}
	public void saveHashMapL(HashMap<String, Integer> loot){//Where to create new keys in config to save hashmap
		for(Map.Entry<String, Integer> entry : loot.entrySet()){
			getConfig().set("loot." + entry.getKey(), entry.getValue());
		}
		saveConfig();
	}
	public HashMap<String, Integer> loadHashMapL(){//Where to load keys into hashmap for later use
		Set<String> lootKeys = getConfig().getConfigurationSection("loot").getKeys(false);
		for(String key : lootKeys){
			loot.put(key, (Integer) getConfig().get("loot." + key));
		}
		return loot;
	}
	/**
	 * Console senders get false, so Bukkit shows the command usage. Each subcommand is tested on
	 * its own. An unknown one does nothing and still returns true.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(!(sender instanceof Player)){//First check if sender is a player or console
			sender.sendMessage("I'm sorry. The current version of the plugin does not support console usage.");
			return false;
		}
		Player player = (Player)sender;
		if(cmd.getName().equalsIgnoreCase("lootchests")){
			if(args.length == 0){
				player.sendMessage(ChatColor.YELLOW + "LootChests Commands:");
				player.sendMessage(ChatColor.AQUA + "/lootchests reload - reload the configuration.");
				player.sendMessage(ChatColor.AQUA + "/lootchests debug - enable debug mode for yourself.");
				player.sendMessage(ChatColor.AQUA + "/lootchests stop - disables plugin.");
			}else{
				String subcommand = args[0];//Defined subcommand as first argument
				//Reload command
				if(subcommand.equalsIgnoreCase("reload")){
					reloadConfig();
					// Cleared before loading so entries deleted from the file do not linger in
					// memory.
					materials.clear();
					loot.clear();
					loadHashMap();
					loadHashMapL();
					player.sendMessage(ChatColor.AQUA + "Reloaded config.yml.");
				}
				//Debug command
				if(subcommand.equalsIgnoreCase("debug")){
					if(playersDebug.contains(player)){
						playersDebug.remove(player);
						player.sendMessage(ChatColor.AQUA + "Debug mode has been disabled for you!");
					}else{
						playersDebug.add(player);
						player.sendMessage(ChatColor.AQUA + "Debug mode has been enabled for you!");
					}
				}
				// Unlike reload and debug, stop matches case-sensitively.
				if(subcommand.equals("stop")){
					sender.sendMessage(ChatColor.AQUA + "LootCrates has been disabled. Restart the server if you would like to enable it!");
					setEnabled(false);
				}
			}
		}
		return true;
	}
	/**
	 * Fires a firework and broadcasts the find, then makes lootPerChest independent uniform picks
	 * from loot, so the same key can repeat. With the four defaults each has a 1 in 4 chance per
	 * pick.
	 */
	public void loadChest(Player p, Chest c){
		FireworkEffect.Builder builder = FireworkEffect.builder();
		FireworkEffect effect = builder.flicker(false).trail(false).with(FireworkEffect.Type.BALL).withColor(Color.RED).withFade(Color.BLUE).build();
		CustomEntityFirework.spawn(c.getBlock().getLocation(), effect);
		getServer().broadcastMessage(ChatColor.RED + p.getName() + " has found a loot chest while mining!");
		for(int i = 0; i < getConfig().getInt("lootPerChest"); i++) {
			Random r = new Random();
			List<String> keys = new ArrayList<>(loot.keySet());
			// nextInt needs a positive bound, so loot must not be empty.
			String randomKey = keys.get(r.nextInt(keys.size()));
		// matches needs the whole key to fit, so this accepts keys starting with MONEY; for
		// MONEY_100 mapped to 100 a single paper named "$100" in green is added.
		if(randomKey.matches("\\b*MONEY.*")) {
			if(getConfig().getBoolean("useVault")){
				ItemStack money = new ItemStack(Material.PAPER, 1);
				int worth = loot.get(randomKey);
				ItemMeta meta = money.getItemMeta();
				String name = "" + ChatColor.GREEN + "$" + worth;
				meta.setDisplayName(name);
				noteWorth.put(name, worth);
				money.setItemMeta(meta);
				c.getInventory().addItem(money);
				// Skips the material lookup below, which a MONEY key would not satisfy.
				continue;
			}else{
				log.info("[LootChests] A chest was created empty because you have useVault disabled.");
				continue;
			}
		}
			// The loot value is the stack size, so OBSIDIAN with 32 adds one stack of 32 obsidian.
			c.getInventory().addItem(new ItemStack(Material.getMaterial(randomKey), loot.get(randomKey)));
		}
	}
	
	@EventHandler
    public void onBreak(BlockBreakEvent event){
		Random r = new Random();
        final Block b = event.getBlock();
		Player p = event.getPlayer();
        if(materials.containsKey(b.getType().toString())){
        	int matchance = materials.get(b.getType().toString());
        	final int chance = r.nextInt(matchance);
        	if(playersDebug.contains(p)){
        		p.sendMessage(ChatColor.YELLOW + "[LootChests] + You have mined " + b.getType().toString() + " with a 1 in " + matchance + " chance to spawn a lootchest.");
        	}
        	
        	// Silk touch is checked after the roll and debug message, so a debug player still sees
        	// the odds.
        	@SuppressWarnings("deprecation")
			ItemStack hand = p.getInventory().getItemInHand();
        	if(hand.containsEnchantment(Enchantment.SILK_TOUCH)){
        		if(playersDebug.contains(p)){
        			p.sendMessage(ChatColor.RED + "Cannot spawn a loot chest because item in your hand has silktouch.");
        		}
        		return;
        	}
        	
        	if (chance == 0){
        		// The broken block itself becomes the chest.
        		event.getBlock().setType(Material.CHEST);
        		if (event.getBlock().getState() instanceof Chest) {//Check if it is a chest block.
        			Chest chest = (Chest) event.getBlock().getState();//Use org.bukkit.block.Chest
        			loadChest(p, chest);
        			// Cancelling keeps the chest in place instead of letting the break remove it.
        			event.setCancelled(true);//Cancel the break so the chest stays in place.
        		}
        	}
        }
    }
	@EventHandler
	public void onInteract(PlayerInteractEvent event){
		if(event.getPlayer().getItemInHand().getType().equals(Material.PAPER) && event.getPlayer().getItemInHand().hasItemMeta()){
			if(noteWorth.containsKey(event.getPlayer().getItemInHand().getItemMeta().getDisplayName())){
				if(getConfig().getBoolean("useVault")){
					int worth = noteWorth.get(event.getPlayer().getItemInHand().getItemMeta().getDisplayName());
					int size = event.getPlayer().getItemInHand().getAmount();
					econ.depositPlayer(event.getPlayer(), worth * size);
					event.getPlayer().sendMessage(ChatColor.GREEN + "You have claimed your $" + (worth * size) + "!");
					event.getPlayer().getInventory().removeItem(event.getPlayer().getItemInHand());
				}else{
					// With useVault off nothing is paid and the note stays in hand.
					log.info("[LootChests] A chest was created empty because you have useVault disabled.");
					return;
				}
			}
		}
	}
}
