// Stand-in for Minecraft 1.12.2 net.minecraft.creativetab.CreativeTabs: only what the mod calls.
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    /** CREATIVE_TAB_ARRAY: every tab made so far, in order (the stand-in has no vanilla tabs). */
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
        field_78032_a = Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
        field_78032_a[field_78032_a.length - 1] = this;
    }

    public String func_78024_c() { // getTabLabel
        return label;
    }

    public abstract ItemStack func_78016_d(); // getTabIconItem
}
