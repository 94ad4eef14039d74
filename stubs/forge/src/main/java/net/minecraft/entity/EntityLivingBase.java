// Stand-in for Minecraft 1.12.2 net.minecraft.entity.EntityLivingBase: only what the mod calls.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    private final Map<EnumHand, ItemStack> heldItems = new EnumMap<>(EnumHand.class);
    private float health = 20.0F;

    public EntityLivingBase(World world) {
        super(world);
    }

    /** fall: each block fallen beyond three costs one health, times the multiplier. */
    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (damage > 0) health -= damage;
    }

    public float func_110143_aJ() { // getHealth
        return health;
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
