// Stand-in for the Bukkit 1.12.2 API, written for this project (see README.md): not the real API.
package org.bukkit;

public enum Material {
    AIR, POTION, COOKED_BEEF, WATCH, WOOL, NETHER_STAR, DOUBLE_PLANT, STAINED_GLASS_PANE, ANVIL,
    TOTEM, DIAMOND, SAPLING, IRON_SWORD(250), EYE_OF_ENDER, GOLDEN_APPLE, ELYTRA(432),
    LEATHER_BOOTS(65), ARROW, DIAMOND_HELMET(363), DIAMOND_CHESTPLATE(528), DIAMOND_LEGGINGS(495),
    DIAMOND_BOOTS(429), BARRIER;

    private final short maxDurability;

    Material() {
        this(0);
    }

    Material(int maxDurability) {
        this.maxDurability = (short) maxDurability;
    }

    /** 0 for blocks and items that do not wear out. */
    public short getMaxDurability() {
        return maxDurability;
    }
}
