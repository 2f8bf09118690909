// Stand-in for the Bukkit 1.12.2 API, written for this project (see README.md): not the real API.
package org.bukkit;

public enum DyeColor {
    WHITE(15), ORANGE(14), LIGHT_BLUE(12), YELLOW(11), GRAY(8), BLUE(4), BLACK(0);

    private final byte dyeData;

    DyeColor(int dyeData) {
        this.dyeData = (byte) dyeData;
    }

    public byte getDyeData() {
        return dyeData;
    }
}
