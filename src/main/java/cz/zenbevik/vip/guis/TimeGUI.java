/*
 * Shows a six-row chest menu for setting the clicked player's world time and handles clicks inside
 * it. openGUI draws a border of side items, four time buttons and a back button in slot 53.
 * onInvClick recognizes the menu by its literal title, cancels the click, and identifies the
 * button first by stack size, then by material and item meta. Every time change is confirmed with
 * the "time-changed" message from the plugin config, read through the static main field.
 */
package cz.zenbevik.vip.guis;

import cz.zenbevik.vip.ItemStacks.Items;
import cz.zenbevik.vip.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class TimeGUI implements Listener {

    /**
     * Static so that the static click handler can read the config; it stays null until a TimeGUI
     * has been constructed.
     */
    private static Main main;

    public TimeGUI(Main main) {
        TimeGUI.main = main;
    }

    /**
     * The border covers the top row (0 to 8), the left column (9 to 45), the right column (17 to
     * 44) and the bottom row up to 52. The button row is 19, 21, 23 and 25.
     */
    public static void openGUI(final Player player) {
        Inventory tinv = Bukkit.createInventory(null, 54, "§9§lChange Time");
        tinv.setItem(0, Items.sideItem());
        tinv.setItem(1, Items.sideItem());
        tinv.setItem(2, Items.sideItem());
        tinv.setItem(3, Items.sideItem());
        tinv.setItem(4, Items.sideItem());
        tinv.setItem(5, Items.sideItem());
        tinv.setItem(6, Items.sideItem());
        tinv.setItem(7, Items.sideItem());
        tinv.setItem(8, Items.sideItem());
        tinv.setItem(9, Items.sideItem());
        tinv.setItem(18, Items.sideItem());
        tinv.setItem(27, Items.sideItem());
        tinv.setItem(36, Items.sideItem());
        tinv.setItem(45, Items.sideItem());
        tinv.setItem(17, Items.sideItem());
        tinv.setItem(26, Items.sideItem());
        tinv.setItem(35, Items.sideItem());
        tinv.setItem(44, Items.sideItem());
        tinv.setItem(45, Items.sideItem());
        tinv.setItem(46, Items.sideItem());
        tinv.setItem(47, Items.sideItem());
        tinv.setItem(48, Items.sideItem());
        tinv.setItem(49, Items.sideItem());
        tinv.setItem(50, Items.sideItem());
        tinv.setItem(51, Items.sideItem());
        tinv.setItem(52, Items.sideItem());
        tinv.setItem(19, Items.morningItem());
        tinv.setItem(21, Items.dayItem());
        tinv.setItem(23, Items.eveningItem());
        tinv.setItem(25, Items.nightItem());
        tinv.setItem(53, Items.backIntoMainGUI());
        player.openInventory(tinv);
    }

    @EventHandler
    public static void onInvClick(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        // This literal must match the title in openGUI exactly, colour codes included, or no click
        // is ever handled.
        if (!e.getInventory().getName().equals("§9§lChange Time")) { return;}
        if(e.getCurrentItem() != null && !(e.getCurrentItem().getType() == Material.AIR)) {
            if(e.getCurrentItem().hasItemMeta()){
                // Cancelling stops the player from taking or moving the menu item.
                e.setCancelled(true);
                // The stack size tells the menu buttons apart
                switch(e.getCurrentItem().getAmount()) {
                    case 1:
                        // Both material and meta must match, so an item with the same stack size
                        // but a different look does nothing. For example, a stack of 2 matching
                        // dayItem sets the time to 6000.
                        if(e.getCurrentItem().getType().equals(Items.morningItem().getType()) && e.getCurrentItem().getItemMeta().equals(Items.morningItem().getItemMeta())) {
                            // Only the clicking player's current world is changed, not every world
                            // on the server.
                            player.getWorld().setTime(23016L);
                            // The config text may use '&' colour codes, which are turned into
                            // section-sign codes before sending.
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("time-changed")));
                        }break;
                    case 2:
                        if(e.getCurrentItem().getType().equals(Items.dayItem().getType()) && e.getCurrentItem().getItemMeta().equals(Items.dayItem().getItemMeta())) {
                            player.getWorld().setTime(6000L);
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("time-changed")));
                        }break;
                    case 3:
                        if(e.getCurrentItem().getType().equals(Items.eveningItem().getType()) && e.getCurrentItem().getItemMeta().equals(Items.eveningItem().getItemMeta())) {
                            player.getWorld().setTime(12517L);
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("time-changed")));
                        }break;
                    case 4:
                        if(e.getCurrentItem().getType().equals(Items.nightItem().getType()) && e.getCurrentItem().getItemMeta().equals(Items.nightItem().getItemMeta())) {
                            player.getWorld().setTime(18000L);
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("time-changed")));
                        }break;

                    case 64:
                        if(e.getCurrentItem().getType().equals(Items.backIntoMainGUI().getType()) && e.getCurrentItem().getItemMeta().equals(Items.backIntoMainGUI().getItemMeta())) {
                            player.closeInventory();
                            GUI.openGUI(player);
                        }break;
                    // Other stack sizes close the menu. The extra cancel repeats the one already
                    // done above.
                    default:
                        player.closeInventory();
                        e.setCancelled(true);
                        break;
                }
            }else{
                // Items without meta cannot be buttons, so the click is only blocked.
                e.setCancelled(true);
            }
        }else{
            // Clicks on empty slots or air are blocked as well.
            e.setCancelled(true);
        }
    }
}
