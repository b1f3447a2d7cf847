// Stand-in for the 1.9 server, not in the jar.
package net.minecraft.server.v1_9_R1;

public class EntityPlayer {
	public final String name;
	public PlayerConnection playerConnection;

	public EntityPlayer(String name) {
		this.name = name;
		playerConnection = new PlayerConnection(this);
	}
}
