/*
 * Contract for blocks that report a light level for a given block state.
 */
package net.lanbevel.customblocksforge.abstraction;

import net.minecraft.block.state.IBlockState;

public interface MinecraftBlock {

  int getLightLevel(IBlockState state);

}
