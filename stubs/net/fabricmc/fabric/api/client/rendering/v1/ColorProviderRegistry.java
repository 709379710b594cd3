// Stand-in for Fabric API: block colour providers.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1920;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class ColorProviderRegistry {
    public static final ColorProviderRegistry BLOCK = new ColorProviderRegistry();
    private final Map<class_2248, Provider> providers = new HashMap<>();

    public interface Provider {
        int getColor(class_2680 state, class_1920 world, class_2338 pos, int tintIndex);
    }

    public void register(Provider provider, class_2248... blocks) {
        for (class_2248 block : blocks) providers.put(block, provider);
    }

    public Provider get(class_2248 block) { return providers.get(block); }
}
