/*
 * Keeps the one overworld season state: the current season, the days elapsed in it, and the last
 * world day seen. getServerInstance creates the static instance on demand and loads it from
 * seasons_core.json in the world save directory whenever that path changes. tick must be called
 * with the overworld to count days and advance seasons. Changes set a dirty flag that save writes
 * out, and season changes are pushed to players as SeasonSyncPayload.
 */
package com.example.seasons_core.seasons;

import com.example.seasons_core.config.ModConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5218;

public class SeasonManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Shared by all callers, and replaced rather than reused when a different save file path is
     * requested.
     */
    private static SeasonManager instance;

    private Season currentSeason = Season.SPRING;
    private int daysInSeason = 0;
    private long lastTrackedDay = -1;

    /**
     * transient keeps these two fields out of the JSON that Gson writes and reads.
     */
    private transient File saveFile;
    private transient boolean dirty = false;

    public static SeasonManager getServerInstance(class_3218 overworld) {
        if (overworld.method_27983() != class_1937.field_25179) {
            throw new IllegalArgumentException("SeasonManager only tracks Overworld");
        }
        File saveFile = new File(overworld.method_8503().method_27050(class_5218.field_24188).toFile(),
                "seasons_core.json");
        // A different save location gets a fresh instance loaded from its own file, instead of
        // keeping the previous world's state.
        if (instance == null || !saveFile.equals(instance.saveFile)) {
            instance = new SeasonManager();
            instance.saveFile = saveFile;
            instance.load();
        }
        return instance;
    }

    private void load() {
        if (saveFile != null && saveFile.exists()) {
            try (FileReader reader = new FileReader(saveFile)) {
                // Gson builds a separate SeasonManager, and only its three persisted fields are
                // copied, so this instance keeps its own saveFile and dirty values.
                SeasonManager loaded = GSON.fromJson(reader, SeasonManager.class);
                if (loaded != null) {
                    // A null season from the file falls back to SPRING; on IOException all three
                    // fields keep their initial values.
                    this.currentSeason = loaded.currentSeason != null ? loaded.currentSeason : Season.SPRING;
                    this.daysInSeason = loaded.daysInSeason;
                    this.lastTrackedDay = loaded.lastTrackedDay;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void save() {
        // Nothing is written unless markDirty was called since the last successful write. On
        // IOException dirty stays true, so a later save retries.
        if (saveFile != null && dirty) {
            try (FileWriter writer = new FileWriter(saveFile)) {
                GSON.toJson(this, writer);
                dirty = false;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void markDirty() {
        this.dirty = true;
    }

    public void tick(class_3218 overworld) {
        // Check time and increment days
        long currentDay = overworld.method_8532() / 24000L;
        // On the first tick, or when world time has moved backwards, the current day becomes the
        // new baseline without counting any days.
        if (lastTrackedDay == -1L || currentDay < lastTrackedDay) {
            lastTrackedDay = currentDay;
            markDirty();
        }

        if (currentDay > lastTrackedDay) {
            long daysPassed = currentDay - lastTrackedDay;
            daysInSeason += (int) daysPassed;
            lastTrackedDay = currentDay;

            int seasonLength = ModConfig.get().season_length;
            if (daysInSeason >= seasonLength) {
                // Several seasons can pass in one call. With season_length 10, daysInSeason 8 and
                // a 25-day jump, the total of 33 advances three seasons and leaves 3 days.
                int seasonsPassed = daysInSeason / seasonLength;
                daysInSeason %= seasonLength;

                // Transition season
                for (int i = 0; i < seasonsPassed; i++) {
                    currentSeason = currentSeason.next();
                }
                // Players are synced only when the season actually changes; plain day increments
                // are just persisted.
                syncToAll(overworld);
            }
            markDirty();
        }

        // Periodic save (every 60 seconds)
        if (overworld.method_8503().method_3780() % 1200 == 0) {
            save();
        }
    }

    public void setSeason(class_3218 overworld, Season newSeason) {
        if (this.currentSeason != newSeason) {
            this.currentSeason = newSeason;
            // lastTrackedDay is left as is, so day counting continues from the current world day
            // within the new season.
            this.daysInSeason = 0;
            markDirty();
            save();
            syncToAll(overworld);
        }
    }

    public Season getCurrentSeason() {
        return currentSeason;
    }

    public int getDaysInSeason() {
        return daysInSeason;
    }

    /**
     * Sends the payload to every player returned by the overworld's method_18456; syncToPlayer
     * covers a single player instead.
     */
    public void syncToAll(class_3218 overworld) {
        SeasonSyncPayload payload = new SeasonSyncPayload(currentSeason);
        for (class_3222 player : overworld.method_18456()) {
            ServerPlayNetworking.send(player, payload);
        }
    }

    public void syncToPlayer(class_3222 player) {
        ServerPlayNetworking.send(player, new SeasonSyncPayload(currentSeason));
    }
}
