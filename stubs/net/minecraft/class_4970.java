// Stand-in for Minecraft (host): AbstractBlock and its Settings.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public abstract class class_4970 {
    /**
     * Each setter returns this and ignores its argument, unlike Minecraft's settings, which keep
     * them.
     */
    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_63500(class_5321<class_2248> key) { return this; }

        public class_2251 method_9632(float strength) { return this; }
    }

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) { return new MapCodec<>(); }

    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.PASS; }

    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
}
