// Stand-in for the 1.9 server, not in the jar.
package org.bukkit.craftbukkit.v1_9_R1;

import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;

public class CraftServer implements Server {
	// The console is standard output.
	public ConsoleCommandSender getConsoleSender() {
		return message -> System.out.println(message);
	}
}
