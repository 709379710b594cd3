// Stand-in for Minecraft (host): IntProperty.
package net.minecraft;

public record class_2758(String name, int max) {
}
