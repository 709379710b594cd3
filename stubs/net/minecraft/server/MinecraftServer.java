// Stand-in for Minecraft (host): MinecraftServer with its overworld, players, ticks and commands.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.Path;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_5218;

public class MinecraftServer {
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final Path worldDir;
    private final class_3218 overworld = new class_3218(this, class_1937.field_25179);
    private final class_3324 playerManager = new class_3324();
    private int ticks;

    public MinecraftServer(Path worldDir) {
        this.worldDir = worldDir;
        worldDir.toFile().mkdirs();
        // Listeners get null registry access and environment here, where Minecraft passes real
        // ones.
        CommandRegistrationCallback.EVENT.listeners().forEach(listener -> listener.register(dispatcher, null, null));
    }

    public class_3218 method_30002() { return overworld; }

    public class_3324 method_3760() { return playerManager; }

    public int method_3780() { return ticks; }

    public Path method_27050(class_5218 path) { return worldDir.resolve(path.path()); }

    public void tick() {
        ticks++;
        overworld.time++;
        overworld.timeOfDay++;
        // Only the end-of-tick event fires here; Minecraft also fires the start-of-tick event.
        ServerTickEvents.END_SERVER_TICK.listeners().forEach(listener -> listener.onEndTick(this));
    }

    public void join(class_3222 player) {
        playerManager.method_14571().add(player);
        // The packet sender is null here, unlike Minecraft.
        ServerPlayConnectionEvents.JOIN.listeners().forEach(listener -> listener.onPlayReady(new class_3244(player), null, this));
    }

    public void executeCommand(String command, class_2168 source) {
        try {
            dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
        }
    }
}
