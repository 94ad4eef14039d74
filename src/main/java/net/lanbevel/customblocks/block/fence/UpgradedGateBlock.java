/*
 * Gate block on FurnitureHorizontalBlock that adds a hinge side and a double flag to the inherited
 * direction and open properties, and is marked as waterloggable. The state packs into a meta int
 * with getMetaFromState and is rebuilt from it with getStateFromMeta, so the two must agree bit
 * for bit. initBlockData forces the gate to be openable after the superclass reads its data, and
 * getCustomReplacementBlockState carries only direction and open onto the replacement state.
 */
package net.lanbevel.customblocks.block.fence;

import com.google.gson.JsonObject;

import java.util.List;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.WaterloggedBlock;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.DirectionProperty;
import net.lanbevel.customblocks.block.property.EnumProperty;
import net.lanbevel.customblocks.block.property.IStringSerializable;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public class UpgradedGateBlock extends FurnitureHorizontalBlock implements WaterloggedBlock {

    /**
     * Hinge side stored under the name "hinge"; the values are the DoorHingeSide constants
     * declared below.
     */
    public static final EnumProperty<DoorHingeSide> HINGE = EnumProperty.create("hinge", DoorHingeSide.class);
    public static final BoolProperty DOUBLE = BoolProperty.create("double");

    public UpgradedGateBlock(BlockProperties blockProperties) {
        super(blockProperties);
    }

    @Override
    public void initBlockData(JsonObject blockData) {
        super.initBlockData(blockData);
        // Assigned after the superclass call, so any value it sets for openable from the block
        // data is replaced by true.
        this.openable = true;
    }

    @Override
    public MinecraftBlockState getCustomReplacementBlockState(MinecraftBlockState currentState) {
        // A null state is returned as is. Otherwise direction is copied onto a newly created
        // direction property and OPEN onto itself; hinge and double are not transferred.
        if (currentState != null) {
            currentState = currentState.setStateValue(
                    DirectionProperty.create(),
                    currentState.getStateValue(FurnitureHorizontalBlock.DIRECTION)
            ).setStateValue(OPEN, currentState.getStateValue(OPEN));
        }

        return currentState;
    }

    @Override
    public String getFallbackReplacement() {
        // Unlike the fence's fallback, this id carries no "minecraft:" prefix.
        return "oak_fence_gate";
    }

    @Override
    public boolean isHighCollisionBlock() {
        return true;
    }

    /**
     * Low two bits hold the direction ordinal, 4 marks open, 8 a right hinge, 16 a double gate.
     * Example: ordinal 2, open, right hinge, single gives 2 | 4 | 8 = 14.
     */
    @Override
    public int getMetaFromState(MinecraftBlockState blockState) {
        int meta = blockState.getStateValue(FurnitureHorizontalBlock.DIRECTION).ordinal();

        if (blockState.getStateValue(OPEN)) {
            meta |= 4;
        }

        if (blockState.getStateValue(HINGE) == DoorHingeSide.RIGHT) {
            meta |= 8;
        }

        if (blockState.getStateValue(DOUBLE)) {
            meta |= 16;
        }

        return meta;
    }

    @Override
    public MinecraftBlockState getStateFromMeta(int meta) {
        // Reverses getMetaFromState. For 14: 14 & 3 = 2 picks Direction.values()[2], 14 & 4 sets
        // open, 14 & 8 chooses RIGHT, and 14 & 16 = 0 leaves it single. A cleared bit 8 falls back
        // to LEFT.
        DoorHingeSide doorHingeSide = DoorHingeSide.LEFT;

        if ((meta & 8) != 0) {
            doorHingeSide = DoorHingeSide.RIGHT;
        }

        boolean open = (meta & 4) != 0;
        boolean isDouble = (meta & 16) != 0;

        return this.getDefaultState()
                .setStateValue(DIRECTION, Direction.values()[meta & 3])
                .setStateValue(HINGE, doorHingeSide)
                .setStateValue(OPEN, open)
                .setStateValue(DOUBLE, isDouble);
    }

    @Override
    public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
        // Adds a left hinge and a single gate to the superclass default, which supplies direction
        // and open.
        return super.getDefaultState(defaultState).setStateValue(HINGE, DoorHingeSide.LEFT).setStateValue(DOUBLE, false);
    }

    @Override
    public void addProperties(List<ModProperty<?>> properties) {
        super.addProperties(properties);
        // Registered after the inherited properties, so direction and open stay ahead of hinge and
        // double in the list.
        properties.add(HINGE);
        properties.add(DOUBLE);
    }

    /**
     * Hinge side whose serialized name is lower case; toString returns the same name, so the
     * string form and the stored form always match.
     */
    public enum DoorHingeSide implements IStringSerializable {
        LEFT,
        RIGHT;

        @Override
        public String toString() {
            return this.getName();
        }

        @Override
        public String getName() {
            return this == LEFT ? "left" : "right";
        }
    }

}
