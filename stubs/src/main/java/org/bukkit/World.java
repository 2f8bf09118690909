// Stand-in for the Bukkit 1.12.2 API, written for this project (see README.md): not the real API.
package org.bukkit;

public interface World {

    void setTime(long time);

    long getTime();

    void setStorm(boolean storm);

    boolean hasStorm();

    void setThundering(boolean thundering);

    boolean isThundering();

    void spawnParticle(Particle particle, Location location, int count);
}
