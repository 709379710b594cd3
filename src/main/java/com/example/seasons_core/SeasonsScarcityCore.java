/*
 * The mod entry point. It builds the root cellar block and its block entity type as static
 * constants. onInitialize then registers block, item and entity type under the id root_cellar,
 * loads the config, registers the season sync payload and the season command, and adds two level-1
 * trades. Two server hooks drive the seasons: at the end of each tick, the SeasonManager of
 * server.method_30002() ticks and hands its season to EnvironmentTickHandler for each listed
 * player, and on join the manager syncs the new player. The block entity type binds to
 * ROOT_CELLAR_BLOCK during static initialisation, so the block constant must be declared first.
 */
package com.example.seasons_core;

import com.example.seasons_core.config.ModConfig;
import com.example.seasons_core.seasons.EnvironmentTickHandler;
import com.example.seasons_core.seasons.Season;
import com.example.seasons_core.seasons.SeasonCommand;
import com.example.seasons_core.seasons.SeasonManager;
import com.example.seasons_core.seasons.SeasonSyncPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SeasonsScarcityCore implements ModInitializer {
	public static final String MOD_ID = "seasons_scarcity_core";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final class_2248 ROOT_CELLAR_BLOCK = new RootCellarBlock(class_4970.class_2251.method_9637()
			.method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "root_cellar")))
			.method_9632(2.5f));

	/**
	 * Reads ROOT_CELLAR_BLOCK during class initialisation. Moving this above the block field would
	 * pass null.
	 */
	public static final class_2591<RootCellarBlockEntity> ROOT_CELLAR_BLOCK_ENTITY = FabricBlockEntityTypeBuilder.create(RootCellarBlockEntity::new, ROOT_CELLAR_BLOCK).build();

	@Override
	public void onInitialize() {

		LOGGER.info("Seasons & Scarcity Core Initializing...");

		// The block, its item and its entity type all share one id. The item wraps
		// ROOT_CELLAR_BLOCK in a class_1747 whose settings carry a key built from that same id.
		class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(MOD_ID, "root_cellar"), ROOT_CELLAR_BLOCK);
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "root_cellar"), new class_1747(ROOT_CELLAR_BLOCK, new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "root_cellar"))).method_63685()));
		class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(MOD_ID, "root_cellar"), ROOT_CELLAR_BLOCK_ENTITY);

		ModConfig.load();

		// The payload type is registered here, before any player can join and trigger
		// syncToPlayer.
		PayloadTypeRegistry.playS2C().register(SeasonSyncPayload.TYPE, SeasonSyncPayload.CODEC);

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> SeasonCommand.register(dispatcher));

		// Level 1 villager trades
		TradeOfferHelper.registerVillagerOffers(class_3852.field_17056, 1, factories -> {
			// Both offers use class_4165 and differ in item and in their second and third
			// arguments.
			factories.add(new class_3853.class_4165(class_1802.field_8713, 1, 4, 16, 2));
			factories.add(new class_3853.class_4165(class_1802.field_19044, 2, 1, 16, 2));
		});

		// Advance the season and apply environment effects to every player each tick
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Get current season from the primary level for global state
			class_3218 overworld = server.method_30002();
			// If method_30002 returns null, the tick does nothing: neither the season nor the
			// player effects advance.
			if (overworld != null) {
				SeasonManager manager = SeasonManager.getServerInstance(overworld);
				manager.tick(overworld);
				// The season is read after tick, so every player handled in this pass sees any
				// change that tick just made.
				Season currentSeason = manager.getCurrentSeason();

				for (class_3222 player : server.method_3760().method_14571()) {
					EnvironmentTickHandler.tickPlayer(player, currentSeason);
				}
			}
		});

		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			class_3218 overworld = server.method_30002();
			if (overworld != null) {
				SeasonManager manager = SeasonManager.getServerInstance(overworld);
				// Sends the current season to the joining player, so the client tint matches
				// without waiting for a change.
				manager.syncToPlayer(handler.field_14140);
			}
		});
	}
}
