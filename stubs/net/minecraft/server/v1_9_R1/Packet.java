// Stand-in for the 1.9 server, not in the jar.
package net.minecraft.server.v1_9_R1;

public interface Packet {
}
