/*
 * Block whose beam colour is read from the "beaconColor" key of its block data and falls back to
 * DEFAULT when that key is absent.
 */
package net.lanbevel.customblocks.block.special;

import com.google.gson.JsonObject;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.type.DefaultBlock;

/**
 * A beacon whose beam has the colour named by its data ("beaconColor").
 */
public class BeaconBlock extends DefaultBlock {
  private BeaconColor beaconColor = BeaconColor.DEFAULT;

  public BeaconBlock(BlockProperties blockProperties) {
    super(blockProperties);
  }

  @Override
  public void initBlockData(JsonObject blockData) {
    super.initBlockData(blockData);
    if (blockData.has("beaconColor")) {
      // valueOf needs an exact constant name such as "LIGHT_BLUE". Any other text, including
      // lowercase, throws IllegalArgumentException.
      this.beaconColor = BeaconColor.valueOf(blockData.get("beaconColor").getAsString());
    }
  }

  public BeaconColor getBeaconColor() {
    return beaconColor;
  }

  @Override
  public String getVersionBlockClass() {
    return "BeaconVersionBlock";
  }
}
