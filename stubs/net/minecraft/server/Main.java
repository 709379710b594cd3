// Stand-in for Minecraft (host): a console server that loads the mod, ticks and runs typed commands until stop.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public class Main {
    public static void loadMod() {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        // Client entrypoints run here too, which a Minecraft dedicated server never does.
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static void main(String[] args) throws Exception {
        loadMod();
        MinecraftServer server = new MinecraftServer(Path.of("world"));
        class_310 client = class_310.method_1551();
        server.join(new class_3222(server.method_30002()));
        class_2168 console = new class_2168(server.method_30002(), System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Each pass sleeps a fixed 50 ms, so ticks fall below Minecraft's steady 20 per second.
        while (true) {
            server.tick();
            client.method_1514();
            while (in.ready()) {
                String line = in.readLine().trim();
                if (line.equals("stop")) return;
                if (!line.isEmpty()) server.executeCommand(line, console);
            }
            Thread.sleep(50);
        }
    }
}
