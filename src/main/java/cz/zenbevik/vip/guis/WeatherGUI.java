/*
 * Shows a six-row chest menu for setting the weather in the clicking player's world and handles
 * clicks inside it. openGUI draws the side-item border, the sun, rain and storm buttons, and a
 * back button in slot 53. onInvClick recognizes the menu by its literal title, cancels the click,
 * and identifies the button by stack size, material and item meta. It then sets the storm and
 * thunder flags and sends the "weather-changed" message from the plugin config through the static
 * main field.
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

public class WeatherGUI implements Listener {

    /**
     * Static because the static click handler reads the config through it; it is null until a
     * WeatherGUI is constructed.
     */
    private static Main main;

    public WeatherGUI(Main main) {
        WeatherGUI.main = main;
    }

    public static void openGUI(final Player player) {
        // Six rows of nine slots; the border fills the outer ring and the buttons sit in row three
        // at 19, 22 and 25.
        Inventory winv = Bukkit.createInventory(null, 54, "§e§lChange Weather");
        winv.setItem(0, Items.sideItem());
        winv.setItem(1, Items.sideItem());
        winv.setItem(2, Items.sideItem());
        winv.setItem(3, Items.sideItem());
        winv.setItem(4, Items.sideItem());
        winv.setItem(5, Items.sideItem());
        winv.setItem(6, Items.sideItem());
        winv.setItem(7, Items.sideItem());
        winv.setItem(8, Items.sideItem());
        winv.setItem(9, Items.sideItem());
        winv.setItem(18, Items.sideItem());
        winv.setItem(27, Items.sideItem());
        winv.setItem(36, Items.sideItem());
        winv.setItem(45, Items.sideItem());
        winv.setItem(17, Items.sideItem());
        winv.setItem(26, Items.sideItem());
        winv.setItem(35, Items.sideItem());
        winv.setItem(44, Items.sideItem());
        winv.setItem(45, Items.sideItem());
        winv.setItem(46, Items.sideItem());
        winv.setItem(47, Items.sideItem());
        winv.setItem(48, Items.sideItem());
        winv.setItem(49, Items.sideItem());
        winv.setItem(50, Items.sideItem());
        winv.setItem(51, Items.sideItem());
        winv.setItem(52, Items.sideItem());
        winv.setItem(19, Items.sunItem());
        winv.setItem(22, Items.rainItem());
        winv.setItem(25, Items.stormItem());
        winv.setItem(53, Items.backIntoMainGUI());
        player.openInventory(winv);
    }

    @EventHandler
    public static void onInvClick(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        // The title literal must equal the one in openGUI character for character, or clicks fall
        // through unhandled.
        if (!e.getInventory().getName().equals("§e§lChange Weather")) { return;}
        if(e.getCurrentItem() != null && !(e.getCurrentItem().getType() == Material.AIR)) {
            if(e.getCurrentItem().hasItemMeta()){
                // Cancelling first keeps menu items from being taken, whatever the switch does.
                e.setCancelled(true);
                // The stack size tells the menu buttons apart
                switch(e.getCurrentItem().getAmount()) {
                    case 1:
                        // Material and meta must both match sunItem; a same-sized stack that looks
                        // different does nothing.
                        if(e.getCurrentItem().getType().equals(Items.sunItem().getType()) && e.getCurrentItem().getItemMeta().equals(Items.sunItem().getItemMeta())) {
                            // Sun clears both flags, so it ends thunder as well as rain.
                            player.getWorld().setThundering(false);
                            player.getWorld().setStorm(false);
                            // '&' colour codes in the config text are converted before sending.
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("weather-changed")));
                        }break;
                    case 2:
                        if(e.getCurrentItem().getType().equals(Items.rainItem().getType()) && e.getCurrentItem().getItemMeta().equals(Items.rainItem().getItemMeta())) {
                            // Rain turns the storm on but thunder off, so choosing rain after a
                            // thunderstorm removes the thunder.
                            player.getWorld().setStorm(true);
                            player.getWorld().setThundering(false);
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("weather-changed")));
                        }break;
                    case 3:
                        if(e.getCurrentItem().getType().equals(Items.stormItem().getType()) && e.getCurrentItem().getItemMeta().equals(Items.stormItem().getItemMeta())) {
                            // For example, clicking a stack of 3 matching stormItem turns both
                            // flags on.
                            player.getWorld().setStorm(true);
                            player.getWorld().setThundering(true);
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("weather-changed")));
                        }break;
                    case 64:
                        if(e.getCurrentItem().getType().equals(Items.backIntoMainGUI().getType()) && e.getCurrentItem().getItemMeta().equals(Items.backIntoMainGUI().getItemMeta())) {
                            player.closeInventory();
                            GUI.openGUI(player);
                        }break;
                    // Stack sizes other than 1, 2, 3 or 64 just close the menu.
                    default:
                        player.closeInventory();
                        break;
                }
            }else{
                // Items without meta are never buttons, so the click is only blocked.
                e.setCancelled(true);
            }
        }else{
            // Clicks on empty slots or air are blocked too.
            e.setCancelled(true);
        }
    }
}
