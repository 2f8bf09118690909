// Stand-in for a Minecraft 1.12.2 server, written for this project (see README.md): not a server.
package host;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.entity.Player;

/** The one player: the permissions it was given, its state, and each change printed. */
public class HostPlayer implements Player {

    private final Consumer<String> out;
    private final Set<String> permissions;
    private final World world;
    private final HostPlayerInventory inventory = new HostPlayerInventory();
    private HostInventory menu;
    private GameMode gameMode = GameMode.SURVIVAL;
    private double health = 20;
    private int foodLevel = 20;
    private boolean invulnerable;
    private boolean allowFlight;
    private float flySpeed = 0.1f;
    private float walkSpeed = 0.2f;

    public HostPlayer(World world, Consumer<String> out, String... permissions) {
        this.world = world;
        this.out = out;
        this.permissions = new HashSet<>(Arrays.asList(permissions));
    }

    /** The menu open now, or null. */
    public HostInventory getOpenMenu() {
        return menu;
    }

    @Override
    public void sendMessage(String message) {
        out.accept("message: " + message);
    }

    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        menu = (HostInventory) inventory;
        out.accept("menu opened: " + menu.getName());
        menu.print(out);
        return new InventoryView() {
        };
    }

    @Override
    public void closeInventory() {
        // Bukkit fires an InventoryCloseEvent when a menu is closed; this stub only prints a line.
        if (menu != null) {
            out.accept("menu closed: " + menu.getName());
            menu = null;
        }
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void setGameMode(GameMode mode) {
        gameMode = mode;
        out.accept("gamemode: " + mode);
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public Location getLocation() {
        // A fixed point in this stub, whereas Bukkit gives the player's current position.
        return new Location(world, 0.5, 64, 0.5);
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        out.accept("sound: " + sound + " volume " + volume + " pitch " + pitch);
    }

    @Override
    public void setHealth(double health) {
        this.health = health;
        out.accept("health: " + health);
    }

    @Override
    public double getHealth() {
        return health;
    }

    @Override
    public void setFoodLevel(int value) {
        foodLevel = value;
        out.accept("food: " + value);
    }

    @Override
    public int getFoodLevel() {
        return foodLevel;
    }

    @Override
    public boolean isInvulnerable() {
        return invulnerable;
    }

    @Override
    public void setInvulnerable(boolean flag) {
        invulnerable = flag;
        out.accept("godmode: " + flag);
    }

    @Override
    public boolean getAllowFlight() {
        return allowFlight;
    }

    @Override
    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
        out.accept("flight: " + flight);
    }

    @Override
    public void setFlySpeed(float value) {
        // Bukkit throws IllegalArgumentException for fly and walk speeds outside -1 to 1; this
        // stub stores any value.
        flySpeed = value;
        out.accept("fly speed: " + value);
    }

    @Override
    public float getFlySpeed() {
        return flySpeed;
    }

    @Override
    public void setWalkSpeed(float value) {
        walkSpeed = value;
        out.accept("walk speed: " + value);
    }

    @Override
    public float getWalkSpeed() {
        return walkSpeed;
    }
}
