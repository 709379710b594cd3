// Stand-in for Minecraft (host): StemBlock, one age a random tick.
package net.minecraft;

public class class_2513 extends class_2248 {
    public static final class_2758 field_11584 = new class_2758("age", 7);

    public class_2513(class_4970.class_2251 settings) { super(settings, field_11584); }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { grow(state, world, pos); }
}
