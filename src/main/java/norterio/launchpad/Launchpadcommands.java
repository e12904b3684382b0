/*
 * Handles the /launchers command for players. It prints two help pages and reloads the plugin
 * config. It edits per-launcher and spawn-launch settings in that config, and prints launcher
 * data, spawn data, the launcher count and a configured permission list. Dispatch is a chain of
 * separate if blocks on args[0], each behind its own permission check; help and reload return true
 * early, and every other path ends in return false. Each setter writes one key under "Launcher<n>"
 * or "Spawn", then saves and reloads, so the file and the in-memory config agree.
 * "NumberOfLaunchers" is shared state: create increments it and info uses it as the highest
 * launcher number it will show.
 */
package norterio.launchpad;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Keeps no state of its own beyond the plugin reference, so every value it shows or changes lives
 * in the plugin's config.
 */
public class Launchpadcommands implements CommandExecutor 
{
    /**
     * Read once, when this executor is constructed, so every call goes through whatever instance
     * the plugin held at that moment.
     */
    Launchpad lp = Launchpad.instance; 

    // The values that the number setters parse, so that any other value gets the setter's usage line.
    private static final String NUMBER = "-?\\d*\\.?\\d+";
    /**
     * String.matches needs the whole argument to fit, so NUMBER takes "3", "-2.5" and ".5" but not
     * "3." or "1e3", and WHOLE_NUMBER takes "-7" but not "2.0".
     */
    private static final String WHOLE_NUMBER = "-?\\d+";

