// Stand-in for Minecraft (host): CropBlock, one age a random tick.
package net.minecraft;

public class class_2302 extends class_2248 {
    public static final class_2758 AGE = new class_2758("age", 7);

    public class_2302(class_4970.class_2251 settings) { super(settings, AGE); }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { grow(state, world, pos); }

    public boolean method_9825(class_2680 state) { return state.method_11654(AGE) >= AGE.max(); }
}
