/*
 * Checks the plugin's main class and the Titles helper against the stub server by capturing
 * standard output, where both the stub console and the stub player connection print. Each test
 * compares the exact lines shown: enable and disable messages, and the packets each send method
 * emits, in order. The expected lines also show & codes turned into § and %player replaced by the
 * name.
 */
package me.fenrelor.TitleMC;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_9_R1.CraftServer;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.Test;

public class TitleMCTest {
	/**
	 * JUnit builds a new test instance per method, so each test gets its own player.
	 */
	private final CraftPlayer player = new CraftPlayer("Alex");

	@BeforeClass
	public static void startServer() {
		// The plugin reaches the console through Bukkit's static server, so this must be set
		// before any onEnable.
		Bukkit.setServer(new CraftServer());
	}

	/** What the console and the player's screen show while the job runs. */
	private static String shown(Runnable job) {
		PrintStream console = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush pushes each println into bytes before System.out is restored.
		System.setOut(new PrintStream(bytes, true));
		try {
			job.run();
		} finally {
			// Restoring in finally keeps later output visible even when the job throws.
			System.setOut(console);
		}
		// On Windows "\r\n" becomes "\n", so the expected strings hold on any platform.
		return bytes.toString().replace(System.lineSeparator(), "\n");
	}

	@Test
	public void pluginYmlMainLoadsAndReportsEnableAndDisable() throws Exception {
		Properties description = new Properties();
		// Properties accepts ':' as a separator, so the line "main: x" gives "main" = "x".
		description.load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		assertEquals(" §eTitleAPI §7-- §aEnabled\n", shown(plugin::onEnable));
		assertEquals(" §eTitleAPI §7-- §cDisabled\n", shown(plugin::onDisable));
	}

	@Test
	public void sendTitleSendsTimesThenTitle() {
		assertEquals("Alex <- TIMES 10 70 20\nAlex <- TITLE §aHi Alex\n",
				shown(() -> Titles.sendTitle(player, "&aHi %player", 10, 70, 20)));
	}

	@Test
	public void sendSubtitleSendsAnEmptyTitleToShowIt() {
		assertEquals("Alex <- TIMES 5 40 5\nAlex <- SUBTITLE §7for Alex\nAlex <- TITLE \n",
				shown(() -> Titles.sendSubtitle(player, "&7for %player", 5, 40, 5)));
	}

	@Test
	public void sendFullTitleSendsTimesSubtitleThenTitle() {
		assertEquals("Alex <- TIMES 1 2 3\nAlex <- SUBTITLE §7sub\nAlex <- TITLE §aHi Alex\n",
				shown(() -> Titles.sendFullTitle(player, "&aHi %player", "&7sub", 1, 2, 3)));
	}

	@Test
	public void sendActionbarSendsEveryCallAndSwallowsBadJson() {
		Runnable twice = () -> {
			Titles.sendActionbar(player, "&eHey %player");
			Titles.sendActionbar(player, "&eHey %player");
		};
		assertEquals("Alex <- CHAT 2 §eHey Alex\nAlex <- CHAT 2 §eHey Alex\n", shown(twice));
		// Unparsable JSON must print nothing rather than fail the call.
		assertEquals("", shown(() -> Titles.sendActionbar(player, "say \"hi\"")));
	}
}
