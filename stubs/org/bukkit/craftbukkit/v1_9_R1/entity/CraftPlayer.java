// Stand-in for the 1.9 server, not in the jar.
package org.bukkit.craftbukkit.v1_9_R1.entity;

import net.minecraft.server.v1_9_R1.EntityPlayer;
import org.bukkit.entity.Player;

/**
 * Builds its own handle from a name, unlike CraftBukkit, which wraps the server's.
 */
public class CraftPlayer implements Player {
	private final EntityPlayer handle;

	public CraftPlayer(String name) {
		handle = new EntityPlayer(name);
	}

	public String getName() {
		return handle.name;
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
