// Stand-in for the Bukkit server: completes a command's arguments; null asks for the server's fallback.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {
	List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
