package net.lanbevel.customblocks.block;

import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

public interface ColorizedBlock {

  /**
   * Get the color multiplier to render this block
   */
  int getBlockColor(MinecraftBlockState blockState, Object blockAccess, MinecraftBlockPosition pos,
      int tintIndex);

  /**
   * Get the color multiplier appropriate for rendering in a gui
   */
  int getItemColor(int tintIndex);

  default boolean shouldColorize() {
    return true;
  }
}
