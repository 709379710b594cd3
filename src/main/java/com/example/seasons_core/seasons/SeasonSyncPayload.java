/*
 * Carries a single Season value, identified by the seasons_scarcity:sync_season type and encoded
 * and decoded by CODEC.
 */
package com.example.seasons_core.seasons;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record SeasonSyncPayload(Season season) implements class_8710 {
    public static final class_8710.class_9154<SeasonSyncPayload> TYPE = new class_8710.class_9154<>(
            class_2960.method_60655("seasons_scarcity", "sync_season"));
    public static final class_9139<class_9129, SeasonSyncPayload> CODEC = class_9139.method_56437(
            (buf, value) -> buf.method_10817(value.season()),
            buf -> new SeasonSyncPayload(buf.method_10818(Season.class)));

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        // Every instance returns the same static TYPE, whatever season it carries.
        return TYPE;
    }
}
