// Stand-in for Minecraft (host): FluidState.
package net.minecraft;

public record class_3610(boolean method_15771) {
}
