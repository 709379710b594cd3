// Stand-in for Minecraft (host): ItemStack.
package net.minecraft;

import java.util.Set;

public record class_1799(class_1792 method_7909, int count) {
    public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);

    public boolean isEmpty() { return method_7909 == class_1802.AIR || count <= 0; }

    public boolean method_31573(Set<class_1792> tag) { return tag.contains(method_7909); }
}
