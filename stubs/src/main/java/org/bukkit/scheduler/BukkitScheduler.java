// Stand-in for the Bukkit server: runs delayed tasks as the host advances the ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private record Task(Runnable runnable, long due) {
	}

	private final List<Task> tasks = new ArrayList<>();
	private long tick;

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable runnable, long delay) {
		tasks.add(new Task(runnable, tick + delay));
	}

	public boolean hasPending() {
		return !tasks.isEmpty();
	}

	/** Lets the ticks pass one by one, running each task once its delay has passed. */
	public void advance(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			tick++;
			List<Task> due = tasks.stream().filter(task -> task.due <= tick).toList();
			tasks.removeAll(due);
			due.forEach(task -> task.runnable.run());
		}
	}
}
