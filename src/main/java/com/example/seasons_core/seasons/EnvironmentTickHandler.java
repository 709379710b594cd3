/*
 * Applies seasonal world effects around a player, given the current season, on level tick counts
 * divisible by 20. Each check freezes or thaws at most one randomly chosen surface block near the
 * player. It then applies either summer exhaustion in hot biomes or winter slowness in bad
 * weather. The four biome keys tested decide both whether water may freeze and whether the heat
 * penalty applies. AUTUMN gets no block changes and no player effect.
 */
package com.example.seasons_core.seasons;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3489;
import net.minecraft.class_6880;

public class EnvironmentTickHandler {

    public static void tickPlayer(class_3222 player, Season currentSeason) {
        class_3218 level = player.method_51469();
        class_2338 playerPos = player.method_24515();

        // Only run environment checks every 20 ticks (1 second) to save performance
        if (level.method_75260() % 20 != 0)
            return;

        class_6880<class_1959> biomeHolder = level.method_23753(playerPos);
        boolean isHotBiome = biomeHolder.method_40225(class_1972.field_9415) ||
                biomeHolder.method_40225(class_1972.field_9424) ||
                biomeHolder.method_40225(class_1972.field_9449) ||
                biomeHolder.method_40225(class_1972.field_9417);

        // Winter: freeze surface water outside hot biomes
        if (currentSeason == Season.WINTER) {
            if (!isHotBiome) {
                checkAndFreezeWater(level, playerPos);
            }
        } else if (currentSeason == Season.SPRING || currentSeason == Season.SUMMER) {
            // Thaw surface ice
            checkAndThawIce(level, playerPos);
        }

        // Summer Heat: extra exhaustion around midday in hot biomes
        if (currentSeason == Season.SUMMER && isHotBiome) {
            // Time of day is level time modulo 24000, and the window is exclusive: 4001 to 7999
            // qualifies, while 4000 and 8000 do not.
            long dayTime = level.method_8532() % 24000;
            if (dayTime > 4000 && dayTime < 8000) {
                // With the 20-tick gate and a 0.2 chance, a player in the window gets one 0.5
                // exhaustion call on about one check in five.
                if (level.field_9229.method_43057() < 0.2f) {
                    player.method_7322(0.5f);
                }
            }
        }
        // Winter Cold: slowness in bad weather unless wearing leather
        else if (currentSeason == Season.WINTER && level.method_8419()) {
            boolean hasLeather = false;
            // The loop checks all four slots without breaking; one item matching tag field_28041
            // in any of them is enough to skip the effect.
            for (class_1304 slot : new class_1304[] { class_1304.field_6169, class_1304.field_6174, class_1304.field_6172,
                    class_1304.field_6166 }) {
                class_1799 stack = player.method_6118(slot);
                if (stack.method_31573(class_3489.field_28041))
                    hasLeather = true;
            }

            if (!hasLeather) {
                // The duration of 40 is twice the 20-tick check interval, so re-applying on each
                // check keeps the effect running while the conditions hold.
                player.method_6092(new class_1293(class_1294.field_5909, 40, 0, false, false, true));
            }
        }
    }

    private static void checkAndFreezeWater(class_3218 level, class_2338 playerPos) {
        // Each horizontal offset is nextInt(17) - 8, giving -8 to 8 inclusive: a roll of 0 gives
        // -8 and a roll of 16 gives 8. One column in a 17 by 17 square around the player is
        // sampled.
        class_2338 target = playerPos.method_10069(level.field_9229.method_43048(17) - 8, 0, level.field_9229.method_43048(17) - 8);
        // method_10074 moves one block down from the heightmap position, and that lower block is
        // the one tested and replaced.
        class_2338 surface = level.method_8598(class_2902.class_2903.field_13197, target).method_10074();

        // Positions at or below the level's minimum height are ignored.
        if (surface.method_10264() > level.method_31607()) {
            class_2680 state = level.method_8320(surface);
            if (state.method_27852(class_2246.field_10382)) {
                // Only states whose fluid state passes method_15771 are replaced; other states of
                // the same block are left as they are.
                if (state.method_26227().method_15771()) {
                    level.method_8501(surface, class_2246.field_10295.method_9564());
                }
            }
        }
    }

    private static void checkAndThawIce(class_3218 level, class_2338 playerPos) {
        class_2338 target = playerPos.method_10069(level.field_9229.method_43048(17) - 8, 0, level.field_9229.method_43048(17) - 8);
        class_2338 surface = level.method_8598(class_2902.class_2903.field_13197, target).method_10074();

        if (surface.method_10264() > level.method_31607()) {
            class_2680 state = level.method_8320(surface);
            // Melt ice back into water
            if (state.method_27852(class_2246.field_10295)) {
                // Thawing has no biome check and, unlike freezing, does not test a fluid state; it
                // always writes the default state of field_10382.
                level.method_8501(surface, class_2246.field_10382.method_9564());
            }
        }
    }
}
