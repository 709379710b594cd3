// Stand-in for Minecraft (host): LootableContainerBlockEntity.
package net.minecraft;

public abstract class class_2621 extends class_2586 {
    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }

    protected abstract class_2371<class_1799> method_11282();

    protected abstract void method_11281(class_2371<class_1799> items);

    protected abstract class_2561 method_17823();

    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

    public abstract int method_5439();

    /**
     * No loot table is rolled before access, unlike Minecraft.
     */
    public class_1799 getStack(int slot) { return method_11282().get(slot); }

    public void setStack(int slot, class_1799 stack) { method_11282().set(slot, stack); }
}
