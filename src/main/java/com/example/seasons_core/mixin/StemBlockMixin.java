/*
 * Applies the same season pattern as CropGrowthMixin to class_2513. WINTER cancels the target
 * method at HEAD. At TAIL, a field_46287 state in SUMMER or a field_46286 state in AUTUMN gets a
 * 40% chance of raising the field_11584 property by one. This extra step writes the new state
 * directly with method_8652 instead of calling back into the block.
 */
package com.example.seasons_core.mixin;

import com.example.seasons_core.seasons.Season;
import com.example.seasons_core.seasons.SeasonManager;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2513;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2513.class)
public abstract class StemBlockMixin {

    @Inject(method = "method_9514", at = @At("HEAD"), cancellable = true)
    private void onRandomTickHead(class_2680 state, class_3218 level, class_2338 pos, class_5819 random,
            CallbackInfo ci) {
        Season season = SeasonManager.getServerInstance(level.method_8503().method_30002()).getCurrentSeason();

        // Winter: No stem growth
        if (season == Season.WINTER) {
            ci.cancel();
        }
    }

    @Inject(method = "method_9514", at = @At("TAIL"))
    private void onRandomTickTail(class_2680 state, class_3218 level, class_2338 pos, class_5819 random,
            CallbackInfo ci) {
        Season season = SeasonManager.getServerInstance(level.method_8503().method_30002()).getCurrentSeason();

        boolean shouldDoubleGrow = false;
        // Both flags are read from the pre-call `state`; only the later write uses the state read
        // back from the world, which just has to be some class_2513.
        boolean isMelon = state.method_27852(class_2246.field_46287);
        boolean isPumpkin = state.method_27852(class_2246.field_46286);

        if (season == Season.SUMMER && isMelon) {
            shouldDoubleGrow = true;
        } else if (season == Season.AUTUMN && isPumpkin) {
            shouldDoubleGrow = true;
        }

        if (shouldDoubleGrow) {
            if (Math.random() < 0.4) {
                class_2680 currentState = level.method_8320(pos);
                if (currentState.method_26204() instanceof class_2513) {
                    // The property is capped at 7: 5 becomes 6 and 6 becomes 7, but at 7 nothing
                    // is written, so the extra step never pushes it past that value.
                    if (currentState.method_11654(class_2513.field_11584) < 7) {
                        // Flag 2 is passed here, while SugarCaneBlockMixin passes 4 for its
                        // equivalent write.
                        level.method_8652(pos, currentState.method_11657(class_2513.field_11584,
                                currentState.method_11654(class_2513.field_11584) + 1), 2);
                    }
                }
            }
        }
    }
}
