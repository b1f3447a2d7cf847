// Example, not in the jar: the server's part loads and enables TitleMC on the stand-in server and lets a
// player join; a calling plug-in's part sends the four kinds of text to that player.
// Arguments: player title subtitle actionbar in stay out
import java.util.Properties;

import me.fenrelor.TitleMC.Titles;
import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_9_R1.CraftServer;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;

public class TitleExample {
	public static void main(String[] args) throws Exception {
		Bukkit.setServer(new CraftServer());
		Properties description = new Properties();
		description.load(TitleExample.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.onEnable();

		CraftPlayer player = new CraftPlayer(args[0]);
		int in = Integer.parseInt(args[4]), stay = Integer.parseInt(args[5]), out = Integer.parseInt(args[6]);
		Titles.sendTitle(player, args[1], in, stay, out);
		Titles.sendSubtitle(player, args[2], in, stay, out);
		Titles.sendFullTitle(player, args[1], args[2], in, stay, out);
		Titles.sendActionbar(player, args[3]);

		plugin.onDisable();
	}
}
