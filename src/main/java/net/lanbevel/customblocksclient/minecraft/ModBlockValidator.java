package net.lanbevel.customblocksclient.minecraft;

import net.minecraft.class_2248;

/**
 * Allows adding a block to the set of blocks that are valid for a block entity type.
 */
public interface ModBlockValidator {
  void updateValidBlocks(class_2248 block);
}
