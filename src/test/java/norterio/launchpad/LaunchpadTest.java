package norterio.launchpad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job through the stand-in server, which loads the plug-in from its built classes as the example host loads the jar. */
class LaunchpadTest {
	/**
	 * The server sends this whenever the executor returns false, so it closes the expected replies
	 * of the bare command, list, info, spawninfo and the refusals, successful ones included.
	 */
	static final String USAGE = "Usage: /launchers help [1|2]";

	@TempDir
	Path dir;
	Server server;
	/**
	 * World and player are field initialisers, so JUnit's new instance per test gives each test an
	 * empty world; Steve is op, stands in block (0, 64, 0) and looks along +Z.
	 */
	World world = new World();
	Player player = new Player("Steve", true, new Location(world, 0.5, 64, 0.5, 0, 0));
	File configFile;

	@BeforeEach
	void start() throws Exception {
		// The constructor also points the static Bukkit.server at this server, so the plug-in's
		// scheduler calls reach this test's scheduler.
		server = new Server(dir.toFile());
		// Loading runs onEnable, which writes the default config before any test body runs; the
		// classes must already be built.
		server.load(new File("target/classes"));
		// Listed players feed the server's name completion fallback that tabCompletion checks.
		server.players.add(player);
		// Matches the data folder the server hands the plug-in: root/plugins/ plus the name in
		// plugin.yml.
		configFile = dir.resolve("plugins/Launchers/config.yml").toFile();
	}

	List<String> run(CommandSender sender, String line) {
		server.dispatch(sender, line);
		// takeMessages strips colour codes and empties the list, so the result holds only this
		// command's replies.
		return sender.takeMessages();
	}

	List<String> run(String line) {
		return run(player, line);
	}

	/** The player runs each of these /launchers subcommands in turn. */
	void launchers(String... subcommands) {
		for (String subcommand : subcommands) {
			run("launchers " + subcommand);
		}
	}

	FileConfiguration saved() {
		// Reads the file afresh, so a test sees only what the plug-in has saved.
		return FileConfiguration.load(configFile);
	}

	Vector move(Player mover, Material in, Material below) {
		// Every mover here stands at x 0.5, y 64, z 0.5, which floors to (0, 64, 0), so these set
		// the block they stand in and the block under it.
		world.setType(0, 64, 0, in);
		world.setType(0, 63, 0, below);
		// Zeroing first means a velocity of (0, 0, 0) afterwards shows that no launcher fired.
		mover.setVelocity(new Vector(0, 0, 0));
		server.getPluginManager().callEvent(new PlayerMoveEvent(mover));
		return mover.getVelocity();
	}

	/**
	 * The tolerance absorbs trigonometry error: at yaw 90 the look's Z is cos(90°), a tiny nonzero
	 * number.
	 */
	static void assertVelocity(double x, double y, double z, Vector velocity) {
		assertEquals(x, velocity.getX(), 1e-9);
		assertEquals(y, velocity.getY(), 1e-9);
		assertEquals(z, velocity.getZ(), 1e-9);
	}

	@Test
	void enableWritesTheDefaultConfigAndRegistersTheCommand() {
		assertEquals(1, saved().getInt("NumberOfLaunchers"));
		assertEquals(List.of("Launchers 2.1 by PadBuilder", USAGE), run("launchers"));
	}

	@Test
	void helpPagesEndWithoutRefusalOrUsage() {
		List<String> page1 = run("launchers help");
		assertEquals(page1, run("launchers help 1"));
		assertEquals("---------Launchers Help ---------", page1.get(0));
		assertEquals("/launchers create", page1.get(page1.size() - 1));
		Player helper = new Player("Alex", false, player.getLocation());
		helper.addPermission("launchers.command");
		helper.addPermission("launchers.help");
		List<String> page2 = run(helper, "launchers help 2");
		assertEquals("--------Launchers Help 2--------", page2.get(0));
		assertTrue(page2.contains("/launchers spawnAddXZ/spawnAddY"));
		assertEquals("Show info for spawnlaunch.", page2.get(page2.size() - 1));
	}

	@Test
	void reloadReadsTheFileAgain() throws Exception {
		// The file changes on disk without the plug-in knowing, so list can only report 7 if
		// reload read the file again.
		Files.writeString(configFile.toPath(), Files.readString(configFile.toPath()).replace("NumberOfLaunchers: 1", "NumberOfLaunchers: 7"));
		assertEquals(List.of("Reloaded Launchers v2.1"), run("launchers reload"));
		assertEquals("There are: 7 Launchers.", run("launchers list").get(0));
	}

