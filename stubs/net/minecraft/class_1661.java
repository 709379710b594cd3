// Stand-in for Minecraft (host): PlayerInventory.
package net.minecraft;

public class class_1661 {
}
