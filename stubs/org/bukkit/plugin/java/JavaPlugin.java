// Stand-in for the 1.9 server, not in the jar.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {
	public void onEnable() {
	}

	public void onDisable() {
	}

	public final Server getServer() {
		return Bukkit.getServer();
	}
}
