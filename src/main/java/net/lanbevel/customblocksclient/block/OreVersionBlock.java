/*
 * A VersionBlock adding nothing beyond the ModBlock it wraps.
 */
package net.lanbevel.customblocksclient.block;

import net.lanbevel.customblocks.block.ModBlock;

public class OreVersionBlock extends VersionBlock{

  public OreVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

}
