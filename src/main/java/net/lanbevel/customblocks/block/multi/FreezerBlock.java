/*
 * Horizontal furniture block that reads the key "fridgeBlock" from its block data and looks it up
 * in ModBlocks, keeping the result for getFridgeBlock.
 */
package net.lanbevel.customblocks.block.multi;

import com.google.gson.JsonObject;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;

/**
 * The lower part of a fridge-freezer; the fridge named by its data ("fridgeBlock") goes on top.
 */
public class FreezerBlock extends FurnitureHorizontalBlock {
  private ModBlock fridgeBlock;

  public FreezerBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void initBlockData(JsonObject blockData) {
    super.initBlockData(blockData);
    // The key must be present, because Gson's get returns null for a missing key and getAsString
    // then throws. Until this runs, fridgeBlock is null.
    this.fridgeBlock = ModBlocks.getBlockByKey(blockData.get("fridgeBlock").getAsString());
  }

  public ModBlock getFridgeBlock() {
    return fridgeBlock;
  }

  @Override
  public String getVersionBlockClass() {
    return "FreezerVersionBlock";
  }
}
