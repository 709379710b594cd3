/*
 * Filters, by overworld season, the offer list that method_8264 returns for farmer villagers. The
 * RETURN hook takes the result, builds a new class_1916 holding only the allowed offers, and
 * replaces the return value; the original list object is not modified. In WINTER, offers involving
 * a seed item are dropped. In every other season, offers involving a winter item are dropped.
 */
package com.example.seasons_core.mixin;

import com.example.seasons_core.seasons.Season;
import com.example.seasons_core.seasons.SeasonManager;

import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_3218;
import net.minecraft.class_3852;
import net.minecraft.class_3988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3988.class)
public abstract class VillagerTradeMixin {

    @Inject(method = "method_8264", at = @At("RETURN"), cancellable = true)
    private void onGetOffers(CallbackInfoReturnable<class_1916> cir) {
        class_3988 abstractVillager = (class_3988) (Object) this;
        // Non-server levels are skipped, so filtering only happens where a class_3218 is available
        // to reach the server and its overworld.
        if (!(abstractVillager.method_73183() instanceof class_3218 serverLevel))
            return;

        // Only modify for actual villagers, not wandering traders
        if (!(abstractVillager instanceof class_1646 villager))
            return;

        // Only modify farmer trades
        if (!villager.method_7231().comp_3521().method_40225(class_3852.field_17056))
            return;

        class_1916 original = cir.getReturnValue();
        if (original == null)
            return;

        Season season = SeasonManager.getServerInstance(serverLevel.method_8503().method_30002()).getCurrentSeason();
        class_1916 filtered = new class_1916();

        for (class_1914 offer : original) {
            // An offer counts if any of its three item stacks (method_8250, method_8246,
            // method_8247) is in the list. A trade that pays in seeds is therefore removed just
            // like one that sells them.
            boolean isSeed = isSeedItem(offer.method_8250().method_7909())
                    || isSeedItem(offer.method_8246().method_7909())
                    || isSeedItem(offer.method_8247().method_7909());

            boolean isWinterItem = isWinterItem(offer.method_8250().method_7909())
                    || isWinterItem(offer.method_8246().method_7909())
                    || isWinterItem(offer.method_8247().method_7909());

            if (season == Season.WINTER) {
                // Winter: No seeds.
                if (!isSeed) {
                    filtered.add(offer);
                }
            } else {
                // Non-Winter: No Winter items, but seeds are available.
                if (!isWinterItem) {
                    filtered.add(offer);
                }
            }
        }

        // The list is rebuilt from the unmodified original on every call, so filtering follows the
        // season at each read. Offers removed in one season come back once the season changes.
        cir.setReturnValue(filtered);
    }

    private boolean isSeedItem(class_1792 item) {
        return item == class_1802.field_8317 || // Wheat Seeds
                item == class_1802.field_46249 || // Torchflower Seeds
                item == class_1802.field_46250 || // Pitcher Pod
                item == class_1802.field_8309; // Beetroot Seeds
    }

    /**
     * These are the items filtered out outside WINTER, compared by identity against the two
     * class_1802 constants.
     */
    private boolean isWinterItem(class_1792 item) {
        return item == class_1802.field_8713 ||
                item == class_1802.field_19044;
    }
}
