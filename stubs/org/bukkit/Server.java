// Stand-in for the 1.9 server, not in the jar.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public interface Server {
	ConsoleCommandSender getConsoleSender();
}
