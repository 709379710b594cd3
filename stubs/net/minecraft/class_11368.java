// Stand-in for Minecraft (host): ReadView.
package net.minecraft;

public record class_11368(java.util.Map<String, Object> data) {
}
