// Stand-in for Minecraft (host): ServerWorld.
package net.minecraft;

import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server, class_5321<class_1937> key) { super(server, false, key); }

    public List<class_3222> method_18456() {
        return method_8503().method_3760().method_14571().stream().filter(player -> player.method_51469() == this).toList();
    }
}
