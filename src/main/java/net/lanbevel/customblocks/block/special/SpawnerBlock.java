/*
 * Spawner variant of the default block: its block data setup and state properties are passed
 * straight to the parent, and the only thing it changes is the version block class name it
 * reports.
 */
package net.lanbevel.customblocks.block.special;

import com.google.gson.JsonObject;

import java.util.List;

import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.type.DefaultBlock;

public class SpawnerBlock extends DefaultBlock {

  @Override
  public void initBlockData(JsonObject blockData) {
    super.initBlockData(blockData);
  }

  public SpawnerBlock(BlockProperties properties) {
    super(properties);
  }

  @Override
  public void addProperties(List<ModProperty<?>> properties) {
    super.addProperties(properties);
  }

  @Override
  public String getVersionBlockClass() {
    return "SpawnerVersionBlock";
  }
}
