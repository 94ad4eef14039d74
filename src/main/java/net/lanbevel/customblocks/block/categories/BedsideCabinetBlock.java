/*
 * Horizontal-block category whose only change from DefaultHorizontalBlock is naming the vanilla
 * note block as its fallback replacement.
 */
package net.lanbevel.customblocks.block.categories;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultHorizontalBlock;

public class BedsideCabinetBlock extends DefaultHorizontalBlock {

  public BedsideCabinetBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public String getFallbackReplacement() {
    return "minecraft:note_block";
  }
}
