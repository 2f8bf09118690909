// Stand-in for a Minecraft 1.12.2 server, written for this project (see README.md): not a server.
package host;

import java.util.HashMap;
import java.util.function.Consumer;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A titled row of slots; addItem fills the first empty ones among the storage slots. */
public class HostInventory implements Inventory {

    private final String name;
    private final ItemStack[] items;
    private final int storage;

    public HostInventory(String name, int size, int storage) {
        this.name = name;
        this.items = new ItemStack[size];
        this.storage = storage;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public ItemStack[] getContents() {
        return items.clone();
    }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... added) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < added.length; i++) {
            int slot = 0;
            // Unlike Bukkit, this stub never stacks an item onto a similar stack. Each item goes
            // to the first empty slot.
            while (slot < storage && items[slot] != null) {
                slot++;
            }
            if (slot < storage) {
                items[slot] = added[i];
            } else {
                left.put(i, added[i]);
            }
        }
        return left;
    }

    /** One line a filled slot: slot, material, amount, damage and name. */
    void print(Consumer<String> out) {
        for (int slot = 0; slot < items.length; slot++) {
            ItemStack item = items[slot];
            if (item != null) {
                out.accept("  " + slot + ": " + item.getType() + " x" + item.getAmount() + " damage " + item.getDurability()
                        + (item.hasItemMeta() ? " \"" + item.getItemMeta().getDisplayName() + "\"" : ""));
            }
        }
    }
}
