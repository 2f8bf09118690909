package cz.zenbevik.vip.ItemStacks;

import cz.zenbevik.vip.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;

/**
 * Builds the one-line lore lists for the item factories. Each getter returns a new mutable list.
 */
public class Lores {

	/**
	 * The constructor only stores the plugin in a static field, so each new instance overwrites
	 * it. No getter reads that field.
	 */
	public Lores(Main main) {
		Lores.main = main;
	}

	private static Main main;

	public static List<String> getHL() {
		List<String> lore = new ArrayList<String>();
		// '&' codes become '§' codes. Text that already uses '§' passes through unchanged.
		lore.add(ChatColor.translateAlternateColorCodes('&', "&fGives you maximum health and food level."));
		return lore;
	}

	public static List<String> getFL() {
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', "&fGives you maximum food level."));
		return lore;
	}

	public static List<String> getTL() {
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', "&fChange time from day to night using GUI menu."));
		return lore;
	}

	public static List<String> getWL() {
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', "&fChange weather to sun, rain or storm using GUI menu."));
		return lore;
	}

	public static List<String> getBackLore() {
		List<String> backLore = new ArrayList<String>();
		backLore.add(ChatColor.translateAlternateColorCodes('&', "&fOpens you up the main menu."));
		return backLore;
	}

	public static List<String> getSunLore() {
		List<String> getSunLore = new ArrayList<String>();
		getSunLore.add(ChatColor.translateAlternateColorCodes('&', "&fToggles off rain/snowing or storm."));
		return getSunLore;
	}

	public static List<String> getRainLore() {
		List<String> getRainLore = new ArrayList<String>();
		getRainLore.add(ChatColor.translateAlternateColorCodes('&',
				"§4§l! &fStarts to snow instead of raining in cold biomes."));
		return getRainLore;
	}

	public static List<String> repairLore() {
		List<String> repairLore = new ArrayList<String>();
		repairLore.add(ChatColor.translateAlternateColorCodes('&', "&fRepair all the items in your inventory."));
		return repairLore;
	}

	public static List<String> getGL() {
		List<String> godmodeLore = new ArrayList<String>();
		godmodeLore.add(ChatColor.translateAlternateColorCodes('&', "&fBe §4§lIMMORTAL§f! With this, you can not die."));
		return godmodeLore;
	}

	public static List<String> GL2() {
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', "&fBe able to die again..."));
		return lore;
	}
	
	/**
	 * FL2 goes with the Enable Flying icon and FL with the Disable icon, the reverse of what the
	 * numbering suggests.
	 */
	public static List<String> FL2() {
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', "&fBe free like a bird!"));
		return lore;
	}
	
	public static List<String> FL() {
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', "&fIf you dont wanna be bird anymore..."));
		return lore;
	}
}
