// Stand-in for Minecraft (host): WorldView.
package net.minecraft;

public interface class_4538 extends class_1920 {
}
