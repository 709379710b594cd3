// Stand-in for Minecraft (host): Biome.
package net.minecraft;

public class class_1959 {
}
