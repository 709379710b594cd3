/*
 * Stores the client's season in SeasonState and, only when it changes, queues a chunk rebuild
 * through client.execute; reads come straight from SeasonState.
 */
package com.example.seasons_core.seasons.client;

import com.example.seasons_core.seasons.Season;
import com.example.seasons_core.seasons.SeasonState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ClientSeasonManager {
    public static void setSeason(Season season) {
        // Setting the same season again does nothing, so repeated updates cause no extra rebuilds.
        if (SeasonState.getClientSeason() != season) {
            SeasonState.setClientSeason(season);
            
            // Trigger chunk rebuild
            var client = class_310.method_1551();
            client.execute(() -> {
                // When field_1769 is null the rebuild is skipped and only the stored season
                // changes.
                if (client.field_1769 != null) {
                    client.field_1769.method_3279();  // RebuildAll chunks
                }
            });
        }
    }

    public static Season getCurrentSeason() {
        return SeasonState.getClientSeason();
    }
}
