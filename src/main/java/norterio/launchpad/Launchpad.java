/*
 * Starts the plugin by keeping a static reference to itself and registering the listener, the
 * launchers command executor and tab completer, then writing the default config.
 */
package norterio.launchpad;

import org.bukkit.plugin.java.JavaPlugin;

public class Launchpad extends JavaPlugin {
	
	public static Launchpad instance;
		
	 @Override
	 public void onEnable() {
		 
		instance = this;
	    
		 getServer().getPluginManager().registerEvents(new Launchpadlistener(), this);
		 
		 getCommand("launchers").setExecutor(new Launchpadcommands());
		 getCommand("launchers").setTabCompleter(new LaunchpadTabCompleter());
		 
		 saveDefaultConfig();
	 }


}
