/*
 * JUnit tests that run the plug-in through the Server class by writing config.yml, feeding it
 * command, break, take and use lines, and then searching the captured standard output together
 * with the saved config text. Before each test, clean deletes the config and redirects System.out
 * into a fresh buffer. start writes a config with a DIAMOND_ORE entry of 1 and lootPerChest 3,
 * plus the test's own YAML, and then builds the server. check builds a server without Vault only
 * if no test has built one yet.
 */
package me.zentalin.loot;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.*;

public class LootChestsTest {
	/**
	 * Relative to the working directory; it must match the plugins folder and plug-in name that
	 * JavaPlugin builds its config path from.
	 */
	File config = new File("plugins/LootChests/config.yml");
	/**
	 * Receives everything printed once clean redirects System.out, so check can search it.
	 */
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@Before
	public void clean() {
		config.delete();
		config.getParentFile().mkdirs();
		System.setOut(new PrintStream(out, true));
	}

	void start(boolean vault, String yaml) throws Exception {
		Files.writeString(config.toPath(), "blocks: {DIAMOND_ORE: 1}\nlootPerChest: 3\n" + yaml);
		// The Server constructor creates and enables the plug-in, which reads this file, so the
		// file has to be written first.
		server = new Server(vault);
	}

	// Plays the lines; then output and config.yml must hold each text, or lack it after "!".
	void check(String lines, String... texts) throws Exception {
		if (server == null) server = new Server(false);
		for (String line : lines.split(";")) server.input(line);
		// A text passes when "contains it" differs from "starts with !": for "!mined", the
		// combined text must not contain "mined".
		for (String text : texts) assertTrue(text, (out + Files.readString(config.toPath())).contains(text.replace("!", "")) != text.startsWith("!"));
	}

	@Test
	public void defaults() throws Exception {
		// No config file exists here, so the config the plug-in saves must list these defaults.
		check("", "EMERALD_ORE: 50", "OBSIDIAN: 32", "useVault: false", "lootPerChest: 1");
	}

	@Test
	public void help() throws Exception {
		check("/lootchests", "Commands:", "stop - disables");
	}

	@Test
	public void reload() throws Exception {
		// Starts the server so its config is written, then replaces that config before the reload
		// command.
		check("");
		Files.writeString(config.toPath(), "blocks: {STONE: 7}\nloot: {}");
		// After the reload only STONE with 7 is listed, so debug must show "1 in 7 " and breaking
		// LAPIS_ORE must not be reported.
		check("/lootchests reload;/lootchests debug;break STONE;break LAPIS_ORE", "1 in 7 ", "!mined LAPIS");
	}

	@Test
	public void debug() throws Exception {
		// The second debug command is expected to switch reporting off, so the EMERALD_ORE break
		// must not be reported.
		check("/lootchests debug;break LAPIS_ORE silk;/lootchests debug;break EMERALD_ORE", "1 in 200 ", "has silktouch", "!mined EMERALD");
	}

	@Test
	public void stop() throws Exception {
		// Once disabled, Server.input stops forwarding commands and fire stops calling handlers,
		// so neither help nor a break report may appear.
		check("/lootchests debug;/lootchests stop;/lootchests;break LAPIS_ORE", "has been disabled", "!Commands", "!mined");
	}

	@Test
	public void console() throws Exception {
		// With no leading slash, Server sends the command as CONSOLE rather than as the player.
		check("lootchests", "[to CONSOLE] I'm sorry", "!Commands");
	}

	@Test
	public void chest() throws Exception {
		start(false, "loot: {OBSIDIAN: 32}");
		// STONE is not listed, so it just becomes AIR; DIAMOND_ORE's 1 gives a 1 in 1 chance, so a
		// chest with three stacks of 32 OBSIDIAN (lootPerChest 3) is expected.
		check("break STONE;break DIAMOND_ORE", "STONE, now AIR", "[32 OBSIDIAN, 32 OBSIDIAN, 32 OBSIDIAN]", "Firework bursts", "has found a loot chest");
	}

	@Test
	public void silkTouch() throws Exception {
		start(false, "loot: {APPLE: 1}");
		check("break DIAMOND_ORE silk", "!CHEST");
	}

	@Test
	public void useVault() throws Exception {
		// Vault is requested but the server has no economy, so the help text must not appear.
		start(false, "useVault: true\nloot: {}");
		check("/lootchests", "!Commands");
	}

	@Test
	public void money() throws Exception {
		start(false, "loot: {MONEY: 250}");
		// Without useVault the MONEY entry gives no item, so the chest is expected to be empty.
		check("break DIAMOND_ORE", "holding []");
		// Clears the first server's output so the second run's checks cannot match it.
		out.reset();
		start(true, "useVault: true\nloot: {MONEY: 250}");
		check("break DIAMOND_ORE", "[1 PAPER named \u00a7a$250, 1 PAPER", "!balance");
	}

	@Test
	public void claim() throws Exception {
		start(true, "useVault: true\nloot: {MONEY: 250}");
		// Three $250 notes give 3 × 250 = 750.0; the fourth use, with no note left in hand, must
		// not reach 1000.
		check("break DIAMOND_ORE;take;use;use;use;use", "claimed your $250", "balance: 750.0", "!1000");
	}
}
