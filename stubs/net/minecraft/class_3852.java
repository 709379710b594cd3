// Stand-in for Minecraft (host): VillagerProfession.
package net.minecraft;

public class class_3852 {
    public static final class_5321<class_3852> field_17056 = class_5321.method_29179(null, class_2960.method_60656("farmer"));
}
