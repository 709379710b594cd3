// Stand-in for Minecraft (host): Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 AIR = item();
    public static final class_1792 EMERALD = item();
    public static final class_1792 LEATHER_HELMET = item();
    public static final class_1792 field_8317 = item();
    public static final class_1792 field_46249 = item();
    public static final class_1792 field_46250 = item();
    public static final class_1792 field_8309 = item();
    public static final class_1792 field_8713 = item();
    public static final class_1792 field_19044 = item();

    /**
     * Items here are plain unregistered objects with no id.
     */
    private static class_1792 item() { return new class_1792(new class_1792.class_1793()); }
}
