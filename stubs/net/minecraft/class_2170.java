// Stand-in for Minecraft (host): CommandManager.
package net.minecraft;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import java.util.function.Predicate;

public class class_2170 {
    public static final int field_31839 = 2;

    public static Predicate<class_2168> method_71774(int level) { return source -> source.permissionLevel >= level; }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) { return LiteralArgumentBuilder.literal(literal); }

    public static RequiredArgumentBuilder<class_2168, String> method_9244(String name, StringArgumentType type) { return RequiredArgumentBuilder.argument(name, type); }
}
