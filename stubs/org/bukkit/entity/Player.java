// Stand-in for the 1.9 server, not in the jar.
package org.bukkit.entity;

public interface Player {
	String getName();
}
