// Stand-in for the Bukkit 1.12.2 API, written for this project (see README.md): not the real API.
package org.bukkit.enchantments;

public abstract class Enchantment {

    public static final Enchantment DIG_SPEED = new Enchantment() {
    };

    public static final Enchantment DURABILITY = new Enchantment() {
    };
}
