/*
 * Builds the icon ItemStacks shown in the plugin's inventory menus. Each static factory creates a
 * new stack and reads its ItemMeta. It then sets a §-coded display name, and for some icons also
 * lore from Lores, item flags or an enchantment, before writing the meta back with setItemMeta.
 * Because every call returns a new stack, callers may place or change the result without touching
 * any other menu's copy. The three config-named panes read their text through Main.getInstance(),
 * so they can only be built after Main.onEnable has stored the instance.
 */
package cz.zenbevik.vip.ItemStacks;

import cz.zenbevik.vip.Main;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionType;

public class Items {

	private static Items instance;

	public static Items getInstance() {
		return instance;
	}

	/**
	 * Builds a drinkable instant-health potion icon; casting the meta to PotionMeta is valid
	 * because the stack's material is POTION.
	 */
	public static ItemStack healItem() {
		
		ItemStack healItem = new ItemStack(Material.POTION, 1);
		
		
		PotionMeta healItemPotion = (PotionMeta) healItem.getItemMeta();
		
		// PotionData(type, extended, upgraded) with both flags false gives the plain level-one
		// potion.
		healItemPotion.setBasePotionData(new PotionData(PotionType.INSTANT_HEAL, false, false));
		
		healItemPotion.setDisplayName("§d§lHeal");
		healItemPotion.setLore(Lores.getHealLore());
		// Hides the vanilla effect line in the tooltip so only the custom lore describes the item.
		healItemPotion.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
				
		// The meta is a separate object, so edits to it reach the stack only when written back
		// here; without this call the icon would stay a plain unnamed potion.
		healItem.setItemMeta(healItemPotion);
		return healItem;
	}

	public static ItemStack feedItem() {
		ItemStack feeditem = new ItemStack(Material.COOKED_BEEF, 1);
		ItemMeta feeditemmeta = feeditem.getItemMeta();
		feeditemmeta.setDisplayName("§6§lFeed");
		feeditemmeta.setLore(Lores.getFeedLore());
		feeditemmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		feeditem.setItemMeta(feeditemmeta);
		return feeditem;
	}

	public static ItemStack timeItem() {
		ItemStack timeItem = new ItemStack(Material.WATCH, 1);
		ItemMeta timeItemmeta = timeItem.getItemMeta();
		timeItemmeta.setDisplayName("§9§lChange Time");
		timeItemmeta.setLore(Lores.getTimeLore());
		timeItem.setItemMeta(timeItemmeta);
		return timeItem;
	}

	public static ItemStack morningItem() {
		// The three-argument constructor passes the wool colour as the stack's short damage value,
		// taken here from getWoolData for ORANGE.
		ItemStack morningItem = new ItemStack(Material.WOOL, 1, DyeColor.ORANGE.getWoolData());
		ItemMeta morningItemmeta = morningItem.getItemMeta();
		morningItemmeta.setDisplayName("§eMorning");
		morningItem.setItemMeta(morningItemmeta);
		return morningItem;
	}

	public static ItemStack dayItem() {
		// Morning, day, evening and night use amounts 1 to 4, so each icon shows its position as
		// the stack count; this one renders with a 2.
		ItemStack dayItem = new ItemStack(Material.WOOL, 2, DyeColor.YELLOW.getWoolData());
		ItemMeta dayItemmeta = dayItem.getItemMeta();
		dayItemmeta.setDisplayName("§eDay (Noon)");
		dayItem.setItemMeta(dayItemmeta);
		return dayItem;
	}

	public static ItemStack eveningItem() {
		ItemStack eveningItem = new ItemStack(Material.WOOL, 3, DyeColor.GRAY.getWoolData());
		ItemMeta eveningItemmeta = eveningItem.getItemMeta();
		eveningItemmeta.setDisplayName("§7Evening (Afternoon)");
		eveningItem.setItemMeta(eveningItemmeta);
		return eveningItem;
	}

	public static ItemStack nightItem() {
		ItemStack nightItem = new ItemStack(Material.WOOL, 4, DyeColor.WHITE.getWoolData());
		ItemMeta nightItemmeta = nightItem.getItemMeta();
		nightItemmeta.setDisplayName("§1Night (Midnight)");
		nightItem.setItemMeta(nightItemmeta);
		return nightItem;
	}

	public static ItemStack backIntoMainGUI() {
		// A full stack of 64, so the count 64 appears on the back icon.
		ItemStack back = new ItemStack(Material.NETHER_STAR, 64);
		ItemMeta meta = back.getItemMeta();
		meta.setDisplayName("§4§lGo Back");
		meta.setLore(Lores.getBackLore());
		back.setItemMeta(meta);
		return back;
	}

	public static ItemStack weatherItem() {
		ItemStack weather = new ItemStack(Material.DOUBLE_PLANT, 1);
		ItemMeta meta = weather.getItemMeta();
		meta.setDisplayName("§e§lChange Weather");
		meta.setLore(Lores.getWeatherLore());
		weather.setItemMeta(meta);
		return weather;
	}

