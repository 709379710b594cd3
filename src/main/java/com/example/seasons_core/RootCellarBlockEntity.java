/*
 * Holds a fixed 27-slot item list for the root cellar. method_11281 swaps the list in,
 * method_11014 rebuilds it empty before each load, and method_11007 writes it out. method_5465
 * builds the menu over this entity, and method_17823 supplies a translation key for the title.
 */
package com.example.seasons_core;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2621;
import net.minecraft.class_2680;

public class RootCellarBlockEntity extends class_2621 {
    /**
     * Starts as 27 copies of class_1799.field_8037. This size must match the value returned by
     * method_5439.
     */
    private class_2371<class_1799> items = class_2371.method_10213(27, class_1799.field_8037);

    public RootCellarBlockEntity(class_2338 pos, class_2680 state) {
        super(SeasonsScarcityCore.ROOT_CELLAR_BLOCK_ENTITY, pos, state);
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return this.items;
    }

    @Override
    protected void method_11281(class_2371<class_1799> items) {
        this.items = items;
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.seasons_scarcity_core.root_cellar");
    }

    @Override
    protected class_1703 method_5465(int id, class_1661 inventory) {
        return class_1707.method_19245(id, inventory, this);
    }

    @Override
    public int method_5439() {
        return 27;
    }

    @Override
    protected void method_11014(class_11368 input) {
        super.method_11014(input);
        // A fresh list sized by method_5439 is allocated before reading. Slots that the saved data
        // leaves out therefore stay at field_8037 rather than keeping items from an earlier state.
        this.items = class_2371.method_10213(this.method_5439(), class_1799.field_8037);
        class_1262.method_5429(input, this.items);
    }

    @Override
    protected void method_11007(class_11372 output) {
        super.method_11007(output);
        // Writes only the item list on top of whatever the superclass writes, mirroring the read
        // in method_11014.
        class_1262.method_5426(output, this.items);
    }
}
