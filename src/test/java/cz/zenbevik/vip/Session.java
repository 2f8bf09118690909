package cz.zenbevik.vip;

import host.Host;
import host.HostPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The plugin loaded from plugin.yml in the stand-in host, with the host's output kept line by line.
 */
class Session {

    final List<String> out = new ArrayList<>();
    final Host host;
    final HostPlayer player;

    Session(File plugins, String... permissions) throws Exception {
        // Every line the host prints is collected in out.
        host = new Host(plugins, out::add, permissions);
        player = host.player;
    }

    /** Types the lines into the host and returns what they printed. */
    List<String> run(String... lines) {
        // Only lines printed from here on are returned.
        int from = out.size();
        for (String line : lines) {
            host.run(line);
        }
        return new ArrayList<>(out.subList(from, out.size()));
    }

    String menu() {
        return player.getOpenMenu() == null ? null : player.getOpenMenu().getName();
    }
}
