// Stand-in for Minecraft (host): Blocks.
package net.minecraft;

public class class_2246 {
    /**
     * None of these blocks is registered, unlike Minecraft's.
     */
    public static final class_2248 AIR = new class_2248(settings());
    public static final class_2248 field_10382 = new class_2248(settings(), new class_2758("level", 15));
    public static final class_2248 field_10295 = new class_2248(settings());
    public static final class_2248 field_9988 = new class_2248(settings());
    public static final class_2248 field_10539 = new class_2248(settings());
    public static final class_2248 field_10293 = new class_2302(settings());
    public static final class_2248 field_10609 = new class_2302(settings());
    public static final class_2248 field_10247 = new class_2302(settings());
    public static final class_2248 field_46287 = new class_2513(settings());
    public static final class_2248 field_46286 = new class_2513(settings());
    public static final class_2248 field_10424 = new class_2523(settings());

    private static class_4970.class_2251 settings() { return class_4970.class_2251.method_9637(); }
}
