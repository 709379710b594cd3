/*
 * Defines the root cellar block, which creates a RootCellarBlockEntity for its position and opens
 * that entity's menu for the player who uses it. The codec builds instances through the properties
 * constructor. method_55766 looks up the entity at the clicked position, so it depends on the
 * block entity type registered against this block in SeasonsScarcityCore.
 */
package com.example.seasons_core;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class RootCellarBlock extends class_2237 {
    public static final MapCodec<RootCellarBlock> CODEC = method_54094(RootCellarBlock::new);

    public RootCellarBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new RootCellarBlockEntity(pos, state);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // The menu is opened only when level.method_8608() is false.
        if (!level.method_8608()) {
            class_2586 blockEntity = level.method_8321(pos);
            // The instanceof check skips opening when the position holds no block entity or one of
            // another type. The method returns the same result either way.
            if (blockEntity instanceof RootCellarBlockEntity cellar) {
                player.method_17355(cellar);
            }
        }
        return class_1269.field_5812;
    }
}
