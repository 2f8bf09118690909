// Stand-in for the Bukkit 1.12.2 API, written for this project (see README.md): not the real API.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

    /** Every @EventHandler method of the listener's class that takes one event, static ones too. */
    void registerEvents(Listener listener, Plugin plugin);

    /** Hands the event to every registered handler of its type, in the order registered. */
    void callEvent(Event event);
}
