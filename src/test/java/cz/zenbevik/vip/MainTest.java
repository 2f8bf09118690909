/*
 * Starts the plugin in the host against a temporary plugins folder and checks its startup and
 * shutdown output, that config.yml is copied from the jar only when none is there, and how /vg and
 * its alias answer each sender. Every Session builds a fresh host that loads and enables the
 * plugin, so each test starts from the config file left in its own folder. The reload test edits
 * that file after loading, so a correct answer shows that the plugin read the disk again.
 */
package cz.zenbevik.vip;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loading the plugin and its /vg command. */
class MainTest {

    /**
     * HostPlayer prints player messages with a "message: " prefix, so this is the exact line
     * expected when a command is refused.
     */
    static final String NO_PERMISSION = "message: §cYou do not have permission to do that.";

    /**
     * JUnit gives each test its own empty folder, so the plugin writes a fresh config.yml at the
     * start of every test.
     */
    @TempDir
    File plugins;

    @Test
    void loadWritesTheConfigOnlyWhereNoneIsThere() throws Exception {
        // The load and unload lines go to standard output rather than to the session's list, so
        // System.out is captured here; the finally block restores it even if loading throws.
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Session session;
        try {
            session = new Session(plugins);
            session.host.stop();
        } finally {
            System.setOut(stdout);
        }
        // The host prints one "listener registered" line per registerEvents call, so the plugin
        // must register exactly seven listeners.
        assertEquals(7, session.out.stream().filter(l -> l.startsWith("listener registered")).count());
        assertTrue(printed.toString("UTF-8").contains("[VIPGUI] Plugin loaded successfully."));
        assertTrue(printed.toString("UTF-8").contains("[VIPGUI] Plugin unloaded successfully."));
        Path config = new File(plugins, "VIPGUI/config.yml").toPath();
        Path jar = Paths.get(getClass().getClassLoader().getResource("config.yml").toURI());
        // The written file must equal, byte for byte, the config.yml found on the test classpath.
        assertArrayEquals(Files.readAllBytes(jar), Files.readAllBytes(config));

        // A second load over a file the user has edited must leave that file exactly as written.
        Files.write(config, "reload: '&6mine'\n".getBytes(StandardCharsets.UTF_8));
        new Session(plugins).host.stop();
        assertEquals(Arrays.asList("reload: '&6mine'"), Files.readAllLines(config));
    }

    @Test
    void vgAndItsAliasOpenTheMenuForVipsOnly() throws Exception {
        // The player holds only vipgui.use, not vipgui.admin.
        Session vip = new Session(plugins, "vipgui.use");
        for (String command : new String[] {"/vg", "/vipgui"}) {
            List<String> out = vip.run(command);
            assertEquals("menu opened: §e§lVIP GUI", out.get(0));
            assertTrue(out.contains("sound: ENTITY_EXPERIENCE_ORB_PICKUP volume 3.0 pitch 0.5"));
            // The host answers a false result from onCommand with "/" and the label, so the
            // absence of that line shows the command returned true.
            assertFalse(out.contains("message: /" + command.substring(1)), "no usage after a handled command");
        }

        Session visitor = new Session(plugins);
        // With no permissions, the only output is the refusal, and no menu is left open.
        assertEquals(Arrays.asList(NO_PERMISSION), visitor.run("/vg"));
        assertNull(visitor.menu());
    }

    @Test
    void helpIsShortForPlayersAndFullForAdmins() throws Exception {
        String reloadLine = "message: §fReload configuration: §e§l/vg reload";
        List<String> player = new Session(plugins, "vipgui.use").run("/vg help");
        assertEquals("message: ------§e§lVIPGUI HELP§f--------------", player.get(0));
        assertFalse(player.contains(reloadLine));
        // Only a player who also holds vipgui.admin sees the reload line.
        assertTrue(new Session(plugins, "vipgui.use", "vipgui.admin").run("/vg help").contains(reloadLine));
    }

    @Test
    void reloadReadsTheChangedFileForAdminsAndTheConsole() throws Exception {
        Session admin = new Session(plugins, "vipgui.use", "vipgui.admin");
        Path config = new File(plugins, "VIPGUI/config.yml").toPath();
        // The file is rewritten after the plugin has loaded, with just the reload key, so the
        // answer below can only come from reading it again.
        Files.write(config, "reload: '&6Reloaded &lagain'\n".getBytes(StandardCharsets.UTF_8));

        assertEquals(Arrays.asList("message: §6Reloaded §lagain"), admin.run("/vg reload"));
        // The "console" prefix routes the command to the host's console sender, whose messages are
        // printed with "console: ".
        assertEquals(Arrays.asList("console: §6Reloaded §lagain"), admin.run("console /vg reload"));
        // vipgui.use alone is not enough to reload.
        assertEquals(Arrays.asList(NO_PERMISSION), new Session(plugins, "vipgui.use").run("/vg reload"));
    }

    @Test
    void anyOtherArgumentIsWrongUsage() throws Exception {
        assertEquals(Arrays.asList("message: §cWrong usage. Type §e/vg help§c."),
                new Session(plugins, "vipgui.use").run("/vg foo"));
    }
}
