// Stand-in for the Bukkit 1.12.2 API, written for this project (see README.md): not the real API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private File dataFolder;
    private FileConfiguration config;

    /** For the host, before onEnable: the folder that holds the plugin's config.yml. */
    public final void setDataFolder(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Copies the jar's config.yml into the data folder, unless one is there already. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) {
            return;
        }
        try (InputStream in = jarConfig()) {
            Files.createDirectories(dataFolder.toPath());
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads the data folder's config.yml; keys missing there come from the jar's. */
    public void reloadConfig() {
        // Needs config.yml in the jar, whereas Bukkit loads without defaults when it is missing.
        FileConfiguration defaults = new FileConfiguration(jarConfig(), null);
        File file = new File(dataFolder, "config.yml");
        try {
            config = file.exists() ? new FileConfiguration(new FileInputStream(file), defaults) : defaults;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private InputStream jarConfig() {
        return getClass().getClassLoader().getResourceAsStream("config.yml");
    }
}
