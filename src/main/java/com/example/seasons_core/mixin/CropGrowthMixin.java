/*
 * Adjusts the injected method of class_2302 according to the overworld season. A HEAD hook cancels
 * the whole call in WINTER. A TAIL hook gives a 40% chance of calling method_26199 a second time,
 * for a field_10293 state in SPRING or a field_10609 state in AUTUMN. Both hooks look up the
 * season through SeasonManager using the server's overworld, whatever level the block is in.
 */
package com.example.seasons_core.mixin;

import com.example.seasons_core.seasons.Season;
import com.example.seasons_core.seasons.SeasonManager;

import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2302.class)
public abstract class CropGrowthMixin {

    @Inject(method = "method_9514", at = @At("HEAD"), cancellable = true)
    private void onRandomTickHead(class_2680 state, class_3218 level, class_2338 pos, class_5819 random,
            CallbackInfo ci) {
        Season season = SeasonManager.getServerInstance(level.method_8503().method_30002()).getCurrentSeason();

        // Winter: No growth
        if (season == Season.WINTER) {
            // Cancelling at HEAD returns before the target body runs, so the TAIL hook below is
            // also skipped for that call.
            ci.cancel();
        }
    }

    @Inject(method = "method_9514", at = @At("TAIL"))
    private void onRandomTickTail(class_2680 state, class_3218 level, class_2338 pos, class_5819 random,
            CallbackInfo ci) {
        Season season = SeasonManager.getServerInstance(level.method_8503().method_30002()).getCurrentSeason();

        boolean shouldDoubleGrow = false;

        // The block check uses `state` as passed in, so the block type is the one from before the
        // original body ran.
        if (season == Season.SPRING && state.method_27852(class_2246.field_10293)) { // Wheat
            shouldDoubleGrow = true;
        } else if (season == Season.AUTUMN && state.method_27852(class_2246.field_10609)) { // Carrot in Autumn
            shouldDoubleGrow = true;
        }

        if (shouldDoubleGrow) {
            // Math.random() is used rather than the passed `random`, so 0.4 means roughly 40% of
            // qualifying calls try an extra step.
            if (Math.random() < 0.4) {
                // `state` is the state before this tick; read the current one from the world.
                class_2680 currentState = level.method_8320(pos);
                if (currentState.method_26204() instanceof class_2302 crop) {
                    // method_9825 is checked on the fresh state, so a second step is only
                    // attempted when it returns false. The instanceof above handles a block that
                    // stopped being a class_2302 during the original call.
                    if (!crop.method_9825(currentState)) {
                        currentState.method_26199(level, pos, random); // Grow again
                    }
                }
            }
        }
    }
}
