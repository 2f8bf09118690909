// Stand-in for a Minecraft 1.12.2 server, written for this project (see README.md): not a server.
package host;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionData;

/** An item's name, lore, enchantments and flags; equal when all of them are. */
public class HostItemMeta implements ItemMeta, Cloneable {

    private String displayName;
    private List<String> lore;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private EnumSet<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    protected PotionData potion;

    /** A fresh meta for an item of this material: a potion's can hold potion data. */
    public static HostItemMeta of(Material type) {
        return type == Material.POTION ? new HostPotionMeta() : new HostItemMeta();
    }

    public HostItemMeta copy() {
        try {
            HostItemMeta copy = (HostItemMeta) clone();
            copy.lore = getLore();
            copy.enchants = new LinkedHashMap<>(enchants);
            copy.flags = EnumSet.copyOf(flags);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void addItemFlags(ItemFlag... flags) {
        for (ItemFlag flag : flags) {
            this.flags.add(flag);
        }
    }

    @Override
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        // The last argument is ignored here: Bukkit refuses, returning false, a level outside the
        // enchantment's range unless ignoreLevelRestriction is true.
        return !Objects.equals(enchants.put(enchantment, level), level);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        HostItemMeta meta = (HostItemMeta) other;
        return Objects.equals(displayName, meta.displayName) && Objects.equals(lore, meta.lore)
                && enchants.equals(meta.enchants) && flags.equals(meta.flags) && Objects.equals(potion, meta.potion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, lore, enchants, flags, potion);
    }
}
