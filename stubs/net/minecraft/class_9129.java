// Stand-in for Minecraft (host): RegistryByteBuf.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_9129 {
    /**
     * Keeps ordinals in a queue instead of bytes.
     */
    private final Deque<Integer> values = new ArrayDeque<>();

    public class_9129 method_10817(Enum<?> value) {
        values.add(value.ordinal());
        return this;
    }

    public <T extends Enum<T>> T method_10818(Class<T> type) { return type.getEnumConstants()[values.remove()]; }
}
