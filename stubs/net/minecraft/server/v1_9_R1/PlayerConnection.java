// Stand-in for the 1.9 server, not in the jar.
package net.minecraft.server.v1_9_R1;

public class PlayerConnection {
	private final EntityPlayer player;

	public PlayerConnection(EntityPlayer player) {
		this.player = player;
	}

	// Stands for the player's screen: one line a packet on standard output.
	public void sendPacket(Packet packet) {
		System.out.println(player.name + " <- " + packet);
	}
}
