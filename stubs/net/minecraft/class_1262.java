// Stand-in for Minecraft (host): Inventories: writes and reads the non-empty slots.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_1262 {
    public static void method_5426(class_11372 view, class_2371<class_1799> stacks) {
        Map<Integer, class_1799> items = new TreeMap<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).isEmpty()) items.put(slot, stacks.get(slot));
        }
        // Stores the stacks themselves; Minecraft encodes each with its slot number.
        view.data.put("Items", items);
    }

    @SuppressWarnings("unchecked")
    public static void method_5429(class_11368 view, class_2371<class_1799> stacks) {
        ((Map<Integer, class_1799>) view.data().getOrDefault("Items", Map.of())).forEach((slot, stack) -> {
            if (slot < stacks.size()) stacks.set(slot, stack);
        });
    }
}
