package cz.zenbevik.vip.guis;

import cz.zenbevik.vip.API;
import cz.zenbevik.vip.ItemStacks.Items;
import cz.zenbevik.vip.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Listener for the gamemode menu; it acts on clicks only when the open inventory's title matches
 * this menu's title.
 */
public class GMGUI implements Listener {

    private Main main;

    /**
     * This title also tells this menu's clicks apart. The § codes are part of it, so openGUI and
     * onInvClick must share it.
     */
    private static String title = "§c§lChange Gamemode";

    public GMGUI(Main main) {
        this.main = main;
    }

    public static void openGUI(Player p) {
        Inventory inv = Bukkit.createInventory(null, 54, title);
        API.addSideItems(inv);
        // The four gamemode buttons sit in row 2, at columns 1, 3, 5 and 7.
        inv.setItem(19, Items.creativeItem());
        inv.setItem(21, Items.survivalItem());
        inv.setItem(23, Items.adventureItem());
        inv.setItem(25, Items.spectatorItem());
        p.openInventory(inv);
    }

    @EventHandler
    public static void onInvClick(InventoryClickEvent event) {
        Player p = (Player) event.getWhoClicked();
        // Any inventory with this exact title is handled here, whichever code opened it.
        if (!event.getInventory().getName().equals(title)) {return;}
        // Every click is cancelled, so nothing can be taken out of the menu or put into it.
        event.setCancelled(true);
        ItemStack item = event.getCurrentItem();
        // Empty slots and items without meta leave the menu open and do nothing more.
        if (item == null || item.getType() == Material.AIR || !item.hasItemMeta()) {return;}
        if (isButton(item, Items.creativeItem())) {
            setGameMode(p, GameMode.CREATIVE);
        } else if (isButton(item, Items.survivalItem())) {
            setGameMode(p, GameMode.SURVIVAL);
        } else if (isButton(item, Items.adventureItem())) {
            setGameMode(p, GameMode.ADVENTURE);
        } else if (isButton(item, Items.spectatorItem())) {
            setGameMode(p, GameMode.SPECTATOR);
        } else if (isButton(item, Items.backIntoMainGUI())) {
            p.closeInventory();
            GUI.openGUI(p);
        } else {
            // Any other item with meta, such as a border item, closes the menu.
            p.closeInventory();
        }
    }

    private static boolean isButton(ItemStack item, ItemStack button) {
        // Buttons are compared by material and meta, not amount. The item has meta here, since
        // onInvClick returns otherwise.
        return item.getType().equals(button.getType()) && item.getItemMeta().equals(button.getItemMeta());
    }

    /**
     * The menu stays open, as the time and speed menus do.
     */
    private static void setGameMode(Player p, GameMode mode) {
        p.setGameMode(mode);
        p.sendMessage(API.getMessage("gamemode-changed"));
    }
}
