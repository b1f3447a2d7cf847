/*
 * Plugin entry point that only writes colored enable and disable notices to the server console.
 */
package me.fenrelor.TitleMC;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	@Override
	public void onEnable() {
		getServer().getConsoleSender().sendMessage(" §eTitleAPI §7-- §aEnabled");
	}
	
	@Override
	public void onDisable() {
		getServer().getConsoleSender().sendMessage(" §eTitleAPI §7-- §cDisabled");
	}

}
