/*
 * Horizontal furniture block that reads the key "freezerBlock" from its block data and looks it up
 * in ModBlocks, keeping the result for getFreezerBlock.
 */
package net.lanbevel.customblocks.block.multi;

import com.google.gson.JsonObject;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;

/**
 * The upper part of a fridge-freezer, standing on the freezer named by its data ("freezerBlock").
 */
public class FridgeBlock extends FurnitureHorizontalBlock {
  private ModBlock freezerBlock;

  public FridgeBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void initBlockData(JsonObject blockData) {
    super.initBlockData(blockData);
    // The key must be present, because Gson's get returns null for a missing key and getAsString
    // then throws. Until this runs, freezerBlock is null.
    this.freezerBlock = ModBlocks.getBlockByKey(blockData.get("freezerBlock").getAsString());
  }

  public ModBlock getFreezerBlock() {
    return freezerBlock;
  }

  @Override
  public String getVersionBlockClass() {
    return "FridgeVersionBlock";
  }
}
