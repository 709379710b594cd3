// Stand-in for Fabric API: adds trade factories by profession and level.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_5321;

public class TradeOfferHelper {
    public static void registerVillagerOffers(class_5321<class_3852> profession, int level, Consumer<List<class_3853.Factory>> factories) {
        factories.accept(class_3853.TRADES.computeIfAbsent(profession, key -> new HashMap<>()).computeIfAbsent(level, key -> new ArrayList<>()));
    }
}
