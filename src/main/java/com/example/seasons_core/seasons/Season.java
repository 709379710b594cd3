/*
 * Lists the seasons in cycle order, each carrying a grass and a foliage colour as 0xRRGGBB
 * integers.
 */
package com.example.seasons_core.seasons;

public enum Season {
    SPRING(0x77FF77, 0x77FF77), // Light green
    SUMMER(0x99CC33, 0x99CC33), // Yellow-green
    AUTUMN(0xFF9933, 0xFF6600), // Orange
    WINTER(0xFFFFFF, 0xFFFFFF); // White

    private final int grassColor;
    private final int foliageColor;

    Season(int grassColor, int foliageColor) {
        this.grassColor = grassColor;
        this.foliageColor = foliageColor;
    }

    public int getGrassColor() {
        return grassColor;
    }

    public int getFoliageColor() {
        return foliageColor;
    }

    public Season next() {
        // Wraps by ordinal: WINTER at ordinal 3 gives (3 + 1) % 4 = 0, which is SPRING. Reordering
        // the constants therefore changes the cycle.
        return values()[(ordinal() + 1) % values().length];
    }
}
