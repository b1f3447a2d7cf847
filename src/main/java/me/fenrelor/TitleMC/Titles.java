/*
 * Sends on-screen title, subtitle and action bar text to one player by building server packets and
 * writing them to that player's connection. Each text has & turned into § and %player replaced by
 * the player's name, then is wrapped in a one-field JSON chat object, except on the action bar's
 * ChatComponentText path. The title methods use the v1_9_R1 classes directly. The action bar looks
 * up classes by name from the shared nmsver string, which it trims in place.
 */
package me.fenrelor.TitleMC;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.server.v1_9_R1.IChatBaseComponent;
import net.minecraft.server.v1_9_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_9_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public final class Titles {
	
	/**
	 * Holds the server's package name, read when the class loads, such as
	 * org.bukkit.craftbukkit.v1_9_R1; sendActionbar shortens it to its last segment.
	 */
	public static String nmsver = Bukkit.getServer().getClass().getPackage().getName();

	public static void sendTitle(Player p, String title, Integer In, Integer Stay, Integer Out) {
		PlayerConnection playerconnection = ((CraftPlayer) p).getHandle().playerConnection;
	    // The fade-in, stay and fade-out timings go in a separate TIMES packet, sent before the
	    // text packet.
	    PacketPlayOutTitle timesPacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, In, Stay, Out);
	    playerconnection.sendPacket(timesPacket);
		
		IChatBaseComponent titleMain = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + title.replace("&", "§").replace("%player", p.getName()) + "\"}");
	    PacketPlayOutTitle packetPlayOutTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, titleMain);
	    playerconnection.sendPacket(packetPlayOutTitle);
	}
	
	public static void sendSubtitle(Player p, String subtitle, Integer In, Integer Stay, Integer Out) {
		// A null title makes sendFullTitle send an empty title, which shows the subtitle.
		sendFullTitle(p, null, subtitle.replace("&", "§").replace("%player", p.getName()), In, Stay, Out);
	}
	
	public static void sendFullTitle(Player p, String title, String subtitle, Integer In, Integer Stay, Integer Out) {
	    PlayerConnection playerconnection = ((CraftPlayer) p).getHandle().playerConnection;
	    PacketPlayOutTitle timesPacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, In, Stay, Out);
	    playerconnection.sendPacket(timesPacket);
	    
	    // The subtitle must not be null here; only the title gets the empty-string default below.
	    IChatBaseComponent titleSub = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + subtitle.replace("&", "§").replace("%player", p.getName()) + "\"}");
	    PacketPlayOutTitle packetPlayOutSubTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, titleSub);
	    playerconnection.sendPacket(packetPlayOutSubTitle);
	    
	    // sendSubtitle passes no main title; the client shows the subtitle only with a title
	    if (title == null) {
	    	title = "";
	    }
	    IChatBaseComponent titleMain = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + title.replace("&", "§").replace("%player", p.getName()) + "\"}");
	    PacketPlayOutTitle packetPlayOutTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, titleMain);
	    playerconnection.sendPacket(packetPlayOutTitle);
	}
	
	public static void sendActionbar(Player p, String message) {
		// Example: org.bukkit.craftbukkit.v1_9_R1 becomes v1_9_R1. On later calls no dot remains,
		// so lastIndexOf gives -1 and substring(0) leaves the value unchanged.
		nmsver = nmsver.substring(nmsver.lastIndexOf(".") + 1);
		
		try {
			Class<?> craftPlayerClass = Class.forName("org.bukkit.craftbukkit." + nmsver + ".entity.CraftPlayer");
			Object craftPlayer = craftPlayerClass.cast(p);
			Object packet = null;
			Class<?> packetChatClass = Class.forName("net.minecraft.server." + nmsver + ".PacketPlayOutChat");
			Class<?> packetClass = Class.forName("net.minecraft.server." + nmsver + ".Packet");
			
			// Exactly v1_9_R1, or any version outside 1.9, builds the component from JSON. Other
			// 1.9 revisions take the else branch and use a plain ChatComponentText.
			if(nmsver.equalsIgnoreCase("v1_9_R1") || !nmsver.startsWith("v1_9_")) {
				Class<?> serializerClass = Class.forName("net.minecraft.server." + nmsver + ".IChatBaseComponent$ChatSerializer");
				Class<?> baseComponentClass = Class.forName("net.minecraft.server." + nmsver + ".IChatBaseComponent");
				
				// The serializer method is static, so the class object passed to invoke is ignored
				// as the receiver.
				Method serializeMethod = serializerClass.getDeclaredMethod("a", String.class);
				Object baseComponent = serializeMethod.invoke(serializerClass, "{\"text\": \"" + message.replace("&", "§").replace("%player", p.getName()) + "\"}");
				// Chat position byte 2 shows the message in the action bar above the hotbar rather
				// than in the chat log.
				packet = packetChatClass.getConstructor(new Class<?>[] { baseComponentClass, Byte.TYPE }).newInstance(baseComponent, (byte)2);
			} else {
				Class<?> chatComponentTextClass = Class.forName("net.minecraft.server." + nmsver + ".ChatComponentText");
				Class<?> baseComponentClass = Class.forName("net.minecraft.server." + nmsver + ".IChatBaseComponent");
				Object component = chatComponentTextClass.getConstructor(new Class<?>[] {String.class}).newInstance(message.replace("&", "§").replace("%player", p.getName()));
				packet = packetChatClass.getConstructor(new Class<?>[] { baseComponentClass, Byte.TYPE }).newInstance(component, (byte)2);
			}
			
			Method getHandleMethod = craftPlayerClass.getDeclaredMethod("getHandle");
			Object handle = getHandleMethod.invoke(craftPlayer);
			// getDeclaredField only finds fields declared on the handle's exact runtime class, not
			// inherited ones.
			Field connectionField = handle.getClass().getDeclaredField("playerConnection");
			Object connection = connectionField.get(handle);
			Method sendPacketMethod = connection.getClass().getDeclaredMethod("sendPacket", packetClass);
			sendPacketMethod.invoke(connection, packet);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
