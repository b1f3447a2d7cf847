// Stand-in for the 1.9 server, not in the jar.
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutChat implements Packet {
	private final String shown;

	public PacketPlayOutChat(IChatBaseComponent text, byte position) {
		shown = "CHAT " + position + " " + text;
	}

	@Override
	public String toString() {
		return shown;
	}
}
