// Stand-in for Minecraft (host): BlockRenderView.
package net.minecraft;

public interface class_1920 {
}