	@Test
	void createAddsATemplateLauncher() {
		// The fresh config holds one launcher, so create makes number 2.
		assertEquals("Launcher2 was created! Use the other commands to set values!", run("launchers create").get(0));
		FileConfiguration file = saved();
		assertEquals(2, file.getInt("NumberOfLaunchers"));
		assertEquals("none", file.getString("Launcher2.BelowBlock"));
		assertEquals("none", file.getString("Launcher2.BeOnBlock"));
		assertEquals("none", file.getString("Launcher2.SoundEffect"));
		assertEquals(0, file.getInt("Launcher2.LaunchPowerXZ"));
		assertFalse(file.getBoolean("Launcher2.Active"));
	}

	@Test
	void launcherSettersSaveAndShowInInfo() {
		run("launchers create");
		launchers("setXZ 2 3", "setY 2 1.5", "setBelowBlock 2 GOLD_BLOCK", "setBeOnBlock 2 OAK_PRESSURE_PLATE",
				"setSoundEffect 2 ENTITY_BAT_TAKEOFF", "setPlaySound 2 true", "setActive 2 true");
		FileConfiguration file = saved();
		assertEquals(3.0, file.getDouble("Launcher2.LaunchPowerXZ"));
		assertEquals("OAK_PRESSURE_PLATE", file.getString("Launcher2.BeOnBlock"));
		assertTrue(file.getBoolean("Launcher2.Active"));
		assertEquals(List.of("Showing Data For: Launcher2", "BelowBlock: GOLD_BLOCK", "BeOnBlock: OAK_PRESSURE_PLATE", "LaunchPowerXZ: 3.0",
				"LaunchPowerY: 1.5", "SoundEffect: ENTITY_BAT_TAKEOFF", "PlaySound: true", "Active: true", USAGE), run("launchers info 2"));
	}

	@Test
	void spawnSettersSaveAndShowInSpawninfo() {
		launchers("spawnPower 3", "spawnXZ 4", "spawnY 5", "spawnAddXZ -2", "spawnAddY 6", "spawnDelay 7",
				"spawnPlaySound false", "spawnActive false", "spawnSoundEffect ENTITY_GENERIC_EXPLODE");
		FileConfiguration file = saved();
		assertEquals(-2.0, file.getDouble("Spawn.SpawnAddXZ"));
		assertEquals(7, file.getInt("Spawn.SpawnLaunchDelay"));
		assertFalse(file.getBoolean("Spawn.SpawnLaunch"));
		assertEquals(List.of("Showing Data For: Spawn", "LaunchDelay: 7", "LaunchPower: 3.0", "RandMaxXZ: 4", "RandMaxY: 5", "AddXZ: -2.0",
				"AddY: 6.0", "SoundEffect: ENTITY_GENERIC_EXPLODE", "PlaySound: false", "Active: false", USAGE), run("launchers spawninfo"));
	}

	@Test
	void listAndPermissions() {
		assertEquals(List.of("There are: 1 Launchers.", USAGE), run("launchers list"));
		List<String> permissions = run("launchers permissions");
		assertEquals("Permissions: ", permissions.get(0));
		assertEquals(saved().getStringList("Permissions"), permissions.subList(1, permissions.size() - 1));
	}

	@Test
	void refusalsAndUsageLines() {
		assertEquals(List.of("Please be a player!", USAGE), run(server.getConsole(), "launchers list"));
		player.setOp(false);
		assertEquals(List.of("You are not permitted to do that!", USAGE), run("launchers list"));
		player.setOp(true);
		// With a launcher number but no power, setXZ answers with its own usage line first.
		assertEquals("/launchers setXZ <launcher#> <#>", run("launchers setXZ 1").get(0));
		// Only Launcher1 exists here, so asking for 2 gives the info usage line.
		assertEquals("/launchers info <Launcher#>", run("launchers info 2").get(0));
		Player viewer = new Player("Alex", false, player.getLocation());
		viewer.addPermission("launchers.command");
		viewer.addPermission("launchers.spawninfo");
		// An extra argument also draws the usage line, for a non-op holding only these two
		// permissions.
		assertTrue(run(viewer, "launchers spawninfo x").contains("/launchers spawninfo"));
	}

