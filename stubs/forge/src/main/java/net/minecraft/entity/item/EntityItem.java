// Stand-in for Minecraft 1.12.2 net.minecraft.entity.item.EntityItem: an item dropped in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private final ItemStack stack;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        // Minecraft gives a new item random motion; this stub does not.
        field_70130_N = field_70131_O = 0.25F;
        func_70107_b(x, y, z);
        this.stack = stack;
    }

    public ItemStack func_92059_d() { // getItem
        return stack;
    }
}
