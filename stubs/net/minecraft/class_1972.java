// Stand-in for Minecraft (host): BiomeKeys.
package net.minecraft;

public class class_1972 {
    public static final class_5321<class_1959> PLAINS = key("plains");
    public static final class_5321<class_1959> field_9415 = key("badlands");
    public static final class_5321<class_1959> field_9424 = key("desert");
    public static final class_5321<class_1959> field_9449 = key("savanna");
    public static final class_5321<class_1959> field_9417 = key("jungle");

    /**
     * Null registry here; Minecraft's biome keys carry the biome registry.
     */
    private static class_5321<class_1959> key(String name) { return class_5321.method_29179(null, class_2960.method_60656(name)); }
}
