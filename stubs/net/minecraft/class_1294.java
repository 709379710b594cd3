// Stand-in for Minecraft (host): StatusEffects.
package net.minecraft;

public class class_1294 {
    public static final class_6880<?> field_5909 = new class_6880<>(class_5321.method_29179(null, class_2960.method_60656("slowness")));
}
