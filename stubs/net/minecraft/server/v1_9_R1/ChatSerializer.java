// Stand-in for the 1.9 server, not in the jar.
package net.minecraft.server.v1_9_R1;

// The name sendActionbar looks up by reflection.
public class ChatSerializer {
	public static IChatBaseComponent a(String json) {
		return IChatBaseComponent.ChatSerializer.a(json);
	}
}
