/*
 * Launches players using numbers and names read from the plugin config. Each move compares the
 * block at the player's feet and the block beneath against every numbered Launcher entry, and a
 * match on an active entry sets a new velocity and can play a sound. Each join schedules a delayed
 * task that, when spawn launching is enabled, pushes the player along their view plus a random
 * offset on each axis.
 */
package norterio.launchpad;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class Launchpadlistener implements Listener
{


	/**
	 * Read when the listener is constructed, so Launchpad.instance must already be set, or the
	 * first event throws a NullPointerException.
	 */
	Launchpad lp = Launchpad.instance;
	Random rand = new Random();

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event)
	{

		Player player = event.getPlayer();
		Location playerLoc = player.getLocation();

		// The block one below the feet; the next line reads the block the feet are in, and both
		// names are matched case-insensitively.
		Material below = playerLoc.getWorld().getBlockAt(playerLoc).getRelative(0,-1,0).getType();
		Material plate = playerLoc.getWorld().getBlockAt(playerLoc).getType();
		// Entries run from Launcher1 to LauncherN inclusive, with no break, so each matching
		// active entry sets the velocity and the last one wins.
		for(int i = 1; i <= lp.getConfig().getInt("NumberOfLaunchers");i++)
		{
			if(player.hasPermission("launchers.use"))
			{

                if (below.toString().equalsIgnoreCase(lp.getConfig().getString("Launcher" + (i) + ".BelowBlock")) && (plate.toString().equalsIgnoreCase(lp.getConfig().getString("Launcher" + (i) + ".BeOnBlock"))))


                    if (lp.getConfig().getBoolean("Launcher" + (i) + ".Active"))
                    {

                        // The direction is scaled, then the next line replaces Y and keeps X and
                        // Z: direction (0.6,-0.8,0), XZ 2 and Y 1 give (1.2,-1.6,0), then
                        // (1.2,1,0).
                        player.setVelocity(player.getLocation().getDirection().multiply(lp.getConfig().getDouble("Launcher" + (i) + ".LaunchPowerXZ")));
                        player.setVelocity(new Vector(player.getVelocity().getX(), lp.getConfig().getDouble("Launcher" + (i) + ".LaunchPowerY"), player.getVelocity().getZ()));
                        if(lp.getConfig().getBoolean("Launcher" + (i) + ".PlaySound"))
                        {
                                // Sound.valueOf throws IllegalArgumentException if the configured
                                // name is not a Sound constant.
                                player.getWorld().playSound(playerLoc, Sound.valueOf(lp.getConfig().getString("Launcher" + (i) + ".SoundEffect")), 10, 1);
                        }

                    }
			}

            }
		}

    @EventHandler
    public void onPlayerJoin(final PlayerJoinEvent event) {

        // The delay is in server ticks, and the task runs on the main thread.
        Bukkit.getScheduler().scheduleSyncDelayedTask(lp, new Runnable(){
            public void run() {

                Player player = event.getPlayer();
                Location playerLoc = player.getLocation();

                // rand.nextInt throws IllegalArgumentException unless SpawnRandMaxXZ is positive.
                // With SpawnRandMaxXZ 10 and SpawnAddXZ -5, each horizontal component lands in
                // -5..4.
                double randomZ = rand.nextInt(lp.getConfig().getInt("Spawn.SpawnRandMaxXZ")) + lp.getConfig().getDouble("Spawn.SpawnAddXZ");
                // SpawnRandMaxY must also be positive.
                double randomY = rand.nextInt(lp.getConfig().getInt("Spawn.SpawnRandMaxY")) + lp.getConfig().getDouble("Spawn.SpawnAddY");

                double randomX = rand.nextInt(lp.getConfig().getInt("Spawn.SpawnRandMaxXZ")) + lp.getConfig().getDouble("Spawn.SpawnAddXZ");

                if(player instanceof Player)
                {
                    if(lp.getConfig().getBoolean("Spawn.SpawnLaunch"))
                    {
                        player.setVelocity(player.getLocation().getDirection().multiply(lp.getConfig().getDouble("Spawn.SpawnLaunchPower")));
                        // The random offsets are added after the view-direction push, so they
                        // shift each axis of that velocity.
                        player.setVelocity(new Vector(player.getVelocity().getX() + randomX, player.getVelocity().getY() + randomY, player.getVelocity().getZ() + randomZ));
                        if(lp.getConfig().getBoolean("Spawn.PlaySound"))
                        {
                            player.getWorld().playSound(playerLoc, Sound.valueOf(lp.getConfig().getString("Spawn.SpawnSoundEffect")), 10, 1);
                        }
                    }

                }
                return;
            }
        }, lp.getConfig().getInt("Spawn.SpawnLaunchDelay"));

    }
}
