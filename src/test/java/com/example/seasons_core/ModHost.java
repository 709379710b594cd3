package com.example.seasons_core;

import com.example.seasons_core.seasons.SeasonManager;

import java.lang.reflect.Field;
import java.nio.file.Path;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

/** Loads the mod once per JVM as the host does, and starts servers over a world folder. */
final class ModHost {
    private static boolean loaded;

    static synchronized MinecraftServer server(Path world) throws ReflectiveOperationException {
        if (!loaded) {
            loaded = true;
            Main.loadMod();
        }
        // A new server process starts without the static SeasonManager singleton.
        Field instance = SeasonManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return new MinecraftServer(world);
    }

    static MinecraftServer freshServer() throws ReflectiveOperationException {
        return server(Path.of("worlds", Long.toString(System.nanoTime())));
    }
}
