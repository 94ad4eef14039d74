// Stand-in for Minecraft 1.12.2 net.minecraft.entity.EntityLivingBase: only what the mod calls.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    private final Map<EnumHand, ItemStack> heldItems = new EnumMap<>(EnumHand.class);

    public EntityLivingBase(World world) {
        super(world);
    }

    public ItemStack func_184586_b(EnumHand hand) { // getHeldItem
        return heldItems.getOrDefault(hand, ItemStack.field_190927_a);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) { // setHeldItem
        heldItems.put(hand, stack);
    }

    public ItemStack func_184614_ca() { // getHeldItemMainhand
        return func_184586_b(EnumHand.MAIN_HAND);
    }
}
