package net.lanbevel.customblocksclient.minecraft;

/**
 * Exposes the hardness and resistance of a block.
 */
public interface MinecraftBlock {

  float getBlockHardness();

  float getBlockResistance();

}
