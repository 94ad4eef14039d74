package net.lanbevel.customblocks.block.sound;

/**
 * This sound type is specially for our block system.
 */
public enum SoundType {

  WOOD, STONE, METAL, PLANT, CLOTH, ANVIL, GLASS, SPAWNER, SAND, GRAVEL, DIRT
}
