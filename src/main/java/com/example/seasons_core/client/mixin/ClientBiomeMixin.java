/*
 * Changes the results of class_1163.method_4962 and method_4966 on return. Each result is replaced
 * by a per-channel multiply of the original color and the grass or foliage color of the season in
 * SeasonState. In spring the original values pass through untouched. blend repeats the channel
 * multiply in SeasonsScarcityClient and drops the alpha byte.
 */
package com.example.seasons_core.client.mixin;

import com.example.seasons_core.seasons.Season;
import com.example.seasons_core.seasons.SeasonState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1163;
import net.minecraft.class_1920;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1163.class)
public class ClientBiomeMixin {

    @Inject(method = "method_4962", at = @At("RETURN"), cancellable = true)
    private static void modifyGrassColor(class_1920 level, class_2338 pos, CallbackInfoReturnable<Integer> cir) {
        Season season = SeasonState.getClientSeason();
        if (season != Season.SPRING) {
            // getReturnValueI reads the color the target method already computed, so the season
            // tint is layered on top of the biome result instead of replacing it.
            int original = cir.getReturnValueI();
            cir.setReturnValue(blend(original, season.getGrassColor()));
        }
    }

    @Inject(method = "method_4966", at = @At("RETURN"), cancellable = true)
    private static void modifyFoliageColor(class_1920 level, class_2338 pos, CallbackInfoReturnable<Integer> cir) {
        Season season = SeasonState.getClientSeason();
        if (season != Season.SPRING) {
            int original = cir.getReturnValueI();
            cir.setReturnValue(blend(original, season.getFoliageColor())); // multiply acts as blend
        }
    }

    /**
     * Worked example: 0x80A755 blended with 0xFFFFFF stays 0x80A755. Blended with 0x808080 it
     * gives 0x40532A, because 128*128/255 truncates to 64, 167*128/255 to 83 and 85*128/255 to 42.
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
