package net.lanbevel.customblocks.block.plants;

import com.google.gson.JsonObject;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.type.DefaultBlock;

/**
 * Leaves; shears or silk touch drop the block named by the data ("leaveBlock"), by default the leaves themselves.
 */
public class LeavesBlock extends DefaultBlock {
  private ModBlock leaveBlock = this;

  public LeavesBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void initBlockData(JsonObject blockData) {
    super.initBlockData(blockData);
    if (blockData.has("leaveBlock")) {
      this.leaveBlock = ModBlocks.getBlockByKey(blockData.get("leaveBlock").getAsString());
    }
  }

  public ModBlock getLeaveBlock() {
    return leaveBlock;
  }

  @Override
  public String getVersionBlockClass() {
    return "LeavesVersionBlock";
  }
}
