/*
 * Keeps one shared ModConfig that load() fills from seasons_scarcity_core.json in the Fabric
 * config directory, first writing a pretty-printed default file when none exists; get() returns
 * whatever load() last set, or the built-in defaults if load() never ran.
 */
package com.example.seasons_core.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static ModConfig instance = new ModConfig();

    /**
     * Gson builds the object through the implicit no-argument constructor, so a file that omits
     * season_length keeps 28.
     */
    public int season_length = 28;

    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("seasons_scarcity_core.json");
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    instance = GSON.fromJson(reader, ModConfig.class);
                }
            } else {
                instance = new ModConfig();
                Files.createDirectories(file.getParent());
                try (Writer writer = Files.newBufferedWriter(file)) {
                    GSON.toJson(instance, writer);
                }
            }
        } catch (IOException e) {
            // An I/O error is only printed, and instance keeps what it held before the failing
            // step.
            e.printStackTrace();
        }
    }

    public static ModConfig get() {
        return instance;
    }
}
