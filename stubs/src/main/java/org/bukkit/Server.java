// Stand-in for the Bukkit 1.12.2 API, written for this project (see README.md): not the real API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {

    PluginManager getPluginManager();
}
