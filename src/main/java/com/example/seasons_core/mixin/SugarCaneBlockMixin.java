/*
 * Hooks the target method of class_2523 by season. WINTER cancels it at HEAD. In SUMMER the TAIL
 * hook has a 40% chance of incrementing the field_11610 property of the block at the same
 * position. No other season changes behaviour, and the block type is checked on the state read
 * back from the world, not on the `state` argument.
 */
package com.example.seasons_core.mixin;

import com.example.seasons_core.seasons.Season;
import com.example.seasons_core.seasons.SeasonManager;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2523;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2523.class)
public abstract class SugarCaneBlockMixin {

    @Inject(method = "method_9514", at = @At("HEAD"), cancellable = true)
    private void onRandomTickHead(class_2680 state, class_3218 level, class_2338 pos, class_5819 random,
            CallbackInfo ci) {
        Season season = SeasonManager.getServerInstance(level.method_8503().method_30002()).getCurrentSeason();

        // Winter: No growth
        if (season == Season.WINTER) {
            ci.cancel();
        }
    }

    @Inject(method = "method_9514", at = @At("TAIL"))
    private void onRandomTickTail(class_2680 state, class_3218 level, class_2338 pos, class_5819 random,
            CallbackInfo ci) {
        Season season = SeasonManager.getServerInstance(level.method_8503().method_30002()).getCurrentSeason();

        // Summer: extra chance to advance the cane's age on each random tick
        if (season == Season.SUMMER) {
            if (Math.random() < 0.4) {
                class_2680 currentState = level.method_8320(pos);
                // Reading the state again after the original body means any increment it already
                // made is built upon rather than overwritten with a stale value.
                if (currentState.method_27852(class_2246.field_10424)) {
                    // Values are capped at 15: 14 becomes 15, and a state already at 15 is left
                    // alone.
                    if (currentState.method_11654(class_2523.field_11610) < 15) {
                        level.method_8652(pos,
                                currentState.method_11657(class_2523.field_11610,
                                        currentState.method_11654(class_2523.field_11610) + 1),
                                4);
                    }
                }
            }
        }
    }
}
