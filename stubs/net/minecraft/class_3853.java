// Stand-in for Minecraft (host): TradeOffers: trade factories by profession and level.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3853 {
    /**
     * Empty here, unlike Minecraft, where vanilla trades fill this map.
     */
    public static final Map<class_5321<class_3852>, Map<Integer, List<Factory>>> TRADES = new HashMap<>();

    public interface Factory {
        class_1914 create();
    }

    public record class_4165(class_1792 item, int price, int count, int maxUses, int experience) implements Factory {
        @Override
        public class_1914 create() { return new class_1914(new class_1799(class_1802.EMERALD, price), class_1799.field_8037, new class_1799(item, count)); }
    }
}
