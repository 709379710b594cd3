// Stand-in for Minecraft (host): PlayerEntity: position, equipment, effects, exhaustion, open menu.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1657 {
    public class_2338 pos = new class_2338(0, 64, 0);
    public float exhaustion;
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public final List<class_1293> effects = new ArrayList<>();
    public class_1703 openMenu;
    public class_2561 openMenuTitle;
    protected final class_1937 world;

    public class_1657(class_1937 world) { this.world = world; }

    public class_2338 method_24515() { return pos; }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    /**
     * Each call appends; Minecraft merges an effect of a type already present instead.
     */
    public boolean method_6092(class_1293 effect) { return effects.add(effect); }

    public void method_7322(float amount) { exhaustion += amount; }

    public void method_17355(class_2621 factory) {
        openMenu = factory.method_5465(1, new class_1661());
        openMenuTitle = factory.method_17823();
    }

    public class_1269 useBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        return state.method_26204().method_55766(state, world, pos, this, new class_3965(pos));
    }
}
