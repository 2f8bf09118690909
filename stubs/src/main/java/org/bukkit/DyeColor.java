// Stand-in for the Bukkit 1.12.2 API, written for this project (see README.md): not the real API.
package org.bukkit;

public enum DyeColor {
    WHITE(0, 15), ORANGE(1, 14), LIGHT_BLUE(3, 12), YELLOW(4, 11), GRAY(7, 8), BLUE(11, 4), BLACK(15, 0);

    private final byte woolData;
    private final byte dyeData;

    DyeColor(int woolData, int dyeData) {
        this.woolData = (byte) woolData;
        this.dyeData = (byte) dyeData;
    }

    public byte getWoolData() {
        return woolData;
    }

    public byte getDyeData() {
        return dyeData;
    }
}
