// Stand-in for the Bukkit 1.12.2 API, written for this project (see README.md): not the real API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

/**
 * Declares only a few of Bukkit's Player methods; the real interface and its parents have many
 * more.
 */
public interface Player extends HumanEntity, CommandSender {

    InventoryView openInventory(Inventory inventory);

    void closeInventory();

    PlayerInventory getInventory();

    void setGameMode(GameMode mode);

    GameMode getGameMode();

    Location getLocation();

    World getWorld();

    void playSound(Location location, Sound sound, float volume, float pitch);

    void setHealth(double health);

    double getHealth();

    void setFoodLevel(int value);

    int getFoodLevel();

    boolean isInvulnerable();

    void setInvulnerable(boolean flag);

    boolean getAllowFlight();

    void setAllowFlight(boolean flight);

    void setFlySpeed(float value);

    float getFlySpeed();

    void setWalkSpeed(float value);

    float getWalkSpeed();
}
