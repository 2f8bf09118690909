// Stand-in for a Minecraft 1.12.2 server, written for this project (see README.md): not a server.
package host;

import java.util.function.Consumer;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;

/** The one world: its time and weather, each change printed. */
public class HostWorld implements World {

    /**
     * Time and weather are plain fields, printed when set; particles are only printed, where a
     * real server shows them to players.
     */
    private final Consumer<String> out;
    private long time;
    private boolean storm;
    private boolean thundering;

    public HostWorld(Consumer<String> out) {
        this.out = out;
    }

    @Override
    public void setTime(long time) {
        this.time = time;
        out.accept("time: " + time);
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public void setStorm(boolean storm) {
        this.storm = storm;
        out.accept("storm: " + storm);
    }

    @Override
    public boolean hasStorm() {
        return storm;
    }

    @Override
    public void setThundering(boolean thundering) {
        this.thundering = thundering;
        out.accept("thunder: " + thundering);
    }

    @Override
    public boolean isThundering() {
        return thundering;
    }

    @Override
    public void spawnParticle(Particle particle, Location at, int count) {
        out.accept(String.format(java.util.Locale.ROOT, "particle: %s x%d at %.3f %.3f %.3f",
                particle, count, at.getX(), at.getY(), at.getZ()));
    }
}
