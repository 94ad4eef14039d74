/*
 * Adds a slab type property that defaults to BOTTOM and maps it to legacy meta 0, 1 or 2.
 * Implementing WaterloggedBlock makes ModBlock add the waterlogged property even without the
 * "waterlogged" data flag, except during legacy loading.
 */
package net.lanbevel.customblocks.block.general;

import java.util.List;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureBlock;
import net.lanbevel.customblocks.block.WaterloggedBlock;
import net.lanbevel.customblocks.block.property.IStringSerializable;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.SlabTypeProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

/**
 * A slab: the bottom or top half of a block, or both (double).
 */
public class SlabBlock extends FurnitureBlock implements WaterloggedBlock {
  public static final SlabTypeProperty TYPE = SlabTypeProperty.create();

  public SlabBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    properties.add(TYPE);
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    // Runs after FurnitureBlock's defaults, so a waterlogged or openable slab still starts not
    // waterlogged and closed.
    return super.getDefaultState(defaultState).setStateValue(TYPE, SlabType.BOTTOM);
  }

  /**
   * 0 is bottom, 1 top, and any other value double.
   */
  @Override
  public MinecraftBlockState getStateFromMeta(int meta) {
    // Only metas 0 to 2 survive a round trip: meta 5 reads as DOUBLE and is written back as 2.
    return getDefaultState().setStateValue(TYPE, meta == 0 ? SlabType.BOTTOM : meta == 1 ? SlabType.TOP : SlabType.DOUBLE);
  }

  @Override
  public int getMetaFromState(MinecraftBlockState blockState) {
    SlabType type = blockState.getStateValue(TYPE);
    return type == SlabType.BOTTOM ? 0 : type == SlabType.TOP ? 1 : 2;
  }

  @Override
  public String getVersionBlockClass() {
    return "SlabVersionBlock";
  }

  /**
   * Slab types, serialized as lowercase names such as "double".
   */
  public enum SlabType implements IStringSerializable {
    TOP,
    BOTTOM,
    DOUBLE;

    public String getName() {
      return name().toLowerCase();
    }
  }
}
