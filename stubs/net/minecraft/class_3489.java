// Stand-in for Minecraft (host): ItemTags.
package net.minecraft;

import java.util.Set;

public class class_3489 {
    public static final Set<class_1792> field_28041 = Set.of(class_1802.LEATHER_HELMET);
}
