// Stand-in for the Bukkit 1.12.2 API, written for this project (see README.md): not the real API.
package org.bukkit.inventory;

public interface InventoryHolder {
}
