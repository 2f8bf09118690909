// Stand-in for a Minecraft 1.12.2 server, written for this project (see README.md): not a server.
package host;

import org.bukkit.inventory.PlayerInventory;

/** 36 storage slots, then the four armour slots and the off hand. */
public class HostPlayerInventory extends HostInventory implements PlayerInventory {

    public HostPlayerInventory() {
        super("Inventory", 41, 36);
    }
}