	public static ItemStack sunItem() {
		// Sun, rain and storm repeat the 1-2-3 stack-count numbering, with yellow, light blue and
		// gray wool.
		ItemStack sunItem = new ItemStack(Material.WOOL, 1, DyeColor.YELLOW.getWoolData());
		ItemMeta meta = sunItem.getItemMeta();
		meta.setDisplayName("§eSun");
		meta.setLore(Lores.getSunLore());
		sunItem.setItemMeta(meta);
		return sunItem;
	}

	public static ItemStack rainItem() {
		ItemStack rainItem = new ItemStack(Material.WOOL, 2, DyeColor.LIGHT_BLUE.getWoolData());
		ItemMeta meta = rainItem.getItemMeta();
		meta.setDisplayName("§9Rain");
		meta.setLore(Lores.getRainLore());
		rainItem.setItemMeta(meta);
		return rainItem;
	}
	
	public static ItemStack stormItem() {
		ItemStack stormItem = new ItemStack(Material.WOOL, 3, DyeColor.GRAY.getWoolData());
		ItemMeta meta = stormItem.getItemMeta();
		meta.setDisplayName("§7Thunder §o(storm)");
		// Storm reuses the rain lore, so both icons show the same snow warning line.
		meta.setLore(Lores.getRainLore());
		stormItem.setItemMeta(meta);
		return stormItem;
	}
	
