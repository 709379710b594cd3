// Stand-in for Minecraft (host): ScreenHandler.
package net.minecraft;

public interface class_1703 {
}
