// Stand-in for the Bukkit 1.12.2 API, written for this project (see README.md): not the real API.
package org.bukkit.potion;

import java.util.Objects;

public final class PotionData {

    private final PotionType type;
    private final boolean extended;
    private final boolean upgraded;

    /**
     * Takes any arguments; Bukkit rejects a null type, or both extended and upgraded.
     */
    public PotionData(PotionType type, boolean extended, boolean upgraded) {
        this.type = type;
        this.extended = extended;
        this.upgraded = upgraded;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PotionData)) {
            return false;
        }
        PotionData data = (PotionData) other;
        return type == data.type && extended == data.extended && upgraded == data.upgraded;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, extended, upgraded);
    }
}
