// Stand-in for Minecraft (host): BlockState: a block and the value of its one int property.
package net.minecraft;

public record class_2680(class_2248 method_26204, int value) {
    public int method_11654(class_2758 property) {
        if (property != method_26204.property) throw new IllegalArgumentException(property.name());
        return value;
    }

    public class_2680 method_11657(class_2758 property, int newValue) {
        method_11654(property);
        if (newValue < 0 || newValue > property.max()) throw new IllegalArgumentException(property + " " + newValue);
        return new class_2680(method_26204, newValue);
    }

    public boolean method_27852(class_2248 block) { return method_26204 == block; }

    public class_3610 method_26227() { return new class_3610(method_27852(class_2246.field_10382) && value == 0); }

    public void method_26199(class_3218 world, class_2338 pos, class_5819 random) { method_26204.method_9514(this, world, pos, random); }
}
