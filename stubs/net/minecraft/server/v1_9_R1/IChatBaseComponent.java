// Stand-in for the 1.9 server, not in the jar.
package net.minecraft.server.v1_9_R1;

import com.google.gson.JsonParser;

public interface IChatBaseComponent {
	class ChatSerializer {
		// Reads {"text": "..."}; malformed JSON throws.
		public static IChatBaseComponent a(String json) {
			return new ChatComponentText(JsonParser.parseString(json).getAsJsonObject().get("text").getAsString());
		}
	}
}
