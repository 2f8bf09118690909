/*
 * Drives the VIP menu as a player holding vipgui.use: it types /vg, then "click N" lines on
 * whatever menu is open, and checks the player's state, the world's state and the printed lines. A
 * sub-menu opened by one click becomes the open menu for the next click line, so slot numbers in a
 * row walk through the menus. One test builds its own inventory bearing the VIP title, and one
 * rewrites config.yml and reloads it from the console to see switched-off buttons.
 */
package cz.zenbevik.vip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.zenbevik.vip.ItemStacks.Items;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The VIP menu and its sub-menus, clicked as a player does. */
class MenusTest {

    /**
     * Compared with s.menu() to tell that the main menu is open again.
     */
    static final String VIP = "§e§lVIP GUI";

    @TempDir
    File plugins;

    Session s;

    @BeforeEach
    void start() throws Exception {
        // A new host and plugin for every test, in that test's own empty folder.
        s = new Session(plugins, "vipgui.use");
    }

    @Test
    void quickActionsActCloseTheMenuAndSayTheirText() {
        // Both values start below the host's default of 20, so the heal visibly raises them.
        s.player.setHealth(5);
        s.player.setFoodLevel(3);
        // Slot 10 heals: health and food go back to 20 and the menu closes.
        assertTrue(s.run("/vg", "click 10").contains("message: §aYou have been healed."));
        assertEquals(20, s.player.getHealth());
        assertEquals(20, s.player.getFoodLevel());
        assertNull(s.menu());

        // Food is lowered again so that the feed button at slot 11 has something to restore.
        s.player.setFoodLevel(3);
        assertTrue(s.run("/vg", "click 11").contains("message: §aYou have been fed."));
        assertEquals(20, s.player.getFoodLevel());

        // Slot 29 toggles godmode: the first click turns it on and the second turns it off, as the
        // player's invulnerable flag shows.
        assertTrue(s.run("/vg", "click 29").contains("message: §aGodmode enabled."));
        assertTrue(s.player.isInvulnerable());
        assertTrue(s.run("/vg", "click 29").contains("message: §cGodmode disabled."));
        assertFalse(s.player.isInvulnerable());

        // Slot 37 toggles flight in the same way, through the player's allow-flight flag.
        assertTrue(s.run("/vg", "click 37").contains("message: §aFlying enabled."));
        assertTrue(s.player.getAllowFlight());
        assertTrue(s.run("/vg", "click 37").contains("message: §cFlying disabled."));
        assertFalse(s.player.getAllowFlight());

        // Slot 0 is a border pane from API.addSideItems; the click is still cancelled, so the pane
        // cannot be taken out.
        assertTrue(s.run("/vg", "click 0").contains("click cancelled: true"), "a border pane stays in the menu");
    }

    @Test
    void repairMendsToolsAndArmourButKeepsColours() {
        // "/give MATERIAL amount damage": the chestplate with damage 100 lands in slot 0 and the
        // wool with data value 14 in slot 1, since the host fills the first empty slots.
        s.run("/give diamond_chestplate 1 100", "/give wool 1 14");
        assertTrue(s.run("/vg", "click 14").contains("message: §aYour items have been repaired."));
        // The chestplate has a maximum durability, so its damage is reset to 0; the wool has none,
        // so its data value 14 is kept.
        assertEquals(0, s.player.getInventory().getItem(0).getDurability());
        assertEquals(14, s.player.getInventory().getItem(1).getDurability());
    }

    @Test
    void kitItemInAVipTitledMenuGivesTheKit() {
        // This inventory holds only the kit item at slot 22, but it bears the VIP title, so the
        // click listener treats it as the VIP menu.
        Inventory menu = Bukkit.createInventory(null, 54, VIP);
        menu.setItem(22, Items.kitItem());
        s.player.openInventory(menu);
        s.run("click 22");
        assertNull(s.menu());
        // Non-empty slots are read in slot order, and the host adds items to the first empty
        // slots, so the four pieces must appear in the order they were given.
        List<Material> given = new ArrayList<>();
        for (ItemStack item : s.player.getInventory().getContents()) {
            if (item != null) {
                given.add(item.getType());
            }
        }
        assertEquals(Arrays.asList(Material.DIAMOND_HELMET, Material.DIAMOND_CHESTPLATE, Material.DIAMOND_LEGGINGS,
                Material.DIAMOND_BOOTS), given);
    }

