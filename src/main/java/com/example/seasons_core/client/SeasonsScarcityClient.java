/*
 * Client set-up that keeps the season in SeasonState in step with SeasonSyncPayload packets and
 * tints two blocks by that season. The receiver passes each update to the client thread, stores a
 * changed season and then calls method_3279 on field_1769 if it is present. The color provider
 * reads the stored season on every query and multiplies a fixed base color by the season's foliage
 * color, except in spring.
 */
package com.example.seasons_core.client;

import com.example.seasons_core.seasons.Season;
import com.example.seasons_core.seasons.SeasonState;
import com.example.seasons_core.seasons.SeasonSyncPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_2246;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class SeasonsScarcityClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(SeasonSyncPayload.TYPE, (payload, context) -> {
            Season incomingSeason = payload.season();
            // The work is queued with execute, so SeasonState and field_1769 are touched on the
            // client thread rather than the network thread.
            context.client().execute(() -> {
                Season current = SeasonState.getClientSeason();
                // An unchanged season is ignored, so repeated syncs do not trigger method_3279.
                if (current != incomingSeason) {
                    SeasonState.setClientSeason(incomingSeason);
                    if (class_310.method_1551().field_1769 != null) {
                        class_310.method_1551().field_1769.method_3279();
                    }
                }
            });
        });

        ColorProviderRegistry.BLOCK.register((state, world, pos, tintIndex) -> {
            Season season = SeasonState.getClientSeason();
            // The base color depends only on the block state, never on biome or position.
            int baseColor = state.method_27852(class_2246.field_10539) ? 0x80A755 : 0x619961;
            if (season != Season.SPRING) {
                return blend(baseColor, season.getFoliageColor());
            }
            return baseColor;
        }, class_2246.field_9988, class_2246.field_10539);
    }

    /**
     * Multiplies each 8-bit channel and divides by 255, so white leaves a color unchanged and
     * darker values pull it down. For example, red 0x80 times 0xFF gives 128. The top byte of the
     * result is always zero.
     */
    private static int blend(int color1, int color2) {
        int r1 = (color1 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF;
        int b1 = color1 & 0xFF;
        int r2 = (color2 >> 16) & 0xFF;
        int g2 = (color2 >> 8) & 0xFF;
        int b2 = color2 & 0xFF;
        int r = (r1 * r2) / 255;
        int g = (g1 * g2) / 255;
        int b = (b1 * b2) / 255;
        return (r << 16) | (g << 8) | b;
    }
}
