/*
 * Shows a six-row chest menu with three fly-speed buttons and handles clicks inside it. openGUI
 * fills the border through API.addSideItems, places the buttons and opens the menu. onInvClick
 * recognizes the menu by its title, cancels the click and sets the player's fly speed when the
 * clicked item matches a button. A matching back button reopens GUI's main menu.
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

public class FlySpeedGUI implements Listener {

    private Main main;

    /**
     * Used both to create the inventory and to recognize it in onInvClick, so a change here
     * applies to both at once.
     */
    private static String title = "§b§lFly Speed Menu";

    public FlySpeedGUI(Main main) {
        this.main = main;
    }

    public static void openGUI(Player p) {
        // 54 slots means six rows of nine; slots 19, 22 and 25 sit in the third row, left, middle
        // and right.
        Inventory inv = Bukkit.createInventory(null, 54,title);
        API.addSideItems(inv);
        inv.setItem(19, Items.flySpeed1());
        inv.setItem(22, Items.flySpeed2());
        inv.setItem(25, Items.flySpeed3());
        p.openInventory(inv);
    }
    @EventHandler
    public static void onInvClick(InventoryClickEvent event){
        Player p = (Player) event.getWhoClicked();
        // Clicks in any other inventory return at once and are left uncancelled.
        if(!event.getInventory().getName().equals(title)) {return;}
        if(event.getCurrentItem() != null && event.getCurrentItem().hasItemMeta()&&!event.getCurrentItem().getType().equals(Material.AIR)) {
            // Cancelling before the switch keeps the item in the menu, whichever branch runs.
            event.setCancelled(true);
            // The stack size tells the menu buttons apart
            switch(event.getCurrentItem().getAmount()) {
                case 1:
                    // Only item meta is compared, not material: a stack of 1 with different meta
                    // is ignored, though the click is still cancelled.
                    if(event.getCurrentItem().getItemMeta().equals(Items.flySpeed1().getItemMeta())) {
                        p.sendMessage(API.getMessage("speed-changed"));
                        // Bukkit accepts fly speeds from -1 to 1, so 1f on the third button is the
                        // maximum.
                        p.setFlySpeed(0.05f);
                    } break;
                case 2:
                    if(event.getCurrentItem().getItemMeta().equals(Items.flySpeed2().getItemMeta())) {
                        p.sendMessage(API.getMessage("speed-changed"));
                        p.setFlySpeed(0.2f);
                    } break;
                case 3:
                    if(event.getCurrentItem().getItemMeta().equals(Items.flySpeed3().getItemMeta())) {
                        p.sendMessage(API.getMessage("speed-changed"));
                        p.setFlySpeed(1f);
                    } break;
                case 64:
                    if(event.getCurrentItem().getType().equals(Items.backIntoMainGUI().getType()) && event.getCurrentItem().getItemMeta().equals(Items.backIntoMainGUI().getItemMeta())) {
                        p.closeInventory();
                        GUI.openGUI(p);

                    }break;
                // Any stack size other than 1, 2, 3 or 64 closes the menu without changing
                // anything.
                default:
                    p.closeInventory();
                    // Clicks on empty slots, air or items without meta are cancelled too.
                    break;	} }else{
            event.setCancelled(true);

        }
    }
}
