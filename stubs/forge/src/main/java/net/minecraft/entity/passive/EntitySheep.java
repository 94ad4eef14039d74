// Stand-in for Minecraft 1.12.2 net.minecraft.entity.passive.EntitySheep: only what the mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.world.World;

public class EntitySheep extends EntityLivingBase {
    public EntitySheep(World world) {
        super(world);
    }

    /** getDyeRgb: the dye's colour as red, green and blue from 0 to 1. */
    public static float[] func_175513_a(EnumDyeColor color) {
        int rgb = color.func_193350_e();
        return new float[] {(rgb >> 16 & 255) / 255F, (rgb >> 8 & 255) / 255F, (rgb & 255) / 255F};
    }
}