	public static ItemStack sideItem() {
		// Black stained-glass pane, with its colour passed as the damage value from getWoolData.
		ItemStack sideItem = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.BLACK.getWoolData());
		ItemMeta meta = sideItem.getItemMeta();
		meta.setDisplayName("§f§l:)");
		sideItem.setItemMeta(meta);
		return sideItem;
	}
	
	public static ItemStack repairItem() {
		ItemStack repairItem = new ItemStack(Material.ANVIL, 1);
		ItemMeta meta = repairItem.getItemMeta();
		meta.setDisplayName("§7§lRepair Items");
		meta.setLore(Lores.repairLore());
		repairItem.setItemMeta(meta);
		return repairItem;
	}

	public static ItemStack yellowsideItem() {
		// Unlike sideItem, this pane takes its damage value from getDyeData for BLUE.
		ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.BLUE.getDyeData());
		ItemMeta meta = item.getItemMeta();
		// The name comes from config key yellowglass1. That key must exist, because the returned
		// string is used directly. replace turns every & into §, e.g. '&eVIP' becomes '§eVIP'.
		meta.setDisplayName(Main.getInstance().getConfig().getString("yellowglass1").replace('&', '§'));
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack yellowsideItem2() {
		ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.BLUE.getDyeData());
		ItemMeta meta = item.getItemMeta();
		// Same pane as yellowsideItem, but its name comes from the yellowglass2 key.
		meta.setDisplayName(Main.getInstance().getConfig().getString("yellowglass2").replace('&', '§'));
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack gamemodeItem() {
		ItemStack gamemodeItem = new ItemStack(Material.TOTEM, 1);
		ItemMeta meta = gamemodeItem.getItemMeta();
		meta.setDisplayName("§c§lChange Gamemode");
		gamemodeItem.setItemMeta(meta);
		return gamemodeItem;
	}

	public static ItemStack creativeItem() {
		ItemStack creativeItem = new ItemStack(Material.DIAMOND, 1);
		ItemMeta meta = creativeItem.getItemMeta();
		meta.setDisplayName("§e§lCreative");
		creativeItem.setItemMeta(meta);
		return creativeItem;
	}

	public static ItemStack survivalItem() {
		ItemStack survivalItem = new ItemStack(Material.SAPLING, 1);
		ItemMeta meta = survivalItem.getItemMeta();
		meta.setDisplayName("§a§lSurvival");
		survivalItem.setItemMeta(meta);
		return survivalItem;
	}

	public static ItemStack adventureItem() {
		ItemStack adventureItem = new ItemStack(Material.IRON_SWORD, 1);
		ItemMeta meta = adventureItem.getItemMeta();
		meta.setDisplayName("§6§lAdventure");
		adventureItem.setItemMeta(meta);
		return adventureItem;
	}

	public static ItemStack spectatorItem() {
		ItemStack spectatorItem = new ItemStack(Material.EYE_OF_ENDER, 1);
		ItemMeta meta = spectatorItem.getItemMeta();
		meta.setDisplayName("§7§lSpectator");
		spectatorItem.setItemMeta(meta);
		return spectatorItem;
	}

	public static ItemStack disabledItem() {
		// Orange pane labelled DISABLED, coloured through getDyeData like the config-named panes.
		ItemStack disabledItem = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.ORANGE.getDyeData());
		ItemMeta meta = disabledItem.getItemMeta();
		meta.setDisplayName("§4§lDISABLED");
		disabledItem.setItemMeta(meta);
		return disabledItem;
	}

	public static ItemStack godmodeOffItem() {
		// The OFF and ON godmode icons are both golden apples and differ only in the coloured
		// suffix of the name and in their lore.
		ItemStack godmodeOffItem = new ItemStack(Material.GOLDEN_APPLE, 1);
		ItemMeta meta = godmodeOffItem.getItemMeta();
		meta.setDisplayName("§3§lGodmode §c§lOFF");
		meta.setLore(Lores.getGodmodeOffLore());
		godmodeOffItem.setItemMeta(meta);
		return godmodeOffItem;
	}
	
	public static ItemStack godmodeOnItem() {
		ItemStack godmodeOnItem = new ItemStack(Material.GOLDEN_APPLE, 1);
		ItemMeta meta = godmodeOnItem.getItemMeta();
		meta.setDisplayName("§3§lGodmode §a§lON");
		meta.setLore(Lores.getGodmodeOnLore());
		godmodeOnItem.setItemMeta(meta);
		return godmodeOnItem;
	}
	
	public static ItemStack yellowsideItem3() {
		ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.BLUE.getDyeData());
		ItemMeta meta = item.getItemMeta();
		// Third config-named pane, reading key yellowglass3 with the same & to § replacement.
		meta.setDisplayName(Main.getInstance().getConfig().getString("yellowglass3").replace('&', '§'));
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack flySpeed() {
		ItemStack item = new ItemStack(Material.ELYTRA, 1);
		ItemMeta meta = item.getItemMeta();
		// DIG_SPEED at level 1, with the level restriction ignored, adds the enchantment glint;
		// HIDE_ENCHANTS then hides the enchantment line while the glint stays.
		meta.addEnchant(Enchantment.DIG_SPEED, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.setDisplayName("§b§lSet Fly Speed");
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack walkSpeed() {
		ItemStack item = new ItemStack(Material.LEATHER_BOOTS, 1);
		ItemMeta meta = item.getItemMeta();
		// Same hidden-enchantment glint as flySpeed, applied to leather boots.
		meta.addEnchant(Enchantment.DIG_SPEED, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		meta.setDisplayName("§2§lSet Walk Speed");
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack disableFlyItem() {
		ItemStack item = new ItemStack(Material.ELYTRA, 1);
		ItemMeta meta = item.getItemMeta();
		// The "Disable" icon carries the lore for stopping flight. enableFlyItem is the "Enable"
		// counterpart.
		meta.setDisplayName("§c§lDisable §9§lFlying");
		meta.setLore(Lores.getDisableFlyLore());
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack enableFlyItem() {
		ItemStack item = new ItemStack(Material.ELYTRA, 1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§a§lEnable §9§lFlying");
		meta.setLore(Lores.getEnableFlyLore());
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack speedsItem() {
		
		ItemStack item = new ItemStack(Material.POTION, 1);
		
		
		// Same PotionMeta cast and plain base data as healItem, here with SPEED.
		PotionMeta meta = (PotionMeta) item.getItemMeta();
		
		meta.setBasePotionData(new PotionData(PotionType.SPEED, false, false));
		
		meta.setDisplayName("§f§lSet Fly/Walk Speed");
		meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
				
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack flySpeed1() {
				
		// The speed options are arrows with counts 1, 2 and 3 for slow, normal and fast.
		// walkSpeed1 to walkSpeed3 build stacks identical to flySpeed1 to flySpeed3, so the item
		// alone does not tell which speed kind it belongs to.
		ItemStack item = new ItemStack(Material.ARROW, 1);
		
		ItemMeta meta = item.getItemMeta();
				
		meta.setDisplayName("§8§lSlow");
				
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack flySpeed2() {
		
		ItemStack item = new ItemStack(Material.ARROW, 2);
		
		ItemMeta meta = item.getItemMeta();
				
		meta.setDisplayName("§f§lNormal");
				
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack flySpeed3() {
		
		ItemStack item = new ItemStack(Material.ARROW, 3);
		
		ItemMeta meta = item.getItemMeta();
				
		meta.setDisplayName("§4§lFast");
				
		item.setItemMeta(meta);
		return item;
	}
	public static ItemStack walkSpeed1() {
		
		ItemStack item = new ItemStack(Material.ARROW, 1);
		
		ItemMeta meta = item.getItemMeta();
				
		meta.setDisplayName("§8§lSlow");
				
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack walkSpeed2() {
		
		ItemStack item = new ItemStack(Material.ARROW, 2);
		
		ItemMeta meta = item.getItemMeta();
				
		meta.setDisplayName("§f§lNormal");
				
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack walkSpeed3() {
		
		ItemStack item = new ItemStack(Material.ARROW, 3);
		
		ItemMeta meta = item.getItemMeta();
				
		meta.setDisplayName("§4§lFast");
				
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack kitItem() {
		
		ItemStack item = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
		
		ItemMeta meta = item.getItemMeta();
				
		meta.setDisplayName("§e§lVIP KIT");
		
		// DURABILITY at level 1, hidden by HIDE_ENCHANTS, gives the chestplate a glint with no
		// visible enchantment line.
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				
		item.setItemMeta(meta);
		return item;
	}

}
