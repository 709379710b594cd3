/*
 * Resolves the season for any level. Server levels ask SeasonManager through the server's
 * overworld, while client-side levels use a static value set by setClientSeason.
 */
package com.example.seasons_core.seasons;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_4538;

public class SeasonState {
    /**
     * Starts as SPRING until setClientSeason is called, and is shared by every client-side caller.
     */
    private static Season clientSeason = Season.SPRING;

    public static void setClientSeason(Season season) {
        clientSeason = season;
    }

    public static Season getClientSeason() {
        return clientSeason;
    }

    public static Season getSeason(class_4538 level) {
        if (level instanceof class_3218 serverLevel) {
            return SeasonManager.getServerInstance(serverLevel.method_8503().method_30002()).getCurrentSeason();
        } else if (level instanceof class_1937 l && l.method_8608()) {
            return getClientSeason();
        }
        // Any level that is neither a class_3218 nor a class_1937 whose method_8608 returns true
        // gets SPRING.
        return Season.SPRING;
    }
}
