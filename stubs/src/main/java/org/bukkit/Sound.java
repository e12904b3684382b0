// Stand-in for the Bukkit server: the sounds that config.yml, the README and the tests use.
package org.bukkit;

public enum Sound {
	ENTITY_FIREWORK_ROCKET_LAUNCH, ENTITY_BAT_TAKEOFF, ENTITY_GENERIC_EXPLODE
}
