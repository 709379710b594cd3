// Stand-in for Minecraft (host): BlockEntity.
package net.minecraft;

public abstract class class_2586 {
    /**
     * Type, position and state are dropped here.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {}

    protected void method_11014(class_11368 view) {}

    protected void method_11007(class_11372 view) {}

    public class_11372 save() {
        class_11372 view = new class_11372();
        method_11007(view);
        return view;
    }

    public void load(class_11368 view) { method_11014(view); }
}
