// Stand-in for Minecraft 1.12.2 net.minecraft.entity.Entity: only what the mod calls.
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class Entity {
    public double field_70165_t; // posX
    public double field_70163_u; // posY
    public double field_70161_v; // posZ
    public double field_70181_x; // motionY
    public float field_70177_z; // rotationYaw
    public float field_70130_N = 0.6F; // width
    public float field_70131_O = 1.8F; // height
    private boolean sneaking;

    public Entity(World world) {
    }

    public void func_70107_b(double x, double y, double z) { // setPosition
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    /** getEntityBoundingBox: width across, height up from the feet. */
    public AxisAlignedBB func_174813_aQ() {
        double half = field_70130_N / 2;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half,
                field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }

    public float func_70047_e() { // getEyeHeight
        return field_70131_O * 0.85F;
    }

    /** getHorizontalFacing: from the yaw, 0 south, 90 west, 180 north, 270 east. */
    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b((int) Math.floor(field_70177_z / 90 + 0.5));
    }

    public boolean func_70093_af() { // isSneaking
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) { // setSneaking
        this.sneaking = sneaking;
    }

    /** fall: a plain entity takes no fall damage. */
    public void func_180430_e(float distance, float damageMultiplier) {
    }

    public boolean func_145773_az() { // doesEntityNotTriggerPressurePlate
        return false;
    }
}
