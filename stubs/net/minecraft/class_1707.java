// Stand-in for Minecraft (host): GenericContainerScreenHandler.
package net.minecraft;

public record class_1707(int rows, class_2621 inventory) implements class_1703 {
    public class_1707 {
        if (inventory.method_5439() < rows * 9) throw new IllegalArgumentException("Container too small");
    }

    /**
     * Ignores syncId and playerInventory, unlike Minecraft.
     */
    public static class_1707 method_19245(int syncId, class_1661 playerInventory, class_2621 inventory) { return new class_1707(3, inventory); }
}
