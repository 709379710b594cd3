// Stand-in for Minecraft (host): World: block states, block entities, time, weather and biome.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1937 implements class_4538 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(null, class_2960.method_60656("overworld"));
    public final class_5819 field_9229 = new class_5819();
    public long time;
    public long timeOfDay;
    public boolean raining;
    public class_5321<class_1959> biome = class_1972.PLAINS;
    private final MinecraftServer server;
    private final boolean client;
    private final class_5321<class_1937> key;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(MinecraftServer server, boolean client, class_5321<class_1937> key) {
        this.server = server;
        this.client = client;
        this.key = key;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /**
     * The flags are ignored and true is always returned, unlike Minecraft.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2237 block) blockEntities.put(pos, block.method_10123(pos, state));
        return true;
    }

    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.AIR.method_9564()); }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /**
     * The heightmap type is ignored; the column is scanned down from 320 to the first block that
     * is not air.
     */
    public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
        class_2338 top = new class_2338(pos.method_10263(), 320, pos.method_10260());
        while (top.method_10264() > method_31607() && method_8320(top.method_10074()).method_27852(class_2246.AIR)) top = top.method_10074();
        return top;
    }

    public int method_31607() { return -64; }

    /**
     * Every position reports the same biome here.
     */
    public class_6880<class_1959> method_23753(class_2338 pos) { return new class_6880<>(biome); }

    public long method_8532() { return timeOfDay; }

    public long method_75260() { return time; }

    public boolean method_8419() { return raining; }

    public class_5321<class_1937> method_27983() { return key; }

    public boolean method_8608() { return client; }

    public MinecraftServer method_8503() { return server; }
}
