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
import org.bukkit.inventory.ItemStack;

/**
 * Listener for the menu that leads to the fly speed and walk speed menus; it acts on clicks only
 * when the open inventory's title matches this menu's title.
 */
public class SpeedsGUI implements Listener {

    private Main main;

    /**
     * Both openGUI and onInvClick use this title, so a change must keep them matching, § codes
     * included.
     */
    private static String title = "§f§lSet Fly/Walk Speed";

    public SpeedsGUI(Main main) {
        this.main = main;
    }

    public static void openGUI(Player p) {
        Inventory inv = Bukkit.createInventory(null, 54, title);
        API.addSideItems(inv);
        inv.setItem(21, Items.flySpeed());
        inv.setItem(23, Items.walkSpeed());
        p.openInventory(inv);
    }

    @EventHandler
    public static void onInvClick(InventoryClickEvent event) {
        Player p = (Player) event.getWhoClicked();
        if (!event.getInventory().getName().equals(title)) {return;}
        // Every click is cancelled, so nothing can be taken out of the menu or put into it.
        event.setCancelled(true);
        ItemStack item = event.getCurrentItem();
        // Returning here, before the close below, leaves the menu open for clicks on empty slots
        // or items without meta.
        if (item == null || item.getType() == Material.AIR || !item.hasItemMeta()) {return;}
        // Each button closes this menu before the next one opens; other items with meta just close it.
        p.closeInventory();
        if (isButton(item, Items.flySpeed())) {
            FlySpeedGUI.openGUI(p);
        } else if (isButton(item, Items.walkSpeed())) {
            WalkSpeedGUI.openGUI(p);
        } else if (isButton(item, Items.backIntoMainGUI())) {
            GUI.openGUI(p);
        }
    }

    private static boolean isButton(ItemStack item, ItemStack button) {
        // Equal material and meta make a button. Amount is not checked, and meta is present
        // because it was checked before.
        return item.getType().equals(button.getType()) && item.getItemMeta().equals(button.getItemMeta());
    }
}