    /**
     * The subcommand blocks are plain ifs, not else-ifs, so each later block still tests args[0]
     * after an earlier one has run. Because the subcommand names are distinct, only one block's
     * name test matches for a given args[0].
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd,
            String commandLabel, String[] args) 
    {
		if (sender instanceof Player)
		{
	    	// The command name is compared case-insensitively, and a player without
	    	// launchers.command gets the refusal at the end of the method instead.
	    	if (cmd.getName().equalsIgnoreCase("launchers") && sender.hasPermission("launchers.command"))	
	    	{
	    		// Read before any subcommand runs and used only by info as its upper bound; list
	    		// reads the count again itself.
	    		int NumLaunchers = lp.getConfig().getInt("NumberOfLaunchers");
	    		if (args.length == 0) 
	    		{
	    			sender.sendMessage(ChatColor.GREEN + "Launchers 2.1 by PadBuilder");
	    			// Returning false makes Bukkit also send the usage text the plugin declares
	    			// for this command, after the version line.
	    			return false;
	    		}
	    		//Gives Help
	    		if (args[0].equalsIgnoreCase("help") && sender.hasPermission("launchers.help"))
	    		{
	    			// The || short-circuits, so args[1] is only read when a second argument
	    			// exists; "/launchers help" with no page shows page 1. A sender without
	    			// launchers.help skips both pages and reaches the customize permission check,
	    			// which may refuse.
	    			if (args.length == 1 || args[1].equalsIgnoreCase("1"))
	    			{
	    				sender.sendMessage(ChatColor.DARK_GRAY + "---------" + ChatColor.GREEN + "Launchers Help " + ChatColor.DARK_GRAY + "---------");
	    				sender.sendMessage(ChatColor.GRAY + "/launchers reload");
	                    sender.sendMessage(ChatColor.GREEN + "Reloads the Config");
	    		        sender.sendMessage(ChatColor.GRAY + "/launchers setXZ <launcher#> <#>");
	                    sender.sendMessage(ChatColor.GREEN + "Sets the XZ power for the Launcher");
	    		        sender.sendMessage(ChatColor.GRAY + "/launchers setY <launcher#> <#>");
	                    sender.sendMessage(ChatColor.GREEN + "Sets the Y power for the Launcher");
	    		        sender.sendMessage(ChatColor.GRAY + "/launchers setSoundEffect <launcher#> <SoundEffect>");
	                    sender.sendMessage(ChatColor.GREEN + "Sets the Sound Effect for the Launcher");
	    		        sender.sendMessage(ChatColor.GRAY + "/launchers setBeOnBlock <launcher#> <Block Name>");
	                    sender.sendMessage(ChatColor.GREEN + "Sets the block you need to be in to launch!");
	    		        sender.sendMessage(ChatColor.GRAY + "/launchers setBelowBlock <launcher#> <Block Name>");
	                    sender.sendMessage(ChatColor.GREEN + "Sets the block you need to be on to launch!");
	                    sender.sendMessage(ChatColor.GRAY + "/launchers setPlaySound <launcher#> <true/false>");
	                    sender.sendMessage(ChatColor.GREEN + "Sets whether or not the sound will be played!");
	                    sender.sendMessage(ChatColor.GRAY + "/launchers setActive <launcher#> <true/false>");
	                    sender.sendMessage(ChatColor.GREEN + "Sets whether or not the launcher is active!");
	                    sender.sendMessage(ChatColor.GRAY + "/launchers create");
	                    return true;
	    			}
	    			// A page other than 1 or 2 prints nothing and falls through to the checks below,
	    			// reaching the final return false.
	    			if (args[1].equalsIgnoreCase("2"))
	    			{
	    				// This first line continues page 1, whose last entry is "/launchers
	    				// create"; its description is printed at the top of page 2.
	    				sender.sendMessage(ChatColor.DARK_GRAY + "--------" + ChatColor.GREEN + "Launchers Help 2" + ChatColor.DARK_GRAY + "--------");
	    	            sender.sendMessage(ChatColor.GREEN + "Creates a blank launcher template!");
	                    sender.sendMessage(ChatColor.GRAY + "/launcher info <launcher#>");
	                    sender.sendMessage(ChatColor.GREEN + "Shows what settings are for that launcher");
	                    sender.sendMessage(ChatColor.GRAY + "/launchers list");
	                    sender.sendMessage(ChatColor.GREEN + "Shows how many launchers there are");
	                    sender.sendMessage(ChatColor.GRAY + "/launchers permissions");
	                    sender.sendMessage(ChatColor.GREEN + "Shows the permissions.");
	                    sender.sendMessage(ChatColor.GRAY + "/launchers spawnXZ/spawnY");
	                    sender.sendMessage(ChatColor.GREEN + "Sets random Spawn Launch direction");
	                    sender.sendMessage(ChatColor.GRAY + "/launchers spawnAddXZ/spawnAddY");
	                    sender.sendMessage(ChatColor.GREEN + "Sets random Spawn Launch direction");
	                    sender.sendMessage(ChatColor.GRAY + "/launchers spawnPower");
	                    sender.sendMessage(ChatColor.GREEN + "Sets Spawn Launch power");
	                    sender.sendMessage(ChatColor.GRAY + "/launchers spawnDelay");
	                    sender.sendMessage(ChatColor.GREEN + "Sets Spawn Launch Delay in ticks.");
	                    sender.sendMessage(ChatColor.GRAY + "/launchers spawnSoundEffect");
	                    sender.sendMessage(ChatColor.GREEN + "Sets what sound effect plays when join.");
	                    sender.sendMessage(ChatColor.GRAY + "/launchers spawnPlaySound");
	                    sender.sendMessage(ChatColor.GREEN + "If sound will play.");
	                    sender.sendMessage(ChatColor.GRAY + "/launchers spawnActive <true/false>");
	                    sender.sendMessage(ChatColor.GREEN + "Sets Spawn launch on.");
	                    sender.sendMessage(ChatColor.GRAY + "/launchers spawnInfo");
	                    sender.sendMessage(ChatColor.GREEN + "Show info for spawnlaunch.");
	                    return true;
	    			}
	    		}
	    		//Reloads the configuration 
	    		if (args[0].equalsIgnoreCase("reload"))
	    		{
	    			// Both outcomes return true, so neither the success nor the refusal is
	    			// followed by Bukkit's usage text.
	    			if (sender.hasPermission("launchers.reload")) 
	    			{
	    				// Rereads the config file from disk, so any value set in memory but not
	    				// saved is dropped.
	    				lp.reloadConfig();
	    				sender.sendMessage(ChatColor.GREEN + "Reloaded " + ChatColor.GRAY
	                            + lp.getDescription().getFullName());
	    			} 
	    			else 
	    			{
	    				sender.sendMessage(ChatColor.RED + "You do not have access to that.");
	    			}
	    			return true;
	    		}
	    		// This permission check runs for every subcommand that has not returned yet,
	    		// including info, list and spawn. A sender without it gets the
	    		// refusal below even when the subcommand is not one of the launcher setters.
	    		if (sender.hasPermission("launchers.customize.launchers"))
	    		{
	    			//setXZ Launcher#
	    			if (args[0].equalsIgnoreCase("setXZ"))
	    			{
	    				// The length check runs first, so args[2] is only read when exactly three
	    				// arguments were given; "setXZ 3" or "setXZ 3 1 2" gets the usage line.
	    				if (args.length == 3 && args[2].matches(NUMBER))
	    				{
	    					// args[1] is joined into the key without any check, so "3" writes
	    					// Launcher3.LaunchPowerXZ and any other text creates a new section. A
	    					// power that is not a number gets the usage line below.
	    					lp.getConfig().set("Launcher" + args[1] + ".LaunchPowerXZ", Double.parseDouble(args[2]));
	    					// Saving before reloading matters: reloadConfig rereads the file, so
	    					// reversing the two calls would throw away the value just set.
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					// Echoes the argument as typed, not the parsed value, so ".5" is shown
	    					// as ".5" while 0.5 is stored.
	    					sender.sendMessage(ChatColor.GRAY + "Launcher" + args[1] + " XZ power was set to: " + ChatColor.GREEN + args[2]);
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers setXZ <launcher#> <#>");
	    				}
	    			}
	    			//setY Launcher#
	    			if (args[0].equalsIgnoreCase("setY"))
	    			{
	    				if (args.length == 3 && args[2].matches(NUMBER))
	    				{
	    					// Same rules as setXZ, writing LaunchPowerY under the same "Launcher"
	    					// + args[1] section.
	    					lp.getConfig().set("Launcher" + args[1] + ".LaunchPowerY", Double.parseDouble(args[2]));
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					sender.sendMessage(ChatColor.GRAY + "Launcher" + args[1] + " Y power was set to: " + ChatColor.GREEN + args[2]);
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers setY <launcher#> <#>");
	    				}
	    			}
	    			//setBelowBlock Launcher#
	    			if (args[0].equalsIgnoreCase("setBelowBlock"))
	    			{
	    				// The block name is stored exactly as typed, with no check that it names a
	    				// real block.
	    				if (args.length == 3)
	    				{
	    					lp.getConfig().set("Launcher" + args[1] + ".BelowBlock", args[2]);
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					sender.sendMessage(ChatColor.GRAY + "Launcher" + args[1] + " BelowBlock was set to: " + ChatColor.GREEN + args[2]);
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers setBelowBlock <launcher#> <Block Name>");
	    				}
	    			}
	    			//setBeOnBlock Launcher#
	    			if (args[0].equalsIgnoreCase("setBeOnBlock"))
	    			{
	    				if (args.length == 3)
	    				{
	    					// Stored as typed, like BelowBlock; only the key differs.
	    					lp.getConfig().set("Launcher" + args[1] + ".BeOnBlock", args[2]);
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					sender.sendMessage(ChatColor.GRAY + "Launcher" + args[1] + " BeOnBlock was set to: " + ChatColor.GREEN + args[2]);
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers setBeOnBlock <launcher#> <Block Name>");
	    				}
	    			}
	    			//setSoundEffect Launcher#
	    			if (args[0].equalsIgnoreCase("setSoundEffect"))
	    			{
	    				if (args.length == 3)
	    				{
	    					// The sound name is stored as free text, with no check that it names a
	    					// real sound.
	    					lp.getConfig().set("Launcher" + args[1] + ".SoundEffect", args[2]);
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					sender.sendMessage(ChatColor.GRAY + "Launcher" + args[1] + " SoundEffect was set to: " + ChatColor.GREEN + args[2]);
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers setSoundEffect <launcher#> <SoundEffect>");
	    				}
	    			}
	    			//setPlaySound Launcher#
	    			if (args[0].equalsIgnoreCase("setPlaySound"))
	    			{
	    				if (args.length == 3)
	    				{
	    					// Boolean.parseBoolean gives true only for "true" in any case, so
	    					// "yes" or "1" stores false while the message still echoes "yes" or
	    					// "1".
	    					lp.getConfig().set("Launcher" + args[1] + ".PlaySound", Boolean.parseBoolean(args[2]));
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					sender.sendMessage(ChatColor.GRAY + "Launcher" + args[1] + " PlaySound was set to: " + ChatColor.GREEN + args[2]);
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers setPlaySound <launcher#> <true/false>");
	    				}
	    			}
	    			//setActive Launcher#
	    			if (args[0].equalsIgnoreCase("setActive"))
	    			{
	    				if (args.length == 3)
	    				{
	    					// Same parsing as setPlaySound: "TRUE" stores true, and anything else
	    					// stores false.
	    					lp.getConfig().set("Launcher" + args[1] + ".Active", Boolean.parseBoolean(args[2]));
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					sender.sendMessage(ChatColor.GRAY + "Launcher" + args[1] + " Active was set to: " + ChatColor.GREEN + args[2]);
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers setActive <launcher#> <true/false>");
	    				}
	    			}
	    			
	    			//create
	    			if (args[0].equalsIgnoreCase("create"))
	    			{
	    				// Extra arguments are refused, so "create 5" cannot pick a number; the
	    				// number always comes from the stored count.
	    				if (args.length == 1)
	    				{
	    					// A missing count reads as 0, so the first launcher is Launcher1; with
	    					// a count of 2 this builds Launcher3 and the count becomes 3.
	    					int padnum = lp.getConfig().getInt("NumberOfLaunchers") + 1;
	    					lp.getConfig().createSection("Launcher" + padnum);
	    					lp.getConfig().set("Launcher" + padnum + ".BelowBlock", "none");
	    					lp.getConfig().set("Launcher" + padnum + ".BeOnBlock", "none");
	    					// The template stores the integer 0 while setXZ and setY store
	    					// doubles; info reads both with getDouble, so it shows 0.0 either way.
	    					lp.getConfig().set("Launcher" + padnum + ".LaunchPowerXZ", 0);
	    					lp.getConfig().set("Launcher" + padnum + ".LaunchPowerY", 0);
	    					lp.getConfig().set("Launcher" + padnum + ".SoundEffect", "none");
	    					lp.getConfig().set("Launcher" + padnum + ".PlaySound", false);
	    					lp.getConfig().set("Launcher" + padnum + ".Active", false);
	    					// Raising the count is what lets info show the new launcher, since
	    					// info refuses any number above NumberOfLaunchers.
	    					lp.getConfig().set("NumberOfLaunchers", padnum);
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					sender.sendMessage(ChatColor.GREEN + "Launcher" + padnum + ChatColor.GRAY + " was created! Use the other commands to set values!");
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers create");
	    				}
	    			}
	    		}
	    		else
	    		{
	    			// The method does not return here, so the spawn, info, list and permissions
	    			// blocks below still run. For example, "info 2" from a sender with
	    			// launchers.info but not this permission prints this refusal and then
	    			// Launcher2's data.
	    			sender.sendMessage(ChatColor.RED + "You are not permitted to do that!");
	    		}
	    		// There is no else, so a sender lacking this permission gets no message at all for
	    		// a spawn setter.
	    		if (sender.hasPermission("launchers.customize.spawn"))
	    		{
	    			//spawnPower #
	    			if (args[0].equalsIgnoreCase("spawnPower"))
	    			{
	    				// Spawn setters take the value as args[1], one position earlier than the
	    				// launcher setters, because there is no launcher number.
	    				if (args.length == 2 && args[1].matches(NUMBER))
	    				{
	    					lp.getConfig().set("Spawn.SpawnLaunchPower", Double.parseDouble(args[1]));
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					sender.sendMessage(ChatColor.GRAY + "Spawn power was set to: " + ChatColor.GREEN + args[1]);
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers spawnPower <#>");
	    				}
	    			}
	    			//spawnXZ #
	    			if (args[0].equalsIgnoreCase("spawnXZ"))
	    			{
	    				if (args.length == 2 && args[1].matches(WHOLE_NUMBER))
	    				{
	    					// Only whole numbers are taken here, so "2.5" gets the usage line, while
	    					// spawnPower and spawnAddY accept it.
	    					lp.getConfig().set("Spawn.SpawnRandMaxXZ", Integer.parseInt(args[1]));
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					sender.sendMessage(ChatColor.GRAY + "Spawn XZ rand # was set to: " + ChatColor.GREEN + args[1]);
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers spawnXZ <#>");
	    				}
	    			}
	    			//spawnY #
	    			if (args[0].equalsIgnoreCase("spawnY"))
	    			{
	    				if (args.length == 2 && args[1].matches(WHOLE_NUMBER))
	    				{
	    					// Whole numbers only, as for spawnXZ, stored as an Integer under
	    					// SpawnRandMaxY.
	    					lp.getConfig().set("Spawn.SpawnRandMaxY", Integer.parseInt(args[1]));
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					sender.sendMessage(ChatColor.GRAY + "Spawn Y rand # was set to: " + ChatColor.GREEN + args[1]);
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers spawnY <#>");
	    				}
	    			}
	    			//spawnAddY #
	    			if (args[0].equalsIgnoreCase("spawnAddY"))
	    			{
	    				if (args.length == 2 && args[1].matches(NUMBER))
	    				{
	    					// Accepts decimals, like spawnPower, so "1.5" is stored as 1.5.
	    					lp.getConfig().set("Spawn.SpawnAddY", Double.parseDouble(args[1]));
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					sender.sendMessage(ChatColor.GRAY + "Spawn add Y was set to: " + ChatColor.GREEN + args[1]);
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers spawnAddY <#>");
	    				}
	    			}
	    			//spawnAddXZ #
	    			if (args[0].equalsIgnoreCase("spawnAddXZ"))
	    			{
	    				if (args.length == 2 && args[1].matches(NUMBER))
	    				{
	    					// Uses the same NUMBER rule as spawnAddY and is stored as a Double.
	    					lp.getConfig().set("Spawn.SpawnAddXZ", Double.parseDouble(args[1]));
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					sender.sendMessage(ChatColor.GRAY + "Spawn add XZ was set to: " + ChatColor.GREEN + args[1]);
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers spawnAddXZ <#>");
	    				}
	    			}
	    			//spawnDelay #
	    			if (args[0].equalsIgnoreCase("spawnDelay"))
	    			{
	    				if (args.length == 2 && args[1].matches(WHOLE_NUMBER))
	    				{
	    					// The delay is kept in ticks as a whole number; the pattern also lets
	    					// a leading minus through, so "-5" is stored as -5.
	    					lp.getConfig().set("Spawn.SpawnLaunchDelay", Integer.parseInt(args[1]));
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					sender.sendMessage(ChatColor.GRAY + "Spawn launch Delay was set to: " + ChatColor.GREEN + args[1]);
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers spawnDelay <#>");
	    				}
	    			}
	    			//spawnPlaySound true/false
	    			if (args[0].equalsIgnoreCase("spawnPlaySound"))
	    			{
	    				if (args.length == 2)
	    				{
	    					// Same parsing as the launcher flags: only "true", in any case, stores
	    					// true.
	    					lp.getConfig().set("Spawn.PlaySound", Boolean.parseBoolean(args[1]));
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					sender.sendMessage(ChatColor.GRAY + "Spawn PlaySound was set to: " + ChatColor.GREEN + args[1]);
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers spawnPlaySound <true/false>");
	    				}
	    			}
	    			//spawnActive true/false
	    			if (args[0].equalsIgnoreCase("spawnActive"))
	    			{
	    				if (args.length == 2)
	    				{
	    					// The key is SpawnLaunch, which spawninfo prints under the label
	    					// "Active".
	    					lp.getConfig().set("Spawn.SpawnLaunch", Boolean.parseBoolean(args[1]));
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					sender.sendMessage(ChatColor.GRAY + "Spawn Active was set to: " + ChatColor.GREEN + args[1]);
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers spawnActive <true/false>");
	    				}
	    			}
	    			//spawnSoundEffect
	    			if (args[0].equalsIgnoreCase("spawnSoundEffect"))
	    			{
	    				if (args.length == 2)
	    				{
	    					// Stored as free text, like the launcher sound names.
	    					lp.getConfig().set("Spawn.SpawnSoundEffect", args[1]);
	    					lp.saveConfig();
	    					lp.reloadConfig();
	    					sender.sendMessage(ChatColor.GRAY + "Spawn SoundEffect was set to: " + ChatColor.GREEN + args[1]);
	    				}
	    				else
	    				{
	    					sender.sendMessage(ChatColor.RED + "/launchers spawnSoundEffect <sound name>");
	    				}
	    			}
	    		}
	    		if (args[0].equalsIgnoreCase("info"))
	    		{
	    			// A sender without launchers.info gets nothing from this block; any message
	    			// comes only from the customize check above.
	    			if (sender.hasPermission("launchers.info")) 
	    			{
	    				// The && short-circuits, so args[1] is parsed only when it exists and is a
	    				// launcher number from 1 up; any other value gets the usage line.
	    				if (args.length == 2 && args[1].matches("[1-9]\\d*") && Integer.parseInt(args[1]) <= NumLaunchers) 
	    				{
	    					// Reads are by key, and the reading methods fall back to their
	    					// built-in results when neither the key nor a default exists: null
	    					// text, 0.0 or false.
	    					sender.sendMessage(ChatColor.DARK_GRAY + "Showing Data For: " + ChatColor.GREEN + "Launcher" + args[1]);
	    					sender.sendMessage(ChatColor.GRAY + "BelowBlock: " + ChatColor.GREEN + lp.getConfig().getString("Launcher" + args[1] + ".BelowBlock"));
	    					sender.sendMessage(ChatColor.GRAY + "BeOnBlock: " + ChatColor.GREEN + lp.getConfig().getString("Launcher" + args[1] + ".BeOnBlock"));
	    					sender.sendMessage(ChatColor.GRAY + "LaunchPowerXZ: " + ChatColor.GREEN + lp.getConfig().getDouble("Launcher" + args[1] + ".LaunchPowerXZ"));
	    					sender.sendMessage(ChatColor.GRAY + "LaunchPowerY: " + ChatColor.GREEN + lp.getConfig().getDouble("Launcher" + args[1] + ".LaunchPowerY"));
	    					sender.sendMessage(ChatColor.GRAY + "SoundEffect: " + ChatColor.GREEN + lp.getConfig().getString("Launcher" + args[1] + ".SoundEffect"));
	    					sender.sendMessage(ChatColor.GRAY + "PlaySound: " + ChatColor.GREEN + lp.getConfig().getBoolean("Launcher" + args[1] + ".PlaySound"));
	    					sender.sendMessage(ChatColor.GRAY + "Active: " + ChatColor.GREEN + lp.getConfig().getBoolean("Launcher" + args[1] + ".Active"));
	    				} 
	    				else
	    	            {
	    					if (sender.hasPermission("launchers.info"))
	    					{
	    	    				sender.sendMessage(ChatColor.RED + "/launchers info <Launcher#>");
	    					}
	    					else
	    					{
	    						sender.sendMessage(ChatColor.RED + "You are not permitted to do that!");
	        				}
	    	            }
	    			}
	    		}
	    		// equalsIgnoreCase lets the help page's "spawnInfo" spelling reach this block.
	    		if (args[0].equalsIgnoreCase("spawninfo"))
	    		{
	    			if (sender.hasPermission("launchers.spawninfo")) 
	    			{
	    				if (args.length == 1) 
	    				{
	    					sender.sendMessage(ChatColor.DARK_GRAY + "Showing Data For: " + ChatColor.GREEN + "Spawn");
	    					// Each value is read straight from the config, so this shows what the
	    					// spawn setters last saved and reloaded.
	    					sender.sendMessage(ChatColor.GRAY + "LaunchDelay: " + ChatColor.GREEN + lp.getConfig().getInt("Spawn.SpawnLaunchDelay"));
	    					sender.sendMessage(ChatColor.GRAY + "LaunchPower: " + ChatColor.GREEN + lp.getConfig().getDouble("Spawn.SpawnLaunchPower"));
	    					sender.sendMessage(ChatColor.GRAY + "RandMaxXZ: " + ChatColor.GREEN + lp.getConfig().getInt("Spawn.SpawnRandMaxXZ"));
	    					sender.sendMessage(ChatColor.GRAY + "RandMaxY: " + ChatColor.GREEN + lp.getConfig().getInt("Spawn.SpawnRandMaxY"));
	    					// AddXZ is read as text rather than as a double, so it prints the
	    					// stored value's string form, such as "1.5".
	    					sender.sendMessage(ChatColor.GRAY + "AddXZ: " + ChatColor.GREEN + lp.getConfig().getString("Spawn.SpawnAddXZ"));
	    					sender.sendMessage(ChatColor.GRAY + "AddY: " + ChatColor.GREEN + lp.getConfig().getDouble("Spawn.SpawnAddY"));
	    					sender.sendMessage(ChatColor.GRAY + "SoundEffect: " + ChatColor.GREEN + lp.getConfig().getString("Spawn.SpawnSoundEffect"));
	    					sender.sendMessage(ChatColor.GRAY + "PlaySound: " + ChatColor.GREEN + lp.getConfig().getBoolean("Spawn.PlaySound"));
	    					sender.sendMessage(ChatColor.GRAY + "Active: " + ChatColor.GREEN + lp.getConfig().getBoolean("Spawn.SpawnLaunch"));
	    				} 
	    				else
	    	            {
	    					// This branch is only reached after launchers.spawninfo has passed,
	    					// so the inner check is always true here.
	    					if (sender.hasPermission("launchers.spawninfo"))
	    					{
	    	    				sender.sendMessage(ChatColor.RED + "/launchers spawninfo");
	    					}
	    					else
	    					{
	    						sender.sendMessage(ChatColor.RED + "You are not permitted to do that!");
	        				}
	    	            }
	    			}
	    		}
	    		//List
	    		if (args[0].equalsIgnoreCase("list"))
	    		{
	    			if (sender.hasPermission("launchers.list"))
	    			{
	    				if (args.length == 1)
	    				{
	    					// Reads the count fresh instead of using NumLaunchers, though within
	    					// one call the two hold the same value.
	    					sender.sendMessage(ChatColor.GRAY + "There are: " + ChatColor.GREEN + lp.getConfig().getInt("NumberOfLaunchers") + " Launchers.");

	    				}
	    				else
	    				{
	    					if (sender.hasPermission("launchers.list"))
	    					{
	    	    				sender.sendMessage(ChatColor.RED + "/launchers list");
	    					}
	    					else
	    					{
	    						sender.sendMessage(ChatColor.RED + "You are not permitted to do that!");
	        				}
	    				}
	    			}
	    		}
	    		//Permissions
	    		if (args[0].equalsIgnoreCase("permissions"))
	    		{
	    			if (sender.hasPermission("launchers.perms"))
	    			{
						if (args.length == 1)
						{
							// The loop bound comes from getList, while each printed entry is taken
							// from getStringList by the same index, one chat line per entry.
							List perms = lp.getConfig().getList("Permissions");
							sender.sendMessage(ChatColor.GRAY + "Permissions: ");
							for (int i = 0; i < perms.size(); i++) 
							{
							sender.sendMessage(ChatColor.GREEN + lp.getConfig().getStringList("Permissions").get(i));
							}
						}
						else
						{
							if (sender.hasPermission("launchers.perms"))
	    					{
	    	    				sender.sendMessage(ChatColor.RED + "/launchers permissions");
	    					}
	    					else
	    					{
	    						sender.sendMessage(ChatColor.RED + "You are not permitted to do that!");
	        				}
	    		    	}
					}
	    		}
	    		
	                // Every subcommand other than help and reload ends here, so Bukkit follows its
	                // messages with the command's usage text. That includes a successful setter or
	                // info.
	                return false;
	        	
			}
			else
			{
				sender.sendMessage(ChatColor.RED + "You are not permitted to do that!");
			}
		}
		else
		{
			// Only players may use the command; the console and command blocks are rejected.
			sender.sendMessage("Please be a player!");
		}
        // Reached by non-players and by players lacking launchers.command, after their message has
        // been sent.
        return false;
    }
}
