/*
 * Describes the state of a two-block door on top of FurnitureHorizontalBlock's horizontal
 * direction and OPEN. Each half stores only its own fields in the four-bit legacy meta. A state
 * read from meta therefore keeps the stored default state's values for the other half's fields: a
 * lower half reads back with the default hinge and power, and an upper half with the default
 * direction and open flag.
 */
package net.lanbevel.customblocks.block.general;

import com.google.gson.JsonObject;
import java.util.List;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.DirectionProperty;
import net.lanbevel.customblocks.block.property.EnumBlockHalf;
import net.lanbevel.customblocks.block.property.EnumProperty;
import net.lanbevel.customblocks.block.property.IStringSerializable;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

/**
 * A door of two halves, always openable, with a hinge side and a powered flag.
 */
public class DoorBlock extends FurnitureHorizontalBlock {
  public static final DirectionProperty FACING = DIRECTION;
  public static final EnumProperty<EnumHingePosition> HINGE = StateProperties.HINGE;
  public static final BoolProperty POWERED = StateProperties.POWERED;
  public static final EnumProperty<EnumBlockHalf> HALF = StateProperties.HALF;

  public DoorBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void initBlockData(JsonObject blockData) {
    super.initBlockData(blockData);
    // Forces openable after super has read the data, so OPEN is always added and defaulted
    // whatever the "openable" key says.
    this.openable = true;
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    properties.add(HINGE);
    properties.add(POWERED);
    properties.add(HALF);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    return super.getDefaultState(defaultState)
        .setStateValue(HINGE, EnumHingePosition.LEFT)
        .setStateValue(POWERED, false)
        .setStateValue(HALF, EnumBlockHalf.LOWER);
  }

  /**
   * Bit 8 marks the upper half. The lower half keeps the direction in bits 1 and 2 and open in
   * bit 4; the upper half keeps a right hinge in bit 1 and powered in bit 2.
   */
  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    if ((meta & 8) == 0) {
      // Lower half: meta 6 gives 6 & 3 = 2, so Direction.values()[2], and bit 4 is set, so the
      // door is open.
      return getDefaultState().setStateValue(FACING, Direction.values()[meta & 3]).setStateValue(OPEN, (meta & 4) != 0);
    }
    return getDefaultState().setStateValue(HALF, EnumBlockHalf.UPPER)
        .setStateValue(HINGE, (meta & 1) != 0 ? EnumHingePosition.RIGHT : EnumHingePosition.LEFT)
        .setStateValue(POWERED, (meta & 2) != 0);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState blockState) {
    if (blockState.getStateValue(HALF) == EnumBlockHalf.LOWER) {
      // The facing ordinal must fit in two bits, since getStateFromMeta reads only meta & 3.
      return blockState.getStateValue(FACING).ordinal() | (blockState.getStateValue(OPEN) ? 4 : 0);
    }
    // Upper half: a right hinge with power gives 8 | 1 | 2 = 11.
    return 8 | (blockState.getStateValue(HINGE) == EnumHingePosition.RIGHT ? 1 : 0)
        | (blockState.getStateValue(POWERED) ? 2 : 0);
  }

  @Override
  public String getVersionBlockClass() {
    return "DoorVersionBlock";
  }

  /**
   * Hinge side, serialized as "left" or "right".
   */
  public enum EnumHingePosition implements IStringSerializable {
    LEFT,
    RIGHT;

    public String getName() {
      return name().toLowerCase();
    }
  }
}
