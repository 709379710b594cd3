package com.example.seasons_core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.seasons_core.config.ModConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1747;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void registersRootCellarAndWritesDefaultConfig() throws Exception {
        ModHost.freshServer();
        class_2960 id = class_2960.method_60655("seasons_scarcity_core", "root_cellar");
        assertSame(SeasonsScarcityCore.ROOT_CELLAR_BLOCK, class_7923.field_41175.get(id));
        assertInstanceOf(class_1747.class, class_7923.field_41178.get(id));
        assertSame(SeasonsScarcityCore.ROOT_CELLAR_BLOCK_ENTITY, class_7923.field_41181.get(id));

        Path config = Path.of("config", "seasons_scarcity_core.json");
        Files.deleteIfExists(config);
        ModConfig.load();
        assertTrue(Files.readString(config).contains("\"season_length\": 28"));
        assertEquals(28, ModConfig.get().season_length);

        Files.writeString(config, "{\"season_length\": 10}");
        ModConfig.load();
        assertEquals(10, ModConfig.get().season_length);
        Files.delete(config);
        ModConfig.load();
    }
}
