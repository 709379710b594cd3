/*
 * Registers the Brigadier command tree "seasons core query" and "seasons core set <season>". query
 * reports the overworld season and its day count from SeasonManager, together with the configured
 * season_length. set parses a word argument into a Season and passes it to
 * SeasonManager.setSeason, which saves and syncs players. Only the set branch carries a permission
 * requirement.
 */
package com.example.seasons_core.seasons;

import com.example.seasons_core.config.ModConfig;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class SeasonCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("seasons")
                .then(class_2170.method_9247("core")
                        .then(class_2170.method_9247("query")
                                .executes(SeasonCommand::querySeason))
                        .then(class_2170.method_9247("set")
                                .requires(class_2170.method_71774(class_2170.field_31839))
                                .then(class_2170.method_9244("season", StringArgumentType.word())
                                        .suggests((context, builder) -> {
                                            for (Season s : Season.values()) {
                                                // Suggestions are lowercase names, and setSeason
                                                // upper-cases the input before Season.valueOf, so
                                                // any letter case is accepted.
                                                builder.suggest(s.name().toLowerCase());
                                            }
                                            return builder.buildFuture();
                                        })
                                        .executes(SeasonCommand::setSeason)))));
    }

    private static int querySeason(CommandContext<class_2168> context) {
        class_3218 level = context.getSource().method_9225();
        // The source's level is only used to reach the server; its overworld is passed because
        // getServerInstance throws for any other dimension.
        SeasonManager manager = SeasonManager.getServerInstance(level.method_8503().method_30002());
        Season current = manager.getCurrentSeason();
        int days = manager.getDaysInSeason();
        int length = ModConfig.get().season_length;
        // daysInSeason is zero-based, so the message shows days + 1. With season_length 10 and
        // days 3, it reads Day 4 of 10 with 7 days remaining.
        int remaining = length - days;

        context.getSource()
                .method_9226(
                        () -> class_2561.method_43470(String.format("Current Season: %s (Day %d of %d). Next season in %d days.",
                                current.name(), days + 1, length, remaining)),
                        false);
        return 1;
    }

    private static int setSeason(CommandContext<class_2168> context) {
        String seasonName = StringArgumentType.getString(context, "season");
        try {
            Season newSeason = Season.valueOf(seasonName.toUpperCase());
            class_3218 overworld = context.getSource().method_9225().method_8503().method_30002();
            SeasonManager manager = SeasonManager.getServerInstance(overworld);
            manager.setSeason(overworld, newSeason);

            context.getSource()
                    .method_9226(() -> class_2561.method_43470("Season set to " + newSeason.name()), true);
            return 1;
        } catch (IllegalArgumentException e) {
            context.getSource().method_9213(
                    class_2561.method_43470("Invalid season name. Use: spring, summer, autumn, winter"));
            return 0;
        }
    }
}
