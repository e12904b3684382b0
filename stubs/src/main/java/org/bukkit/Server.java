// Stand-in for the Bukkit server: loads a plug-in jar, dispatches and completes commands, and keeps the players.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final File root;
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final CommandSender console = new CommandSender("CONSOLE", true);
	public final List<Player> players = new ArrayList<>();

	/** A server whose plug-ins keep their data under root/plugins/. */
	public Server(File root) {
		this.root = root;
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public CommandSender getConsole() {
		return console;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Loads a plug-in from a jar (or a folder of classes) by its plugin.yml, and enables it. */
	public JavaPlugin load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		description.getCommands().forEach((name, settings) -> commands.put(name.toLowerCase(),
				new PluginCommand(name, settings == null ? null : (String) settings.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(root, "plugins/" + description.getName()));
		plugin.onEnable();
		return plugin;
	}

	/** Runs a command line, given without its slash; an executor's exception is reported and the server goes on. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		PluginCommand command = getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while running this command.");
			System.err.println("Error running /" + line + ": " + e);
		}
	}

	/** Completes a partly typed command line; where the command's completer gives null, the online players' names. */
	public List<String> tabComplete(CommandSender sender, String line) {
		String[] words = line.split(" ", -1);
		PluginCommand command = getCommand(words[0]);
		if (command == null) {
			return List.of();
		}
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		List<String> completions = command.tabComplete(sender, words[0], args);
		if (completions == null) {
			completions = new ArrayList<>();
			String last = args.length == 0 ? "" : args[args.length - 1].toLowerCase();
			for (Player player : players) {
				if (player.getName().toLowerCase().startsWith(last)) {
					completions.add(player.getName());
				}
			}
		}
		return completions;
	}
}