    @Test
    void vgSpawnsTheHelixAroundThePlayer() {
        // Every particle line from /vg is checked; the fifth and seventh words are read as the
        // particle's x and z.
        int particles = 0;
        for (String line : s.run("/vg")) {
            if (line.startsWith("particle: ")) {
                String[] words = line.split(" ");
                // The host puts the player at x 0.5 and z 0.5, so subtracting those gives the
                // offset from the player; at y 0 the point is x 1.0, z 0, which prints 1.5 and
                // 0.5.
                double dx = Double.parseDouble(words[4]) - 0.5;
                double dz = Double.parseDouble(words[6]) - 0.5;
                // Each point must lie at the helix radius of 1.0, allowing 0.002 for the printed
                // decimals.
                assertEquals(1.0, Math.sqrt(dx * dx + dz * dz), 0.002, line);
                particles++;
            }
        }
        // The helix loop steps y from 0 to 3 by 0.1, so about 30 particles are expected.
        assertTrue(particles > 10);
    }

    @Test
    void timeMenuSetsTheTimeAndLeadsBack() {
        // Slot 12 opens the time menu and slot 21 there sets the time; the world should then read
        // 6000.
        assertTrue(s.run("/vg", "click 12", "click 21").contains("message: §aTime changed."));
        assertEquals(6000, s.player.getWorld().getTime());
        // Slot 53 is the back button that API.addSideItems puts in every sub-menu.
        s.run("click 53");
        assertEquals(VIP, s.menu());
    }

    @Test
    void weatherMenuSetsStormAndThunder() {
        // Slot 13 opens the weather menu; 22 gives storm without thunder, 25 gives storm with
        // thunder, and 19 clears both.
        s.run("/vg", "click 13", "click 22");
        assertTrue(s.player.getWorld().hasStorm());
        assertFalse(s.player.getWorld().isThundering());
        s.run("click 25");
        assertTrue(s.player.getWorld().hasStorm() && s.player.getWorld().isThundering());
        assertTrue(s.run("click 19").contains("message: §aWeather changed."));
        assertFalse(s.player.getWorld().hasStorm() || s.player.getWorld().isThundering());
    }

    @Test
    void gamemodeMenuSetsTheModeAndLeadsBack() {
        // Slot 28 opens the gamemode menu, where slot 19 is the creative button.
        assertTrue(s.run("/vg", "click 28", "click 19").contains("message: §aGamemode changed."));
        assertEquals(GameMode.CREATIVE, s.player.getGameMode());
        // Changing the gamemode leaves that menu open.
        assertEquals("§c§lChange Gamemode", s.menu());
        s.run("click 53");
        assertEquals(VIP, s.menu());
    }

    @Test
    void speedMenusSetTheSpeedsAndLeadBack() {
        // Slot 38 opens the speeds menu, 23 there opens the walk speed menu, and 25 in it sets the
        // walk speed to 1.
        assertTrue(s.run("/vg", "click 38", "click 23", "click 25").contains("message: §aSpeed changed."));
        assertEquals(1f, s.player.getWalkSpeed());
        s.run("click 53");
        assertEquals(VIP, s.menu());

        // Back in the VIP menu: 38, then 21 for the fly speed menu, then 19, which sets the fly
        // speed to 0.05.
        s.run("click 38", "click 21", "click 19");
        assertEquals(0.05f, s.player.getFlySpeed());
        s.run("click 53");
        assertEquals(VIP, s.menu());
    }

    @Test
    void switchedOffButtonsShowTheDisabledPane() throws Exception {
        File config = new File(plugins, "VIPGUI/config.yml");
        // The file keeps only two switches, both false; the console reload reads it, and /vg then
        // opens the menu built from it.
        Files.write(config.toPath(), "enable-gamemode: false\nenable-speeds: false\n".getBytes(StandardCharsets.UTF_8));
        s.run("console /vg reload", "/vg");
        Inventory menu = s.player.getOpenMenu();
        // Metas are compared because the host's item metas are equal when name, lore, enchantments
        // and flags all match.
        assertEquals(Items.disabledItem().getItemMeta(), menu.getItem(28).getItemMeta());
        assertEquals(Items.disabledItem().getItemMeta(), menu.getItem(38).getItemMeta());
        assertEquals(Items.godmodeOffItem().getItemMeta(), menu.getItem(29).getItemMeta(), "a missing switch counts as on");
    }
}
