/*
 * Holds an immutable pair of hardness and resistance floats. The pair is built either from a fixed
 * table keyed by BlockProperties.Hardness or by reading both values from an existing class_2248.
 */
package net.lanbevel.customblocksclient.convert;

import net.minecraft.class_2248;
import net.lanbevel.customblocks.block.BlockProperties;

public class HardnessInfo {

    private final float hardness;
    private final float resistance;

    public HardnessInfo(float hardness, float resistance) {
        this.hardness = hardness;
        this.resistance = resistance;
    }

    public float getHardness() {
        return this.hardness;
    }

    public float getResistance() {
        return this.resistance;
    }

    /**
     * Both switches are exhaustive with no default, so adding a Hardness constant stops
     * compilation until each switch has a case for it. A null hardness throws
     * NullPointerException.
     */
    public static HardnessInfo of(BlockProperties.Hardness hardness) {
        float hardnessValue = switch (hardness) {
            case GRASS -> 0.6f;
            case LEAVES -> 0.2f;
            case CARPET -> 0.1f;
            case FENCE, FENCE_GATE, PLANKS, LOG -> 2.0f;
            case PLANT -> 0.0f;
            case SEA_LANTERN -> 0.3f;
            case ORE -> 3.0f;
            case IRON_BLOCK -> 5.0f;
        };
        // Resistance differs from hardness only for FENCE, FENCE_GATE and PLANKS (2.0 hardness,
        // 3.0 resistance) and for IRON_BLOCK (5.0 and 6.0).
        float resistanceValue = switch (hardness) {
            case GRASS -> 0.6f;
            case LEAVES -> 0.2f;
            case CARPET -> 0.1f;
            case FENCE, FENCE_GATE, PLANKS -> 3.0f;
            case LOG -> 2.0f;
            case PLANT -> 0.0f;
            case SEA_LANTERN -> 0.3f;
            case IRON_BLOCK -> 6.0f;
            case ORE -> 3.0f;
        };
        return new HardnessInfo(hardnessValue, resistanceValue);
    }

    /**
     * Copies method_36555 as hardness and method_9520 as resistance.
     */
    public static HardnessInfo of(class_2248 block) {
        return new HardnessInfo(block.method_36555(), block.method_9520());
    }
}
