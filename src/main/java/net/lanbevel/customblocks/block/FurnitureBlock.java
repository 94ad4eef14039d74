/*
 * Adds an optional OPEN property to ModBlock: initBlockData reads the openable flag, then
 * addProperties and getDefaultState add OPEN and set it to closed only when that flag is true.
 * initBlockData must therefore run before the other two.
 */
package net.lanbevel.customblocks.block;

import com.google.gson.JsonObject;
import java.util.List;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

/**
 * A piece of furniture: a block that can be opened when its data says "openable".
 */
public abstract class FurnitureBlock extends ModBlock {
  public static final BoolProperty OPEN = BoolProperty.create("open");

  protected boolean openable;

  public FurnitureBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void initBlockData(JsonObject blockData) {
    super.initBlockData(blockData);
    // An absent key keeps the field's current value, which is false unless a subclass set it
    // earlier.
    this.openable = getBoolean(blockData, "openable", openable);
  }

  public boolean isOpenable() {
    return openable;
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
    if (openable) {
      properties.add(OPEN);
    }
  }

  @Override
  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    defaultState = super.getDefaultState(defaultState);
    return openable ? defaultState.setStateValue(OPEN, false) : defaultState;
  }
}
