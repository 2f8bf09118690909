/*
 * Supplies the one-line tooltip lists that Items attaches to its icons. Each static getter builds
 * a new ArrayList and passes its text through ChatColor.translateAlternateColorCodes so that &
 * codes become § codes. Since a fresh list is returned on every call, a caller may change it
 * freely. The constructor only stores the given Main in a static field, and none of the getters
 * depend on it having run.
 */
package cz.zenbevik.vip.ItemStacks;

import cz.zenbevik.vip.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;

public class Lores {

	public Lores(Main main) {
		Lores.main = main;
	}

	private static Main main;

	public static List<String> getHealLore() {
		List<String> lore = new ArrayList<String>();
		// A & code followed by a valid code character becomes §, e.g. '&fGives...' turns into
		// '§fGives...', which renders as white text.
		lore.add(ChatColor.translateAlternateColorCodes('&', "&fGives you maximum health and food level."));
		return lore;
	}

	public static List<String> getFeedLore() {
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', "&fGives you maximum food level."));
		return lore;
	}

	public static List<String> getTimeLore() {
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', "&fChange time from day to night using GUI menu."));
		return lore;
	}

	public static List<String> getWeatherLore() {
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
		List<String> sunLore = new ArrayList<String>();
		sunLore.add(ChatColor.translateAlternateColorCodes('&', "&fToggles off rain/snowing or storm."));
		return sunLore;
	}

	public static List<String> getRainLore() {
		List<String> rainLore = new ArrayList<String>();
		// The string mixes ready § codes with &. Translation only rewrites the & before f, so the
		// § part passes through unchanged and the line opens with a bold dark red '!'.
		rainLore.add(ChatColor.translateAlternateColorCodes('&',
				"§4§l! &fStarts to snow instead of raining in cold biomes."));
		return rainLore;
	}

	public static List<String> repairLore() {
		List<String> repairLore = new ArrayList<String>();
		repairLore.add(ChatColor.translateAlternateColorCodes('&', "&fRepair all the items in your inventory."));
		return repairLore;
	}

	public static List<String> getGodmodeOffLore() {
		List<String> godmodeLore = new ArrayList<String>();
		// Same mix as getRainLore: the §4§l segment is already in § form, and the following §f
		// switches back to white before the rest of the sentence.
		godmodeLore.add(ChatColor.translateAlternateColorCodes('&', "&fBe §4§lIMMORTAL§f! With this, you can not die."));
		return godmodeLore;
	}

	public static List<String> getGodmodeOnLore() {
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', "&fBe able to die again..."));
		return lore;
	}
	
	public static List<String> getEnableFlyLore() {
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', "&fBe free like a bird!"));
		return lore;
	}
	
	public static List<String> getDisableFlyLore() {
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', "&fIf you dont wanna be bird anymore..."));
		return lore;
	}
}
