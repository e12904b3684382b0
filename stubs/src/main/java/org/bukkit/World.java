// Stand-in for the Bukkit server: a world that holds blocks by position and records the sounds played in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
	private final Map<List<Integer>, Material> blocks = new HashMap<>();
	public final List<Sound> sounds = new ArrayList<>();

	public Block getBlockAt(Location location) {
		return getBlockAt((int) Math.floor(location.x), (int) Math.floor(location.y), (int) Math.floor(location.z));
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Material getType(int x, int y, int z) {
		return blocks.getOrDefault(List.of(x, y, z), Material.AIR);
	}

	public void setType(int x, int y, int z, Material type) {
		blocks.put(List.of(x, y, z), type);
	}

	/**
	 * This stub only records the sound, while Bukkit plays it to nearby players.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
	}
}
