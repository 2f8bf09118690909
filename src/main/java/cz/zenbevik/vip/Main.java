/*
 * Plugin entry point. onEnable stores the running instance in a static field, registers seven menu
 * listeners against it, and writes the bundled default config if none exists; onDisable logs and
 * repeats that config write. onCommand handles the vg and vipgui command, requiring vipgui.use for
 * everything. Within it, vipgui.admin both unlocks reload and chooses the longer help text, and
 * the reply texts are read from config keys. Other classes reach the plugin and its config through
 * getInstance, which returns null until onEnable has run.
 */
package cz.zenbevik.vip;

import cz.zenbevik.vip.guis.FlySpeedGUI;
import cz.zenbevik.vip.guis.GMGUI;
import cz.zenbevik.vip.guis.GUI;
import cz.zenbevik.vip.guis.SpeedsGUI;
import cz.zenbevik.vip.guis.TimeGUI;
import cz.zenbevik.vip.guis.WalkSpeedGUI;
import cz.zenbevik.vip.guis.WeatherGUI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Main instance;
	
	
	@Override
	public void onEnable() {
		
		// Set before anything else, so code that reaches the plugin through getInstance, such as
		// the config-named panes in Items, sees this instance rather than null.
		instance = this;
		
		Bukkit.getServer().getPluginManager().registerEvents(new GUI(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new TimeGUI(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new WeatherGUI(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new GMGUI(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new SpeedsGUI(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new WalkSpeedGUI(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new FlySpeedGUI(this), this);
		
		
		System.out.println("[VIPGUI] Plugin loaded successfully.");
		
		// Copies the bundled config.yml to the data folder only when none exists yet, so a
		// server's edited settings are kept.
		this.saveDefaultConfig();
		
	}
	
	@Override
	public void onDisable() {
		
		System.out.println("[VIPGUI] Plugin unloaded successfully.");
		this.saveDefaultConfig();
	}
	
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		
		// getName gives the command's registered name, so this matches whether the vg or the
		// vipgui command was declared.
		if (cmd.getName().equalsIgnoreCase("vg") || cmd.getName().equalsIgnoreCase("vipgui")) {
			if (sender.hasPermission("vipgui.use")) {
				// With no arguments the menu opens, and exactly one argument selects help or
				// reload; with two or more arguments nothing is sent.
				if (args.length == 0) {
					Player player = (Player) sender;
					GUI.openGUI(player);
					API.createHelix(player);
					// Plays the pickup chime at volume 3 and pitch 0.5, the lowest pitch, so it
					// sounds deep.
					player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 3, 0.5f);
				} else if (args.length == 1) {
					if (args[0].equalsIgnoreCase("help")) {
						// Admins get a longer help text that also lists the reload subcommand.
						if (!sender.hasPermission("vipgui.admin")) {
							sender.sendMessage("------§e§lVIPGUI HELP§f--------------");
							sender.sendMessage("§f");
							sender.sendMessage("Open up the GUI: §e§l/vg§f or §e§l/vipgui");
							sender.sendMessage("§f");
							sender.sendMessage("---------------------------------");
						} else {
							sender.sendMessage("------§e§lVIPGUI §c§lADMIN§e§l HELP§f------");
							sender.sendMessage("§f");
							sender.sendMessage("Open up the GUI: §e§l/vg§f or §e§l/vipgui");
							sender.sendMessage("§fReload configuration: §e§l/vg reload");
							sender.sendMessage("§f");
							sender.sendMessage("--------------------------------");
						}
					} else if (args[0].equalsIgnoreCase("reload")) {
						if (sender.hasPermission("vipgui.admin")) {
							// Reloads first, so the confirmation message is read from the freshly
							// loaded file.
							this.reloadConfig();
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("reload")));
						} else {
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("no-permission")));
						}
					} else {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("wrong-usage")));
					}
				}
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("no-permission")));
			}
			
		}
		
		
		// Returning true in every branch stops Bukkit from also printing the command's usage text.
		return true;
	}
	
	public static Main getInstance() {
		return instance;
	}
	
}
