/*
 * Hands tests MinecraftServer objects, running Main.loadMod() once per JVM before the first one,
 * with the synchronized flag guarding that; freshServer() points each server at a new
 * worlds/<nanoTime> directory.
 */
package com.example.seasons_core;

import java.nio.file.Path;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

final class ModHost {
    private static boolean loaded;

    static synchronized MinecraftServer server(Path world) {
        if (!loaded) {
            loaded = true;
            Main.loadMod();
        }
        return new MinecraftServer(world);
    }

    static MinecraftServer freshServer() {
        return server(Path.of("worlds", Long.toString(System.nanoTime())));
    }
}
