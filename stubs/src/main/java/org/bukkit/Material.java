// Stand-in for the Bukkit server: the block types that config.yml, the README and the tests use.
package org.bukkit;

public enum Material {
	AIR, STONE, GOLD_BLOCK, REDSTONE_BLOCK, STONE_PRESSURE_PLATE, OAK_PRESSURE_PLATE
}
