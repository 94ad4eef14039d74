package net.lanbevel.customblocksclient.minecraft;

import net.minecraft.class_4970;
import net.lanbevel.customblocks.block.ModBlock;

/**
 * Block settings that carry the mod block they were created for.
 */
public interface VersionBlockSettings {

  ModBlock getModBlock();

  class_4970.class_2251 withModBlock(ModBlock modBlock);

}
