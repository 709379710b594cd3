// Stand-in for Minecraft (host): Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Never freezes, unlike Minecraft, which rejects registering after freezing.
 */
public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate registration for " + id);
        return entry;
    }

    public T get(class_2960 id) { return entries.get(id); }
}
