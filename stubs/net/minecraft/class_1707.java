// Stand-in for Minecraft (host): GenericContainerScreenHandler.
package net.minecraft;

public class class_1707 extends class_1703 {
    public final int rows;
    public final class_2621 inventory;

    private class_1707(int rows, class_2621 inventory) {
        if (inventory.method_5439() < rows * 9) throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + rows * 9);
        this.rows = rows;
        this.inventory = inventory;
    }

    public static class_1707 method_19245(int syncId, class_1661 playerInventory, class_2621 inventory) { return new class_1707(3, inventory); }
}
