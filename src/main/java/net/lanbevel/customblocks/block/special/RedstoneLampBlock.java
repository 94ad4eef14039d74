/*
 * Redstone lamp built on the lit block, so it inherits the lit state and its meta value 4, and
 * uses the vanilla redstone lamp as its fallback.
 */
package net.lanbevel.customblocks.block.special;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.LitBlock;

public class RedstoneLampBlock extends LitBlock {
  public RedstoneLampBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public String getFallbackReplacement() {
    return "minecraft:redstone_lamp";
  }

  @Override
  public String getVersionBlockClass() {
    return "RedstoneLampVersionBlock";
  }
}
