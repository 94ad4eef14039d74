/*
 * Tall grass block type that, once its block data is loaded, finds the registered block sharing
 * its own key and supplies that block to the item.
 */
package net.lanbevel.customblocks.block.plants;

import com.google.gson.JsonObject;

import java.util.Map;

import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.type.DefaultBlock;

public class TallGrassBlock extends DefaultBlock {

  private ModBlock tallGrassBlock;

  public TallGrassBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public String getVersionBlockClass() {
    return "TallGrassVersionBlock";
  }

  @Override
  public void initBlockData(JsonObject blockData) {
    super.initBlockData(blockData);

    // Linear scan over every registered block, run after super.initBlockData and stopping at the
    // first key equal to this block's; with no match, tallGrassBlock stays null and so does
    // getBlockToSupplyToItem.
    for (Map.Entry<ModBlocks.BlockKey, ModBlock> entry : ModBlocks.getBlocks().entrySet()) {
      if (entry.getKey().equals(this.getBlockKey())) {
        this.tallGrassBlock = entry.getValue();
        break;
      }
    }
  }

  @Override
  public ModBlock getBlockToSupplyToItem() {
    return this.tallGrassBlock;
  }

  public ModBlock getTallGrassBlock() {
    return tallGrassBlock;
  }

}
