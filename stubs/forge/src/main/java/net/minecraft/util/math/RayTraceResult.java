// Stand-in for Minecraft 1.12.2 net.minecraft.util.math.RayTraceResult: only what the mod calls.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public final Vec3d field_72307_f; // hitVec
    public final EnumFacing field_178784_b; // sideHit

    public RayTraceResult(Vec3d hitVec, EnumFacing sideHit, BlockPos blockPos) {
        field_72307_f = hitVec;
        field_178784_b = sideHit;
    }
}
