/*
 * Each test runs on its own fresh server and world, changes the season through SeasonManager and
 * checks the effects: freezing, thaw, exhaustion and slowness near a joined player, growth of
 * crops, stems and sugar cane under random ticks, farmer trade lists, and the root cellar's use
 * and saved inventory.
 */
package com.example.seasons_core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.seasons_core.seasons.Season;
import com.example.seasons_core.seasons.SeasonManager;

import java.util.List;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_11368;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1707;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_3988;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class WorldTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets an unused server and
     * world.
     */
    private final MinecraftServer server = ModHost.freshServer();
    private final class_3218 world = server.method_30002();

    private void setSeason(Season season) {
        SeasonManager.getServerInstance(world).setSeason(world, season);
    }

    /** Fills the surface around the player, ticks one second and counts the ice. */
    private long iceAfterOneSecond(class_2680 surface) {
        // The square spans -8 to 8 on x and z at y 62, 17 × 17 = 289 cells, and 20 server ticks
        // make the second.
        for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++) world.method_8501(new class_2338(x, 62, z), surface);
        for (int i = 0; i < 20; i++) server.tick();
        long ice = 0;
        for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++) ice += world.method_8320(new class_2338(x, 62, z)).method_27852(class_2246.field_10295) ? 1 : 0;
        return ice;
    }

    @Test
    void weatherAndColdFollowTheSeason() {
        class_3222 player = new class_3222(world);
        server.join(player);
        setSeason(Season.WINTER);
        // One winter second is expected to freeze exactly one of the 289 water cells; the same
        // block with value 1, or biome field_9449, freezes none.
        assertEquals(1, iceAfterOneSecond(class_2246.field_10382.method_9564()));
        assertEquals(0, iceAfterOneSecond(new class_2680(class_2246.field_10382, 1)));
        world.biome = class_1972.field_9449;
        assertEquals(0, iceAfterOneSecond(class_2246.field_10382.method_9564()));
        setSeason(Season.SPRING);
        // All 289 cells start as ice, so 288 left means exactly one cell thawed during the spring
        // second.
        assertEquals(17 * 17 - 1, iceAfterOneSecond(class_2246.field_10295.method_9564()));

        setSeason(Season.SUMMER);
        world.timeOfDay = 4100;
        // Up to 100 one-second rounds run, stopping once exhaustion rises above 0, so summer
        // exhaustion only has to start within that span.
        for (int i = 0; i < 100 && player.exhaustion == 0; i++) iceAfterOneSecond(class_2246.field_10295.method_9564());
        assertTrue(player.exhaustion > 0);

        setSeason(Season.WINTER);
        world.raining = true;
        iceAfterOneSecond(class_2246.AIR.method_9564());
        // Rain in winter must leave exactly this one effect, and the list must be the same again
        // after a leather helmet goes on.
        List<class_1293> slowness = List.of(new class_1293(class_1294.field_5909, 40, 0, false, false, true));
        assertEquals(slowness, player.effects);
        player.equipment.put(class_1304.field_6166, new class_1799(class_1802.LEATHER_HELMET, 1));
        iceAfterOneSecond(class_2246.AIR.method_9564());
        assertEquals(slowness, player.effects);
    }

    /**
     * Each of the 60 rounds resets the block to value from and applies one method_26199, keeping
     * the highest value seen, so the result is the largest single-call step: 0 means no growth in
     * 60 tries, from + 2 means one call grew it twice.
     */
    private int ageAfterRandomTick(Season season, class_2248 block, int from) {
        setSeason(season);
        class_2338 pos = new class_2338(0, 64, 0);
        int highest = 0;
        for (int i = 0; i < 60; i++) {
            world.method_8501(pos, new class_2680(block, from));
            world.method_8320(pos).method_26199(world, pos, world.field_9229);
            highest = Math.max(highest, world.method_8320(pos).value());
        }
        return highest;
    }

    @Test
    void cropsStopInWinterAndMayGrowTwiceInTheirSeason() {
        // Spring gives field_10293 a double step from 0, yet from 6 the result is expected to stop
        // at 7.
        assertEquals(0, ageAfterRandomTick(Season.WINTER, class_2246.field_10293, 0));
        assertTrue(ageAfterRandomTick(Season.SPRING, class_2246.field_10293, 0) > 1);
        assertEquals(1, ageAfterRandomTick(Season.SPRING, class_2246.field_10609, 0));
        assertTrue(ageAfterRandomTick(Season.AUTUMN, class_2246.field_10609, 0) > 1);
        assertEquals(7, ageAfterRandomTick(Season.SPRING, class_2246.field_10293, 6));
    }

    @Test
    void stemsStopInWinterAndMayGrowTwiceInTheirSeason() {
        assertEquals(0, ageAfterRandomTick(Season.WINTER, class_2246.field_46287, 0));
        // field_46287 steps twice in summer, field_46286 only in autumn, and from 6 still ends at
        // 7.
        assertEquals(2, ageAfterRandomTick(Season.SUMMER, class_2246.field_46287, 0));
        assertEquals(1, ageAfterRandomTick(Season.SUMMER, class_2246.field_46286, 0));
        assertEquals(2, ageAfterRandomTick(Season.AUTUMN, class_2246.field_46286, 0));
        assertEquals(7, ageAfterRandomTick(Season.AUTUMN, class_2246.field_46286, 6));
    }

    @Test
    void sugarCaneStopsInWinterAndMayGrowTwiceInSummer() {
        assertEquals(0, ageAfterRandomTick(Season.WINTER, class_2246.field_10424, 0));
        assertEquals(2, ageAfterRandomTick(Season.SUMMER, class_2246.field_10424, 0));
        assertEquals(1, ageAfterRandomTick(Season.SPRING, class_2246.field_10424, 0));
        assertEquals(15, ageAfterRandomTick(Season.SUMMER, class_2246.field_10424, 14));
    }

    /**
     * Lists the item of each offer's method_8250() stack in offer order, so the assertions check
     * order as well as items.
     */
    private static List<class_1792> sold(class_3988 merchant) {
        return merchant.method_8264().stream().map(offer -> offer.method_8250().method_7909()).toList();
    }

    @Test
    void farmerOffersFollowTheSeason() {
        class_5321<class_3852> librarian = class_5321.method_29179(null, class_2960.method_60656("librarian"));
        class_3853.class_4165 seeds = new class_3853.class_4165(class_1802.field_8309, 1, 1, 16, 1);
        // Registers one level-1 offer each for the farmer profession and for librarian.
        TradeOfferHelper.registerVillagerOffers(class_3852.field_17056, 1, factories -> factories.add(seeds));
        TradeOfferHelper.registerVillagerOffers(librarian, 1, factories -> factories.add(new class_3853.class_4165(class_1802.field_8713, 1, 1, 16, 1)));
        class_1646 farmer = new class_1646(world, class_3852.field_17056, 1);
        // This plain class_3988 holds the same seeds offer, yet its list stays unchanged in
        // winter, so only the farmer's offers are expected to change.
        class_3988 trader = new class_3988(world);
        trader.method_8264().add(seeds.create());

        setSeason(Season.WINTER);
        // In winter the farmer loses the seeds and is expected to offer field_8713 and
        // field_19044; in spring the seeds return and a librarian keeps its own offer.
        assertEquals(List.of(class_1802.field_8713, class_1802.field_19044), sold(farmer));
        assertEquals(List.of(class_1802.field_8309), sold(trader));
        setSeason(Season.SPRING);
        assertEquals(List.of(class_1802.field_8309), sold(farmer));
        assertEquals(List.of(class_1802.field_8713), sold(new class_1646(world, librarian, 1)));
    }

    @Test
    void rootCellarOpensOnTheServerAndKeepsItsItems() {
        class_2338 pos = new class_2338(1, 64, 1);
        world.method_8501(pos, SeasonsScarcityCore.ROOT_CELLAR_BLOCK.method_9564());
        RootCellarBlockEntity cellar = (RootCellarBlockEntity) world.method_8321(pos);
        class_3222 player = new class_3222(world);
        // Server side, use must open a class_1707 built from 3 and this cellar; on the class_1937
        // made with true the same result comes back but no menu opens.
        assertSame(class_1269.field_5812, player.useBlock(pos));
        assertEquals(new class_1707(3, cellar), player.openMenu);
        assertEquals("container.seasons_scarcity_core.root_cellar", player.openMenuTitle.getString());

        class_1937 clientWorld = new class_1937(server, true, class_1937.field_25179);
        clientWorld.method_8501(pos, SeasonsScarcityCore.ROOT_CELLAR_BLOCK.method_9564());
        class_1657 clientPlayer = new class_1657(clientWorld);
        assertSame(class_1269.field_5812, clientPlayer.useBlock(pos));
        assertNull(clientPlayer.openMenu);

        class_1799 stack = new class_1799(class_1802.field_8317, 5);
        // A stack in slot 26 comes back in a second block entity, while its slot 0, filled before
        // load(), ends empty, so load replaces the whole inventory rather than merging.
        cellar.setStack(26, stack);
        RootCellarBlockEntity copy = new RootCellarBlockEntity(pos, SeasonsScarcityCore.ROOT_CELLAR_BLOCK.method_9564());
        copy.setStack(0, stack);
        copy.load(new class_11368(cellar.save().data));
        assertEquals(stack, copy.getStack(26));
        assertTrue(copy.getStack(0).isEmpty());
    }
}
