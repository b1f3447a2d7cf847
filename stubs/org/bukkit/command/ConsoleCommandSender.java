// Stand-in for the 1.9 server, not in the jar.
package org.bukkit.command;

public interface ConsoleCommandSender {
	void sendMessage(String message);
}
