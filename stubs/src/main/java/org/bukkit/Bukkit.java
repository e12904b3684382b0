// Stand-in for the Bukkit server: static access to the running server.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static Server server;

	public static BukkitScheduler getScheduler() {
		// Returns no task id, unlike Bukkit, which returns an int.
		return server.getScheduler();
	}
}
