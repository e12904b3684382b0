/*
 * Suggests completions for the launchers command as the player types. The first argument is
 * matched against the subcommand names. For the second and third arguments it offers launcher
 * numbers built from the config's NumberOfLaunchers, true/false, or the help page numbers. Once a
 * subcommand expects nothing more, it returns a single blank suggestion. Branches are tested top
 * to bottom and the first match returns, so order decides which list wins. Anything unmatched,
 * including non-player senders, falls through to null.
 */
package norterio.launchpad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class LaunchpadTabCompleter implements TabCompleter {
	
	/**
	 * Read when the completer is constructed, which happens in onEnable after instance is
	 * assigned, so it holds the running plugin.
	 */
	Launchpad lp = Launchpad.instance;
	
	
	private static final String[] MAIN = { "help", "reload", "setXZ", "setY", "setActive", "setPlaySound", "setSoundEffect", "setBeOnBlock",
			"setBelowBlock", "info", "list", "create", "permissions", "spawnXZ", "spawnY", "spawnActive", "spawnPlaySound", "spawnDelay",
			"spawnAddXZ", "spawnAddY", "spawnPower", "spawnSoundEffect", "spawnInfo" };
	
	private static final String[] HELP = { "1", "2" };
	/**
	 * A one-element list holding an empty string shows nothing, unlike null, which lets Bukkit
	 * fall back to its default completion of player names.
	 */
	private static final String[] VOID = { "" };
	private static final String[] TRUEFALSE = { "true", "false" };
	
	public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
		if (cmd.getName().equalsIgnoreCase("launchers")) {
			// Each branch requires a Player sender; console senders reach the final return null.
			if (args.length == 1 && sender instanceof Player) {
				ArrayList<String> completions = new ArrayList<String>();
				for (String value : MAIN) {
					// Only this prefix match ignores case; the later matches on args[1] and
					// args[2] are case-sensitive.
					if (value.toLowerCase().startsWith(args[0].toLowerCase())) {
						completions.add(value);
					}
				}
				Collections.sort(completions);
				return completions;
			}
			else if (args.length >= 3 && args[0].equalsIgnoreCase("help") && sender instanceof Player) {
				List<String> completions = new ArrayList<String>(Arrays.asList(VOID));
				Collections.sort(completions);
				return completions;
			}
			else if (args.length == 2 && args[0].equalsIgnoreCase("help") && sender instanceof Player) {
				ArrayList<String> completions = new ArrayList<String>();
				for (String value : HELP) {
					if (value.startsWith(args[1])) {
						completions.add(value);
					}
				}
				Collections.sort(completions);
				return completions;
			}
			else if (args.length == 2 && (args[0].equalsIgnoreCase("setXZ") || args[0].equalsIgnoreCase("setY") || args[0].equalsIgnoreCase("setActive")
					|| args[0].equalsIgnoreCase("setPlaySound") || args[0].equalsIgnoreCase("setSoundEffect") || args[0].equalsIgnoreCase("setBeOnBlock")
					|| args[0].equalsIgnoreCase("setBelowBlock") || args[0].equalsIgnoreCase("info")) && sender instanceof Player) {
				// With NumberOfLaunchers set to 12 and a typed "1", the candidates "1", "10", "11"
				// and "12" match, and the string sort keeps that order. A missing key reads as 0
				// and yields no suggestions.
				int launcherscount = lp.getConfig().getInt("NumberOfLaunchers");
				List<String> launchers = new ArrayList<String>();
				for (int i = 1; i <= launcherscount; i++) {
					launchers.add(Integer.toString(i));
				}
				ArrayList<String> completions = new ArrayList<String>();
				for (String value : launchers) {
					if (value.startsWith(args[1])) {
						completions.add(value);
					}
				}
				Collections.sort(completions);
				return completions;
			}
			else if (args.length == 3 && (args[0].equalsIgnoreCase("setActive") 
					|| args[0].equalsIgnoreCase("setPlaySound")) && sender instanceof Player) {
				// For setActive and setPlaySound, a two-argument input is already handled by the
				// launcher-number branch above, so this branch covers only the value after the
				// number.
				ArrayList<String> completions = new ArrayList<String>();
				for (String value : TRUEFALSE) {
					if (value.startsWith(args[2])) {
						completions.add(value);
					}
				}
				Collections.sort(completions);
				return completions;
			}
			else if (args.length == 2 && (args[0].equalsIgnoreCase("spawnActive") 
			|| args[0].equalsIgnoreCase("spawnPlaySound") ) && sender instanceof Player) {
				ArrayList<String> completions = new ArrayList<String>();
				for (String value : TRUEFALSE) {
					if (value.startsWith(args[1])) {
						completions.add(value);
					}
				}
				Collections.sort(completions);
				return completions;
			}
			else if (args.length >= 3 && args[0].equalsIgnoreCase("effect") && (args[1].equalsIgnoreCase("feed") 
			|| args[1].equalsIgnoreCase("heal")) && sender instanceof Player) {
				List<String> completions = new ArrayList<String>(Arrays.asList(VOID));
				Collections.sort(completions);
				return completions;
			}
			
			// This second chain runs only when none of the branches above returned, and it blanks
			// out arguments past the point each subcommand uses.
			if (args.length >= 3 && (args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("info") 
					|| args[0].equalsIgnoreCase("spawnPlaySound") ||args[0].equalsIgnoreCase("spawnDelay")
					|| args[0].equalsIgnoreCase("spawnSoundEffect") ||args[0].equalsIgnoreCase("spawnActive")
					|| args[0].equalsIgnoreCase("spawnPower") ||args[0].equalsIgnoreCase("spawnAddXZ")
					|| args[0].equalsIgnoreCase("spawnAddY") ||args[0].equalsIgnoreCase("spawnXZ")
					|| args[0].equalsIgnoreCase("spawnY")) && sender instanceof Player) {
				List<String> completions = new ArrayList<String>(Arrays.asList(VOID));
				Collections.sort(completions);
				return completions;
			}
			else if (args.length >= 2 && (args[0].equalsIgnoreCase("spawninfo") || args[0].equalsIgnoreCase("reload") 
					|| args[0].equalsIgnoreCase("list") || args[0].equalsIgnoreCase("create")) && sender instanceof Player) {
				List<String> completions = new ArrayList<String>(Arrays.asList(VOID));
				Collections.sort(completions);
				return completions;
			}
			else if (args.length >= 3 && (args[0].equalsIgnoreCase("setXZ") || args[0].equalsIgnoreCase("setY") || args[0].equalsIgnoreCase("setActive")
					|| args[0].equalsIgnoreCase("setPlaySound") || args[0].equalsIgnoreCase("setSoundEffect") || args[0].equalsIgnoreCase("setBeOnBlock")
					|| args[0].equalsIgnoreCase("setBelowBlock") || args[0].equalsIgnoreCase("info")) && sender instanceof Player) {
				List<String> completions = new ArrayList<String>(Arrays.asList(VOID));
				Collections.sort(completions);
				return completions;
			}
		}
		// Returning null hands completion back to Bukkit's default behaviour.
		return null;
	}

}
