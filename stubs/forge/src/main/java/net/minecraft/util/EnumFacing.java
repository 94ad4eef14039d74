// Stand-in for Minecraft 1.12.2 net.minecraft.util.EnumFacing: only what the mod calls.
package net.minecraft.util;

import java.util.Locale;

import com.google.common.base.Predicate;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    /** Horizontal index order: yaw 0 looks south, 90 west, 180 north, 270 east. */
    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    private final int x;
    private final int y;
    private final int z;

    EnumFacing(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_82601_c() { // getFrontOffsetX
        return x;
    }

    public int func_96559_d() { // getFrontOffsetY
        return y;
    }

    public int func_82599_e() { // getFrontOffsetZ
        return z;
    }

    public EnumFacing func_176734_d() { // getOpposite
        return values()[ordinal() ^ 1];
    }

    /** rotateY: clockwise seen from above (north, east, south, west). */
    public EnumFacing func_176746_e() {
        return HORIZONTALS[(horizontalIndex() + 1) & 3];
    }

    /** rotateYCCW: counter-clockwise seen from above. */
    public EnumFacing func_176735_f() {
        return HORIZONTALS[(horizontalIndex() + 3) & 3];
    }

    private int horizontalIndex() {
        for (int i = 0; i < 4; i++) {
            if (HORIZONTALS[i] == this) return i;
        }
        throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
    }

    public Axis func_176740_k() { // getAxis
        return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
    }

    public String func_176742_j() { // getName2
        return func_176610_l();
    }

    @Override
    public String func_176610_l() {
        return name().toLowerCase(Locale.ROOT);
    }

    /** byName: null for an unknown name. */
    public static EnumFacing func_176739_a(String name) {
        for (EnumFacing facing : values()) {
            if (facing.func_176610_l().equals(name)) return facing;
        }
        return null;
    }

    /** getHorizontal: 0 south, 1 west, 2 north, 3 east. */
    public static EnumFacing func_176731_b(int index) {
        return HORIZONTALS[index & 3];
    }

    /** The face a placed block turns to: up or down when the placer stands close and well above or below, else towards the placer. */
    public static EnumFacing func_190914_a(BlockPos pos, EntityLivingBase placer) {
        if (Math.abs(placer.field_70165_t - (pos.func_177958_n() + 0.5)) < 2 && Math.abs(placer.field_70161_v - (pos.func_177952_p() + 0.5)) < 2) {
            double eyes = placer.field_70163_u + placer.func_70047_e();
            if (eyes - pos.func_177956_o() > 2) return UP;
            if (pos.func_177956_o() - eyes > 0) return DOWN;
        }
        return placer.func_174811_aO().func_176734_d();
    }

    public enum Axis implements IStringSerializable {
        X, Y, Z;

        public boolean func_176722_c() { // isHorizontal
            return this != Y;
        }

        @Override
        public String func_176610_l() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public enum Plane implements Predicate<EnumFacing> {
        HORIZONTAL;

        @Override
        public boolean apply(EnumFacing facing) {
            return facing != null && facing.func_176740_k().func_176722_c();
        }
    }
}
