/*
 * Builds on FurnitureHorizontalBlock's direction and OPEN by adding a top or bottom half, and
 * packs all three into the four bits of the legacy meta. Because it implements WaterloggedBlock,
 * the waterlogged property is added except during legacy loading.
 */
package net.lanbevel.customblocks.block.general;

import com.google.gson.JsonObject;
import java.util.List;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.WaterloggedBlock;
import net.lanbevel.customblocks.block.property.EnumProperty;
import net.lanbevel.customblocks.block.property.IStringSerializable;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

/**
 * A trapdoor in the top or bottom half of its block, always openable.
 */
public class TrapDoorBlock extends FurnitureHorizontalBlock implements WaterloggedBlock {
  public static final EnumProperty<DoorHalf> HALF = EnumProperty.create("half", DoorHalf.class);

  public TrapDoorBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void initBlockData(JsonObject blockData) {
    super.initBlockData(blockData);
    // Set after super reads the data, so OPEN is always present whatever the "openable" key says.
    this.openable = true;
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    properties.add(HALF);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    return super.getDefaultState(defaultState).setStateValue(HALF, DoorHalf.BOTTOM);
  }

  /**
   * Bits 1 and 2 hold the direction, 4 marks open and 8 the top half.
   */
  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    // Passes the whole meta to FurnitureHorizontalBlock. Meta 13 = 8 | 4 | 1 sets open and the top
    // half and leaves 1 in the direction bits.
    return super.getStateFromMeta(meta).setStateValue(OPEN, (meta & 4) != 0)
        .setStateValue(HALF, (meta & 8) != 0 ? DoorHalf.TOP : DoorHalf.BOTTOM);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState blockState) {
    // The OR only keeps the fields apart while super's direction value stays within bits 1 and 2.
    return super.getMetaFromState(blockState) | (blockState.getStateValue(OPEN) ? 4 : 0)
        | (blockState.getStateValue(HALF) == DoorHalf.TOP ? 8 : 0);
  }

  @Override
  public String getVersionBlockClass() {
    return "TrapDoorVersionBlock";
  }

  public enum DoorHalf implements IStringSerializable {
    TOP,
    BOTTOM;

    public String getName() {
      return name().toLowerCase();
    }
  }
}
