/*
 * Builds a 54-slot chest menu for a player and handles clicks inside it. openGUI frames the menu
 * with border panes and fills the inner slots with action items; whether a feature shows its own
 * item depends on config flags and on the player's current state. onInvClick recognises the menu
 * only by its exact title string, which both methods must keep identical. It cancels every click
 * and matches the clicked item first by material and then by comparing its meta to a freshly built
 * Items template. A match either acts at once (heal, feed, fly, godmode, repair, kit) or closes
 * this menu and opens a sub-menu.
 */
package cz.zenbevik.vip.guis;

import cz.zenbevik.vip.API;
import cz.zenbevik.vip.ItemStacks.Items;
import cz.zenbevik.vip.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class GUI implements Listener {

    private static Main main;

    /**
     * Stores the plugin in a static field, so the most recently constructed GUI decides which Main
     * is kept.
     */
    public GUI(Main main) {
        GUI.main = main;
    }

    /**
     * A new inventory is built on every call, so the toggle items reflect the player's state only
     * at the moment of opening.
     */
    public static void openGUI(Player player) {

        // This title is the only thing onInvClick uses to recognise the menu, so changing it here
        // without changing the comparison there breaks click handling.
        Inventory inv = Bukkit.createInventory(null, 54, "§e§lVIP GUI");

        // Row 0 (slots 0-8), the left column (9, 18, 27, 36, 45), the right column (17-44 in steps
        // of 9), row 5 (45-53) and the full row 2 (18-26) form the frame. Row 2 separates the
        // fixed actions in slots 10-14 from the configurable ones in 28-38.
        inv.setItem(0, Items.sideItem());
        inv.setItem(1, Items.sideItem());
        inv.setItem(2, Items.sideItem());
        inv.setItem(3, Items.sideItem());
        inv.setItem(4, Items.sideItem());
        inv.setItem(5, Items.sideItem());
        inv.setItem(6, Items.sideItem());
        inv.setItem(7, Items.sideItem());
        inv.setItem(8, Items.sideItem());
        inv.setItem(9, Items.yellowsideItem());
        inv.setItem(18, Items.sideItem());
        inv.setItem(27, Items.yellowsideItem2());
        inv.setItem(36, Items.yellowsideItem3());
        inv.setItem(45, Items.sideItem());
        inv.setItem(17, Items.sideItem());
        inv.setItem(26, Items.sideItem());
        inv.setItem(35, Items.sideItem());
        inv.setItem(44, Items.sideItem());
        inv.setItem(45, Items.sideItem());
        inv.setItem(46, Items.sideItem());
        inv.setItem(47, Items.sideItem());
        inv.setItem(48, Items.sideItem());
        inv.setItem(49, Items.sideItem());
        inv.setItem(50, Items.sideItem());
        inv.setItem(51, Items.sideItem());
        inv.setItem(52, Items.sideItem());
        inv.setItem(53, Items.sideItem());
        inv.setItem(18, Items.sideItem());
        inv.setItem(19, Items.sideItem());
        inv.setItem(20, Items.sideItem());
        inv.setItem(21, Items.sideItem());
        inv.setItem(22, Items.sideItem());
        inv.setItem(23, Items.sideItem());
        inv.setItem(24, Items.sideItem());
        inv.setItem(25, Items.sideItem());
        inv.setItem(26, Items.sideItem());
        // Slots 10-14 hold actions shown to everyone, with no config check.
        inv.setItem(10, Items.healItem());
        inv.setItem(11, Items.feedItem());
        inv.setItem(12, Items.timeItem());
        inv.setItem(13, Items.weatherItem());
        inv.setItem(14, Items.repairItem());
        // getBoolean defaults to true, so a missing key enables the feature. A disabled feature
        // still fills its slot with disabledItem, so the layout never shifts.
        if (Main.getInstance().getConfig().getBoolean("enable-gamemode", true)) {
            inv.setItem(28, Items.gamemodeItem());
        } else {
            inv.setItem(28, Items.disabledItem());
        }
        // The godmode icon is chosen by the player's current invulnerability; the GOLDEN_APPLE
        // branch in onInvClick relies on this to know which way to toggle.
        if (Main.getInstance().getConfig().getBoolean("enable-godmode", true) && !player.isInvulnerable()) {

            inv.setItem(29, Items.godmodeOffItem());

        } else if (Main.getInstance().getConfig().getBoolean("enable-godmode", true) && player.isInvulnerable()) {
            inv.setItem(29, Items.godmodeOnItem());
        } else {
            inv.setItem(29, Items.disabledItem());
        }
        // The fly slot shows disableFlyItem when flight is already allowed and enableFlyItem when it
        // is not.
        if (Main.getInstance().getConfig().getBoolean("enable-fly", true) && player.getAllowFlight()) {
            inv.setItem(37, Items.disableFlyItem());
        } else if (Main.getInstance().getConfig().getBoolean("enable-fly", true) && !player.getAllowFlight()) {
            inv.setItem(37, Items.enableFlyItem());
        } else {
            inv.setItem(37, Items.disabledItem());
        }
        // The speeds entry only opens a sub-menu, so it has no on/off state to reflect.
        if (Main.getInstance().getConfig().getBoolean("enable-speeds", true)) {
            inv.setItem(38, Items.speedsItem());
        } else {
            inv.setItem(38, Items.disabledItem());
        }


        player.openInventory(inv);
    }

    @EventHandler
    public static void onInvClick(InventoryClickEvent e) {
        // The clicker is needed as a Player for the food, health, flight and message calls below.
        Player player = (Player) e.getWhoClicked();
        // Any inventory whose name equals this title is treated as the menu.
        if ("§e§lVIP GUI".equals(e.getInventory().getName())) {
            // Clicks on empty slots or on items without meta are cancelled and go no further.
            if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().hasItemMeta()) {
                e.setCancelled(true);
            } else {
                // Cancelling before the switch keeps every item in place whichever branch runs.
                e.setCancelled(true);
                // Several items share a material, for example POTION for both heal and speeds, and
                // ELYTRA for both fly toggles. The meta comparison tells them apart. A material
                // match whose meta fits no template does nothing, and the menu stays open.
                switch (e.getCurrentItem().getType()) {
                    case DOUBLE_PLANT:
                        if (e.getCurrentItem().getItemMeta().equals(Items.weatherItem().getItemMeta())) {
                            player.closeInventory();
                            WeatherGUI.openGUI(player);
                        }
                        break;
                    case BARRIER:
                        // The event is already cancelled, so a disabled feature's click has no
                        // further effect.
                        if (e.getCurrentItem().getItemMeta().equals(Items.disabledItem().getItemMeta())) {
                            e.setCancelled(true);
                        }
                        break;
                    case WATCH:
                        if (e.getCurrentItem().getItemMeta().equals(Items.timeItem().getItemMeta())) {
                            player.closeInventory();
                            TimeGUI.openGUI(player);
                        }
                        break;
                    case COOKED_BEEF:
                        if (e.getCurrentItem().getItemMeta().equals(Items.feedItem().getItemMeta())) {
                            // 20 is the maximum food level, so this fills the hunger bar
                            // completely.
                            player.setFoodLevel(20);
                            player.closeInventory();
                            player.sendMessage(API.getMessage("fed"));
                        }
                        break;
                    case POTION:
                        if (e.getCurrentItem().getItemMeta().equals(Items.healItem().getItemMeta())) {
                            // Restores health to 20 and also fills hunger, unlike the feed action,
                            // which only sets the food level.
                            player.setHealth(20D);
                            player.setFoodLevel(20);
                            player.closeInventory();
                            player.sendMessage(API.getMessage("healed"));
                        } else if (e.getCurrentItem().getItemMeta().equals(Items.speedsItem().getItemMeta())) {
                            player.closeInventory();
                            SpeedsGUI.openGUI(player);
                        }
                        break;
                    case TOTEM:
                        if (e.getCurrentItem().getItemMeta().equals(Items.gamemodeItem().getItemMeta())) {
                            player.closeInventory();
                            GMGUI.openGUI(player);
                        }
                        break;
                    case DIAMOND_CHESTPLATE:
                        if (e.getCurrentItem().getItemMeta().equals(Items.kitItem().getItemMeta())) {
                            player.closeInventory();
                            API.giveKit(player);
                        }
                        break;
                    case ELYTRA:
                        // enableFlyItem is placed when flight is not yet allowed, so clicking it
                        // turns flight on and disableFlyItem turns it off.
                        if (e.getCurrentItem().getItemMeta().equals(Items.enableFlyItem().getItemMeta())) {
                            // The menu is closed before flight changes and the message is sent.
                            player.closeInventory();
                            player.setAllowFlight(true);
                            player.sendMessage(API.getMessage("flymode-on"));
                        } else if (e.getCurrentItem().getItemMeta().equals(Items.disableFlyItem().getItemMeta())) {
                            player.closeInventory();
                            player.setAllowFlight(false);
                            player.sendMessage(API.getMessage("flymode-off"));
                        }
                        break;
                    case GOLDEN_APPLE:
                        // godmodeOffItem is placed only while the player is not invulnerable, so
                        // clicking it enables godmode and godmodeOnItem disables it.
                        if (e.getCurrentItem().getItemMeta().equals(Items.godmodeOffItem().getItemMeta())) {
                            player.closeInventory();
                            // The effect of this call stays in place until the player clicks
                            // godmodeOnItem in a later opening of the menu.
                            player.setInvulnerable(true);
                            player.sendMessage(API.getMessage("godmode-on"));
                        } else if (e.getCurrentItem().getItemMeta().equals(Items.godmodeOnItem().getItemMeta())) {
                            player.closeInventory();
                            player.setInvulnerable(false);
                            player.sendMessage(API.getMessage("godmode-off"));
                        }
                        break;
                    case ANVIL:
                        if (e.getCurrentItem().getItemMeta().equals(Items.repairItem().getItemMeta())) {
                            player.closeInventory();
                            // Repairs first and then reports success; no check on the result is
                            // made before the "repaired" message.
                            API.repairAll(player);
                            player.sendMessage(API.getMessage("repaired"));
                        }
                        break;
                    // Any material not listed above, for example a clicked frame pane, simply
                    // closes the menu.
                    default:
                        player.closeInventory();
                        break;
                }
            }
        }
    }
}
