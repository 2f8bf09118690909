// Stand-in for the Bukkit 1.12.2 API, written for this project (see README.md): not the real API.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {

    String getName();

    int getSize();

    void setItem(int index, ItemStack item);

    ItemStack getItem(int index);

    ItemStack[] getContents();

    /** Returns the items that did not fit, by their place among the arguments. */
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
