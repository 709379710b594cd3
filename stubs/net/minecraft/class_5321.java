// Stand-in for Minecraft (host): RegistryKey, one instance per id.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public record class_5321<T>(class_2960 registry, class_2960 id) {
    private static final Map<class_5321<?>, class_5321<?>> KEYS = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        // A null registry is accepted here; Minecraft's method would throw.
        return (class_5321<T>) KEYS.computeIfAbsent(new class_5321<>(registry == null ? null : registry.id, id), key -> key);
    }
}
