/*
 * Checks the mod in one JVM against MinecraftServer and the class_310 client: registry entries and
 * the config file, season sync to joined players, persistence per world directory, the seasons
 * core commands, client-side storage with reload counting, and seasonal colours. Tests that
 * compare the client season set it first through SeasonState.setClientSeason.
 */
package com.example.seasons_core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.seasons_core.config.ModConfig;
import com.example.seasons_core.seasons.Season;
import com.example.seasons_core.seasons.SeasonManager;
import com.example.seasons_core.seasons.SeasonState;
import com.example.seasons_core.seasons.SeasonSyncPayload;
import com.example.seasons_core.seasons.client.ClientSeasonManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1163;
import net.minecraft.class_1747;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class SeasonsScarcityCoreTest {
    private final class_310 client = class_310.method_1551();
    private final List<String> output = new ArrayList<>();

    /**
     * Returns the newest line in output, which is this command's reply only if the command writes
     * one; otherwise it gives an earlier line, or throws on an empty list.
     */
    private String run(MinecraftServer server, String command) {
        server.executeCommand(command, new class_2168(server.method_30002(), output::add));
        return output.get(output.size() - 1);
    }

    /**
     * Moves timeOfDay forward by whole 24000-tick days, runs one server tick and then method_1514
     * on the client before reading the client season; days 0 only ticks once.
     */
    private Season clientSeasonAfterTick(MinecraftServer server, long days) {
        server.method_30002().timeOfDay += 24000L * days;
        server.tick();
        client.method_1514();
        return SeasonState.getClientSeason();
    }

    @Test
    void loadRegistersRootCellarAndWritesDefaultConfig() throws Exception {
        ModHost.freshServer();
        class_2960 id = class_2960.method_60655("seasons_scarcity_core", "root_cellar");
        assertSame(SeasonsScarcityCore.ROOT_CELLAR_BLOCK, class_7923.field_41175.get(id));
        assertInstanceOf(class_1747.class, class_7923.field_41178.get(id));
        assertSame(SeasonsScarcityCore.ROOT_CELLAR_BLOCK_ENTITY, class_7923.field_41181.get(id));

        // The test expects load() to use config/seasons_scarcity_core.json under the working
        // directory; deleting it first forces the branch that writes defaults.
        Path config = Path.of("config", "seasons_scarcity_core.json");
        Files.deleteIfExists(config);
        ModConfig.load();
        assertTrue(Files.readString(config).contains("\"season_length\": 28"));
        Files.writeString(config, "{\"season_length\": 10}");
        ModConfig.load();
        assertEquals(10, ModConfig.get().season_length);
        Files.delete(config);
        // Loading with no file writes the defaults again and resets the instance, so later tests
        // see season_length 28.
        ModConfig.load();
    }

    @Test
    void joinAndSeasonChangesAreSentToPlayers() {
        MinecraftServer server = ModHost.freshServer();
        SeasonManager.getServerInstance(server.method_30002()).setSeason(server.method_30002(), Season.AUTUMN);
        // The client starts at SPRING, so AUTUMN after the tick can only come from what the join
        // sends.
        SeasonState.setClientSeason(Season.SPRING);
        server.join(new class_3222(server.method_30002()));
        assertEquals(Season.AUTUMN, clientSeasonAfterTick(server, 0));
        // From -1, adding 27 days gives 647999, one tick short of 27 × 24000 = 648000, and autumn
        // holds; one more day passes that mark into winter, and 2 × 28 + 5 more days run through
        // winter and spring to summer with a day count of 5.
        server.method_30002().timeOfDay = -1;
        assertEquals(Season.AUTUMN, clientSeasonAfterTick(server, 27));
        assertEquals(Season.WINTER, clientSeasonAfterTick(server, 1));
        assertEquals(Season.SUMMER, clientSeasonAfterTick(server, 28 * 2 + 5));
        assertEquals(5, SeasonManager.getServerInstance(server.method_30002()).getDaysInSeason());
    }

    @Test
    void reopenedWorldKeepsSeasonAndDayAndAnotherWorldStartsInSpring() {
        Path world = Path.of("worlds", "restart" + System.nanoTime());
        MinecraftServer server = ModHost.server(world);
        server.tick();
        run(server, "seasons core set winter");
        server.method_30002().timeOfDay += 24000L * 3;
        while (server.method_3780() < 1200) server.tick();
        // A new directory starts at spring Day 1 with 28 days left; the reopened one shows winter
        // plus 3 days as Day 4, with 28 - 3 = 25 left.
        assertEquals("Current Season: SPRING (Day 1 of 28). Next season in 28 days.", run(ModHost.freshServer(), "seasons core query"));
        assertEquals("Current Season: WINTER (Day 4 of 28). Next season in 25 days.", run(ModHost.server(world), "seasons core query"));
    }

    @Test
    void commandsQuerySetAndSuggest() throws Exception {
        MinecraftServer server = ModHost.freshServer();
        server.join(new class_3222(server.method_30002()));
        assertEquals("Current Season: SPRING (Day 1 of 28). Next season in 28 days.", run(server, "seasons core query"));
        assertEquals("Season set to WINTER", run(server, "seasons core set winter"));
        assertEquals(Season.WINTER, clientSeasonAfterTick(server, 0));
        assertEquals("Invalid season name. Use: spring, summer, autumn, winter", run(server, "seasons core set monsoon"));
        // The test expects a source with permissionLevel 0 not to see set, so the line fails as
        // unknown instead of running.
        class_2168 player = new class_2168(server.method_30002(), output::add);
        player.permissionLevel = 0;
        server.executeCommand("seasons core set summer", player);
        assertTrue(output.get(output.size() - 1).startsWith("Unknown or incomplete command"));
        // After "set " the last word is empty, so all four season names are expected, in this
        // order.
        assertEquals(List.of("spring", "summer", "autumn", "winter"),
                server.dispatcher.getCompletionSuggestions("seasons core set ", new class_2168(server.method_30002(), output::add)));
    }

    @Test
    void clientStoresSeasonAndReloadsOnlyOnChange() {
        MinecraftServer server = ModHost.freshServer();
        // Starting from SPRING makes the first SUMMER a change; SUMMER, SUMMER, AUTUMN changes the
        // season twice, hence two more reloads.
        SeasonState.setClientSeason(Season.SPRING);
        int reloads = client.field_1769.reloads;
        for (Season season : new Season[] {Season.SUMMER, Season.SUMMER, Season.AUTUMN}) {
            ServerPlayNetworking.send(new class_3222(server.method_30002()), new SeasonSyncPayload(season));
            client.method_1514();
        }
        assertEquals(reloads + 2, client.field_1769.reloads);
        // AUTUMN equals the stored season and the second WINTER repeats the first, so only one
        // more reload is expected, counted after method_1514.
        ClientSeasonManager.setSeason(Season.AUTUMN);
        ClientSeasonManager.setSeason(Season.WINTER);
        ClientSeasonManager.setSeason(Season.WINTER);
        client.method_1514();
        assertEquals(reloads + 3, client.field_1769.reloads);

        // The world and a class_3218 keyed the_nether both report the server's SUMMER; the two
        // class_1937 objects differ only in their boolean, true giving the client's WINTER and
        // false giving SPRING.
        SeasonManager.getServerInstance(server.method_30002()).setSeason(server.method_30002(), Season.SUMMER);
        assertEquals(Season.SUMMER, SeasonState.getSeason(server.method_30002()));
        assertEquals(Season.SUMMER, SeasonState.getSeason(new class_3218(server, class_5321.method_29179(null, class_2960.method_60656("the_nether")))));
        assertEquals(Season.WINTER, SeasonState.getSeason(new class_1937(server, true, class_1937.field_25179)));
        assertEquals(Season.SPRING, SeasonState.getSeason(new class_1937(server, false, class_1937.field_25179)));
    }

    @Test
    void leavesGrassAndFoliageTakeTheClientSeasonColours() {
        // These colours depend only on the client season in SeasonState, since the providers get
        // null for world and position.
        ColorProviderRegistry.Provider leaves = ColorProviderRegistry.BLOCK.get(class_2246.field_10539);
        SeasonState.setClientSeason(Season.SPRING);
        assertEquals(0x80A755, leaves.getColor(class_2246.field_10539.method_9564(), null, null, 0));
        SeasonState.setClientSeason(Season.AUTUMN);
        assertEquals(0x804200, leaves.getColor(class_2246.field_10539.method_9564(), null, null, 0));
        assertEquals(0x613D00, ColorProviderRegistry.BLOCK.get(class_2246.field_9988).getColor(class_2246.field_9988.method_9564(), null, null, 0));
        assertEquals(0x917111, class_1163.method_4962(null, null));
        assertEquals(0x774400, class_1163.method_4966(null, null));
    }
}
