// Stand-in for a Minecraft 1.12.2 server, written for this project (see README.md): not a server.
package host;

import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;

/** The meta of a potion, which also holds its base potion data. */
public class HostPotionMeta extends HostItemMeta implements PotionMeta {

    @Override
    public void setBasePotionData(PotionData data) {
        potion = data;
    }
}
