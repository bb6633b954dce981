package me.zentalin.loot;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.*;

public class LootChestsTest {
	File config = new File("plugins/LootChests/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	String money = "useVault: true\nloot: {MONEY: 250}";

	@Before
	public void clean() {
		config.delete();
		config.getParentFile().mkdirs();
		System.setOut(new PrintStream(out, true));
	}

	Server start(boolean vault, String yaml) throws Exception {
		if (yaml != null) Files.writeString(config.toPath(), "blocks: {DIAMOND_ORE: 2}\nlootPerChest: 3\n" + yaml);
		return new Server(vault);
	}

	// Plays the lines (a "break D..." line until a chest appears), then checks the output holds each text, or lacks it after "!".
	void check(Server server, String lines, String... texts) throws Exception {
		for (String line : lines.split(";")) {
			for (int i = 0; i == 0 || i < 50 && line.startsWith("break D") && !out.toString().contains("now CHEST"); i++) server.input(line);
		}
		for (String text : texts) assertTrue(text, out.toString().contains(text.replace("!", "")) != text.startsWith("!"));
	}

	@Test
	public void firstStartWritesDefaultsLaterStartReadsThem() throws Exception {
		start(false, null);
		for (String value : "DIAMOND_ORE: 100,EMERALD_ORE: 50,LAPIS_ORE: 200,DIAMOND_SWORD: 1,APPLE: 5,DIAMOND: 10,OBSIDIAN: 32,useVault: false,lootPerChest: 1".split(",")) {
			assertTrue(value, Files.readString(config.toPath()).contains(value));
		}
		check(start(false, "loot: {}"), "/lootchests debug;break LAPIS_ORE;break DIAMOND_ORE silk", "1 in 2 chance", "!mined LAPIS");
	}

	@Test
	public void help() throws Exception {
		check(start(false, null), "/lootchests", "LootChests Commands:", "/lootchests stop - disables plugin.");
	}

	@Test
	public void reload() throws Exception {
		Server server = start(false, null);
		Files.writeString(config.toPath(), "blocks: {STONE: 7}\nloot: {}");
		check(server, "/lootchests reload;/lootchests debug;break STONE;break LAPIS_ORE", "Reloaded", "1 in 7 chance", "!mined LAPIS");
	}

	@Test
	public void debugToggles() throws Exception {
		check(start(false, null), "/lootchests debug;break LAPIS_ORE silk;/lootchests debug;break EMERALD_ORE", "1 in 200 chance", "hand has silktouch", "disabled for you", "!mined EMERALD");
	}

	@Test
	public void stop() throws Exception {
		check(start(false, null), "/lootchests debug;/lootchests stop;/lootchests;break LAPIS_ORE", "has been disabled", "!Commands", "!mined");
	}

	@Test
	public void consoleIsRefused() throws Exception {
		check(start(false, null), "lootchests", "[to CONSOLE] I'm sorry", "!Commands");
	}

	@Test
	public void miningMakesALootChest() throws Exception {
		check(start(false, "loot: {OBSIDIAN: 32}"), "break STONE;break DIAMOND_ORE", "Mined STONE, now AIR", "holding [32 OBSIDIAN, 32 OBSIDIAN, 32 OBSIDIAN]", "Firework bursts", "Steve has found a loot chest");
	}

	@Test
	public void silkTouchNeverMakesAChest() throws Exception {
		check(start(false, "loot: {APPLE: 1}"), "break DIAMOND_ORE silk", "!CHEST");
	}

	@Test
	public void useVaultNeedsVault() throws Exception {
		check(start(false, money), "/lootchests", "!Commands");
		check(start(true, money), "/lootchests", "Commands");
	}

	@Test
	public void moneyIsPaidOnlyWithVault() throws Exception {
		check(start(false, "loot: {MONEY: 250}"), "break DIAMOND_ORE", "holding []");
		out.reset();
		check(start(true, money), "break DIAMOND_ORE", "holding [1 PAPER named \u00a7a$250]", "Steve balance: 250.0");
	}

	@Test
	public void usingAMoneyNoteClaimsIt() throws Exception {
		check(start(true, money), "break DIAMOND_ORE;take;use;use", "claimed your $250", "balance: 500.0", "Steve holds []\nSteve holds []", "!750");
	}
}
