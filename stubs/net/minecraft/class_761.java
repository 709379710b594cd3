// Stand-in for Minecraft (host): WorldRenderer, counting reloads.
package net.minecraft;

public class class_761 {
    public int reloads;

    public void method_3279() { reloads++; }
}
