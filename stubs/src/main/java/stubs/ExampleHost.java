// Stand-in for the Bukkit server: the example host. It starts a server on the plug-in jar, with one player who
// starts as op, and reads lines from standard input; after each line it prints the messages sent.
//   /launchers ...                          typed by the player
//   console /launchers ...                  typed at the console
//   op, deop                                give or take away the player's op
//   tab /launchers <partial line>           the player's completions, one a line
//   move <BLOCK> <BLOCK_BELOW> [yaw pitch]  the player stands in BLOCK on top of BLOCK_BELOW, and the move event fires
//   join                                    the join event fires, and the ticks pass until no task is left
// After move and join it prints the player's velocity and the sounds played.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class ExampleHost {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		server.load(new File(args[0]));
		World world = new World();
		Player player = new Player("Steve", true, new Location(world, 0.5, 64, 0.5, 0, 0));
		server.players.add(player);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			// What follows the first word, without its slash; a trailing space stays, as completion needs it.
			String rest = line.stripLeading().substring(words[0].length()).stripLeading().replaceFirst("^/", "");
			try {
				switch (words[0]) {
					case "console" -> server.dispatch(server.getConsole(), rest);
					case "op", "deop" -> player.setOp(words[0].equals("op"));
					case "tab" -> server.tabComplete(player, rest).forEach(System.out::println);
					case "move", "join" -> {
						player.setVelocity(new Vector(0, 0, 0));
						if (words[0].equals("move")) {
							world.setType(0, 64, 0, Material.valueOf(words[1].toUpperCase()));
							world.setType(0, 63, 0, Material.valueOf(words[2].toUpperCase()));
							float yaw = words.length > 4 ? Float.parseFloat(words[3]) : 0, pitch = words.length > 4 ? Float.parseFloat(words[4]) : 0;
							player.teleport(new Location(world, 0.5, 64, 0.5, yaw, pitch));
							server.getPluginManager().callEvent(new PlayerMoveEvent(player));
						} else {
							server.getPluginManager().callEvent(new PlayerJoinEvent(player));
							while (server.getScheduler().hasPending()) {
								server.getScheduler().advance(1);
							}
						}
						Vector velocity = player.getVelocity();
						System.out.println("velocity " + round(velocity.getX()) + " " + round(velocity.getY()) + " " + round(velocity.getZ()));
						world.sounds.forEach(sound -> System.out.println("sound " + sound));
						world.sounds.clear();
					}
					default -> {
						if (line.startsWith("/")) {
							server.dispatch(player, line.substring(1));
						} else if (!line.isBlank()) {
							System.out.println("unknown input: " + line);
						}
					}
				}
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
			for (CommandSender sender : new CommandSender[] { player, server.getConsole() }) {
				sender.takeMessages().forEach(System.out::println);
			}
		}
	}

	private static double round(double value) {
		return Math.round(value * 100) / 100.0;
	}
}
