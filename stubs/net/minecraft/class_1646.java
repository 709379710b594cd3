// Stand-in for Minecraft (host): VillagerEntity: offers from the factories of its profession and level.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_1646 extends class_3988 {
    private final class_3850 data;

    public class_1646(class_1937 world, class_5321<class_3852> profession, int level) {
        super(world);
        this.data = new class_3850(new class_6880<>(profession), level);
    }

    public class_3850 method_7231() { return data; }

    @Override
    protected void fillOffers(class_1916 offers) {
        for (class_3853.Factory factory : class_3853.TRADES.getOrDefault(data.comp_3521().key(), Map.of()).getOrDefault(data.level(), List.of())) {
            offers.add(factory.create());
        }
    }
}
