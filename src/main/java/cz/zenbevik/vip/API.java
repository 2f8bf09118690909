package cz.zenbevik.vip;

import cz.zenbevik.vip.ItemStacks.Items;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Static helpers shared by the menus: config texts, the sub-menus' frame, repair, the VIP kit and
 * the particle helix.
 */
public class API {

	/**
	 * The border slots of a sub-menu: row 0, the outer columns and row 5, all but slot 53.
	 */
	private static final int[] SIDE_SLOTS = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 17, 18, 26, 27, 35, 36, 44, 45, 46, 47,
			48, 49, 50, 51, 52 };

	public static String getMessage(String key) {
		// '&' colour codes in the config text become § codes: '&6Reloaded' gives '§6Reloaded'.
		return ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString(key));
	}

	/**
	 * Frames a sub-menu with border panes and puts the back button in slot 53.
	 */
	public static void addSideItems(Inventory inv) {
		for (int slot : SIDE_SLOTS) {
			inv.setItem(slot, Items.sideItem());
		}
		inv.setItem(53, Items.backIntoMainGUI());
	}

	/**
	 * Only materials with a durability are touched: on 1.12 the data value of the others, such as
	 * wool and glass panes, is their colour.
	 */
	public static void repairAll(Player player) {
		for (ItemStack item : player.getInventory().getContents()) {
			if (item != null && item.getType().getMaxDurability() > 0) {
				// Durability counts damage taken, so 0 is an unworn item.
				item.setDurability((short) 0);
			}
		}
	}

	public static void giveKit(Player player) {
		// With a full inventory addItem returns the pieces that did not fit, and they are not
		// given.
		player.getInventory().addItem(new ItemStack(Material.DIAMOND_HELMET, 1),
				new ItemStack(Material.DIAMOND_CHESTPLATE, 1), new ItemStack(Material.DIAMOND_LEGGINGS, 1),
				new ItemStack(Material.DIAMOND_BOOTS, 1));
	}

	/**
	 * Spawns particles on a helix around the player: each point at the same radius from the
	 * player's location, turning as it rises.
	 */
	public static void createHelix(Player player) {
		Location loc = player.getLocation();
		double radius = 1.0;
		for (double y = 0; y <= 3; y += 0.1) {
			// The angle is twice the height, so y up to 3 turns 6 radians, just under a full turn.
			// For example, y = 0.5 gives x ≈ 0.54 and z ≈ 0.84.
			double x = radius * Math.cos(y * 2);
			double z = radius * Math.sin(y * 2);
			// add changes the Location it is called on, so each point starts from a clone.
			player.getWorld().spawnParticle(Particle.FIREWORKS_SPARK, loc.clone().add(x, y, z), 1);
		}
	}
}
