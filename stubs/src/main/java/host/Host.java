// Stand-in for a Minecraft 1.12.2 server, written for this project (see README.md): not a server.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plugin that plugin.yml names, as a server does, and plays one player in one world.
 * Typed lines: "/vg ..." (any command of plugin.yml, by name or alias) as the player,
 * "console /vg ..." as the console, "click N" on the player's open menu, "/give MATERIAL [amount]
 * [damage]" and "inventory". At the end of input the plugin is disabled.
 */
public class Host implements Server, PluginManager {

    public final HostPlayer player;
    private final Consumer<String> out;
    private final CommandSender console;
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Method> handlers = new ArrayList<>();
    private final JavaPlugin plugin;

    /** Loads the plugin with its data folder in pluginsFolder and enables it. */
    public Host(File pluginsFolder, Consumer<String> out, String... permissions) throws Exception {
        this.out = out;
        Map<?, ?> description;
        try (InputStream in = Host.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        for (Map.Entry<?, ?> declared : ((Map<?, ?>) description.get("commands")).entrySet()) {
            Command command = new Command(declared.getKey().toString()) {
            };
            commands.put(command.getName().toLowerCase(), command);
            Object aliases = declared.getValue() == null ? null : ((Map<?, ?>) declared.getValue()).get("aliases");
            for (Object alias : aliases instanceof List ? (List<?>) aliases
                    : aliases == null ? Collections.emptyList() : Collections.singletonList(aliases)) {
                commands.put(alias.toString().toLowerCase(), command);
            }
        }
        player = new HostPlayer(new HostWorld(out), out, permissions);
        console = new CommandSender() {
            @Override
            public void sendMessage(String message) {
                out.accept("console: " + message);
            }

            @Override
            public boolean hasPermission(String name) {
                return true;
            }
        };
        Bukkit.setServer(this);
        plugin = (JavaPlugin) Class.forName(description.get("main").toString())
                .getDeclaredConstructor().newInstance();
        plugin.setDataFolder(new File(pluginsFolder, description.get("name").toString()));
        // Bukkit calls onLoad before onEnable; this stub never calls onLoad.
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Host host = new Host(new File("target/plugins"), System.out::println, args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                host.run(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
        host.stop();
    }

    /** Carries out one typed line. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("console") && words.length > 1) {
            command(console, Arrays.copyOfRange(words, 1, words.length));
        } else if (words[0].startsWith("/")) {
            command(player, words);
        } else if (words[0].equals("click") && words.length == 2) {
            HostInventory menu = player.getOpenMenu();
            if (menu == null) {
                out.accept("no menu open");
                return;
            }
            InventoryClickEvent click = new InventoryClickEvent(player, menu, Integer.parseInt(words[1]));
            callEvent(click);
            out.accept("click cancelled: " + click.isCancelled());
        } else if (words[0].equals("inventory")) {
            ((HostInventory) player.getInventory()).print(out);
        } else if (!words[0].isEmpty()) {
            out.accept("unknown input: " + line);
        }
    }

    private void command(CommandSender sender, String[] words) {
        String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        Command command = commands.get(label.toLowerCase());
        if (command != null) {
            // Bukkit sends the command's usage from plugin.yml, with <command> replaced by the
            // label, and only when that usage is not empty; this stub always sends "/" and the
            // label as typed.
            if (!plugin.onCommand(sender, command, label, args)) {
                // A server answers a false result with the command's usage.
                sender.sendMessage("/" + label);
            }
        } else if (label.equalsIgnoreCase("give") && args.length > 0) {
            ItemStack item = new ItemStack(Material.valueOf(args[0].toUpperCase()),
                    args.length > 1 ? Integer.parseInt(args[1]) : 1, args.length > 2 ? Short.parseShort(args[2]) : 0);
            out.accept(player.getInventory().addItem(item).isEmpty() ? "given: " + item.getType() : "inventory full");
        } else {
            out.accept("unknown command: /" + label);
        }
    }

    /** Ends the plugin, as a server does when it stops. */
    public void stop() {
        plugin.onDisable();
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin owner) {
        // This stub ignores the priority and ignoreCancelled of EventHandler and calls handlers in
        // the order they were registered, while Bukkit sorts them by priority and skips
        // ignoreCancelled handlers for cancelled events.
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                method.setAccessible(true);
                listeners.add(listener);
                handlers.add(method);
            }
        }
        out.accept("listener registered: " + listener.getClass().getName());
    }

    @Override
    public void callEvent(Event event) {
        for (int i = 0; i < handlers.size(); i++) {
            if (handlers.get(i).getParameterTypes()[0].isInstance(event)) {
                try {
                    handlers.get(i).invoke(listeners.get(i), event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    // Bukkit logs an exception thrown by a handler and goes on to the next
                    // handler; this stub rethrows it to the caller and calls no further handlers.
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                            : new IllegalStateException(e.getCause());
                }
            }
        }
    }
}
