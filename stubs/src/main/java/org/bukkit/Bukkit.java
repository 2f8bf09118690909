// Stand-in for the Bukkit 1.12.2 API, written for this project (see README.md): not the real API.
package org.bukkit;

import host.HostInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {

    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    /** Set by the host as it starts; a later host replaces the earlier one. */
    public static void setServer(Server server) {
        // Bukkit throws here once a server is already set.
        Bukkit.server = server;
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new HostInventory(title, size, size);
    }
}
