// Stand-in for the 1.9 server, not in the jar.
package net.minecraft.server.v1_9_R1;

public class ChatComponentText implements IChatBaseComponent {
	private final String text;

	public ChatComponentText(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
