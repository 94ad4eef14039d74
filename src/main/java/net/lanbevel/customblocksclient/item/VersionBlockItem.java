package net.lanbevel.customblocksclient.item;

import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocksclient.CustomBlocksMod;

/**
 * Defines the behaviour for the items of the blocks. You can inherit from this class and create a block item.
 * The implementation needs to be in the item package and has to support the constructor signature
 * VersionBlockItem(ModBlock)
 *
 * For blocks that don't need custom behaviour there is no need to create a subclass.
 */
public class VersionBlockItem extends class_1747 {
  private class_5250 description;
  private class_2248 suppliedBlock;

  public VersionBlockItem(ModBlock modBlock) {
    super((class_2248) modBlock.getBlockHandle(), getSettings(modBlock));

    try {
      description = ((class_2248) modBlock.getBlockHandle()).method_9518();
      suppliedBlock = (class_2248) modBlock.getBlockToSupplyToItem().getBlockHandle();
    } catch (Exception ex) {
      CustomBlocksMod.LOGGER.error("Error for block " + modBlock.getClass().getName());
      throw ex;
    }
  }

  private static class_1792.class_1793 getSettings(ModBlock modBlock) {
    return new class_1792.class_1793();
  }

  // the item uses the name of its block
  public class_2561 method_7848() {
    return description;
  }

  public class_2248 method_7711() {
    return suppliedBlock;
  }

  @Override
  public class_1269 method_7712(class_1750 context) {
    /**
     * In order to implement a custom right-click behaviour, override this method, handle the specific
     * right-click event and call the super method at the end to keep all default handling.
     */
    return super.method_7712(context);
  }
}
