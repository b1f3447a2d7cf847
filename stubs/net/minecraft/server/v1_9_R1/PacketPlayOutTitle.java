// Stand-in for the 1.9 server, not in the jar.
package net.minecraft.server.v1_9_R1;

/**
 * The five-argument constructor ignores text, which the server's packet keeps.
 */
public class PacketPlayOutTitle implements Packet {
	public enum EnumTitleAction {
		TITLE, SUBTITLE, TIMES
	}

	private final String shown;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
		shown = action + " " + text;
	}

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int in, int stay, int out) {
		shown = action + " " + in + " " + stay + " " + out;
	}

	@Override
	public String toString() {
		return shown;
	}
}
