// Stand-in for Minecraft (host): ScreenHandler.
package net.minecraft;

public abstract class class_1703 {
}
