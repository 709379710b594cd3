// Stand-in for Minecraft (host): Block.
package net.minecraft;

public class class_2248 extends class_4970 {
    final class_2758 property;

    public class_2248(class_4970.class_2251 settings) { this(settings, null); }

    /**
     * At most one int property per block, unlike Minecraft.
     */
    public class_2248(class_4970.class_2251 settings, class_2758 property) { this.property = property; }

    public class_2680 method_9564() { return new class_2680(this, 0); }

    protected void grow(class_2680 state, class_3218 world, class_2338 pos) {
        if (state.value() < property.max()) world.method_8652(pos, state.method_11657(property, state.value() + 1), 2);
    }
}