	@Test
	void launchPadLaunchesAlongTheLook() {
		launchers("create", "setBelowBlock 2 gold_block", "setBeOnBlock 2 OAK_PRESSURE_PLATE", "setXZ 2 2.5", "setY 2 1.5",
				"setSoundEffect 2 ENTITY_BAT_TAKEOFF", "setPlaySound 2 true", "setActive 2 true");
		player.teleport(new Location(world, 0.5, 64, 0.5, 90, 0));
		// Yaw 90 looks along -X, so the look (-1, 0, ~0) times XZ power 2.5 gives X -2.5, while Y
		// is set straight to 1.5.
		assertVelocity(-2.5, 1.5, 0, move(player, Material.OAK_PRESSURE_PLATE, Material.GOLD_BLOCK));
		assertEquals(List.of(Sound.ENTITY_BAT_TAKEOFF), world.sounds);
		// Stone below the plate fails the BelowBlock match, so the player is not launched.
		assertVelocity(0, 0, 0, move(player, Material.OAK_PRESSURE_PLATE, Material.STONE));
		Player walker = new Player("Alex", false, player.getLocation());
		// The walker is not op and has no permissions, so the pad does not launch them.
		assertVelocity(0, 0, 0, move(walker, Material.OAK_PRESSURE_PLATE, Material.GOLD_BLOCK));
		run("launchers setActive 2 false");
		assertVelocity(0, 0, 0, move(player, Material.OAK_PRESSURE_PLATE, Material.GOLD_BLOCK));
		// Only the first launch played its sound; this test never clears the world's list.
		assertEquals(1, world.sounds.size());
	}

	@Test
	void spawnLaunchAfterTheDelay() {
		launchers("spawnPower 2.5", "spawnXZ 1", "spawnY 1", "spawnAddXZ 3", "spawnAddY 4.5", "spawnDelay 5");
		// The join queues a task due SpawnLaunchDelay, 5 ticks, after the current tick.
		server.getPluginManager().callEvent(new PlayerJoinEvent(player));
		// After 4 ticks the task is not yet due; the fifth tick runs it.
		server.getScheduler().advance(4);
		assertVelocity(0, 0, 0, player.getVelocity());
		server.getScheduler().advance(1);
		// With both random maxima at 1 the test expects one exact result, (3, 4.5, 5.5).
		assertVelocity(3, 4.5, 5.5, player.getVelocity());
		assertEquals(List.of(Sound.ENTITY_BAT_TAKEOFF), world.sounds);
		run("launchers spawnXZ 3");
		run("launchers spawnY 2");
		server.getPluginManager().callEvent(new PlayerJoinEvent(player));
		server.getScheduler().advance(5);
		Vector velocity = player.getVelocity();
		// With RandMaxXZ 3 and RandMaxY 2, the test lets X and Z rise by up to 2 over the first
		// launch and Y by up to 1.
		assertTrue(velocity.getX() >= 3 && velocity.getX() <= 5 && velocity.getY() >= 4.5 && velocity.getY() <= 5.5
				&& velocity.getZ() >= 5.5 && velocity.getZ() <= 7.5, velocity.getX() + " " + velocity.getY() + " " + velocity.getZ());
		run("launchers spawnActive false");
		// Clears the last launch, so a zero velocity below proves that spawnActive false stopped
		// it.
		player.setVelocity(new Vector(0, 0, 0));
		server.getPluginManager().callEvent(new PlayerJoinEvent(player));
		server.getScheduler().advance(5);
		assertVelocity(0, 0, 0, player.getVelocity());
	}

	@Test
	void tabCompletion() {
		// The upper-case SET still matches, and the set commands come back in alphabetical order.
		assertEquals(List.of("setActive", "setBeOnBlock", "setBelowBlock", "setPlaySound", "setSoundEffect", "setXZ", "setY"),
				server.tabComplete(player, "launchers SET"));
		assertEquals(List.of("1", "2"), server.tabComplete(player, "launchers help "));
		run("launchers create");
		// After create there are launchers 1 and 2 to offer.
		assertEquals(List.of("1", "2"), server.tabComplete(player, "launchers setBeOnBlock "));
		assertEquals(List.of("2"), server.tabComplete(player, "launchers info 2"));
		assertEquals(List.of("false", "true"), server.tabComplete(player, "launchers setActive 1 "));
		assertEquals(List.of("true"), server.tabComplete(player, "launchers spawnPlaySound t"));
		// The console gets the player names of the server's fallback, which the server uses only
		// when the completer returns null.
		assertEquals(List.of("Steve"), server.tabComplete(server.getConsole(), "launchers "));
	}
}
