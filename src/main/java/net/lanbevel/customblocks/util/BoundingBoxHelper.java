/*
 * Derives new axis-aligned boxes from an existing one, either replacing the top height or clamping
 * the horizontal bounds into the unit range, and leaves the source box unchanged.
 */
package net.lanbevel.customblocks.util;

import net.lanbevel.api.math.AxisAlignedBB;

public class BoundingBoxHelper {

    public static AxisAlignedBB setMaxHeight(AxisAlignedBB source, double height) {
        return new AxisAlignedBB(source.minX, source.minY, source.minZ, source.maxX, height, source.maxZ);
    }

    public static AxisAlignedBB limitHorizontal(AxisAlignedBB source) {
        return new AxisAlignedBB(
                limit(source.minX),
                source.minY,
                limit(source.minZ),
                limit(source.maxX),
                source.maxY,
                limit(source.maxZ)
        );
    }

    private static double limit(double value) {
        // Clamps into [0,1], so -0.25 becomes 0 and 1.5 becomes 1.
        return Math.max(0D, Math.min(1D, value));
    }

}
