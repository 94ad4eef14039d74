/*
 * Block state abstraction with typed property get and set, the underlying block handle, the
 * property list and the owning custom block, plus air and stairs checks. setStateValue returns a
 * state, which the block classes chain and return.
 */
package net.lanbevel.customblocks.minecraft;

import java.util.List;

import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.property.ModProperty;

public interface MinecraftBlockState {

  <T extends Comparable<T>> MinecraftBlockState setStateValue(
      ModProperty<T> property, T value);

  <T extends Comparable<T>> T getStateValue(ModProperty<T> property);

  Object getBlockHandle();

  List<ModProperty<?>> getBlockStates();

  ModBlock getCustomBlock();

  boolean isAirBlock();

  boolean isStairs();

}
