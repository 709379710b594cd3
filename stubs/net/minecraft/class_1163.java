// Stand-in for Minecraft (host): BiomeColors, the plains colours.
package net.minecraft;

public class class_1163 {
    public static int method_4962(class_1920 world, class_2338 pos) { return 0x91BD59; }

    public static int method_4966(class_1920 world, class_2338 pos) { return 0x77AB2F; }
}
