/*
 * Creates and registers a block item for every ModBlock that has one. For each, it looks up the
 * game block registered under the key's location, and that block's registry key supplies the item
 * id, so item and block share an id. The item class is resolved by name in the item package, built
 * through its ModBlock constructor and stored as the ModBlock's item handle. Blocks must be
 * registered first, because both the lookup and the VersionBlockItem constructor depend on the
 * registry entry and the block handle.
 */
package net.lanbevel.customblocksclient.registry;

import java.lang.reflect.InvocationTargetException;
import java.util.Optional;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocksclient.CustomBlocksMod;
import net.lanbevel.customblocksclient.item.VersionBlockItem;

import org.jetbrains.annotations.NotNull;

/**
 * This registry registers the block items to the game
 */
public class VersionItemRegistry {

  public static void registerItems() {
    ModBlocks.getBlocks().forEach((key, block) -> {
      try {
        if (block.hasItem()) {
          class_2248 mcBlock = class_7923.field_41175.method_10223(class_2960.method_12829(key.getLocation()));

          // When the looked-up block has no registry key, the block gets no item and no error is
          // raised.
          Optional<class_5321<class_2248>> originalKey = class_7923.field_41175.method_29113(mcBlock);
          originalKey.ifPresent(blockRegistryKey -> {
            VersionBlockItem blockItem = getVersionItem(block);
            registerItem(blockRegistryKey.method_29177(), block, blockItem);

            block.setItemHandle(blockItem);
          });
        }
      } catch (Exception ex) {
        // The log names the failing block before rethrowing, and the rethrow stops the remaining
        // blocks from getting items.
        CustomBlocksMod.LOGGER.error("Error for block " + block.getClass().getName() + " with key " + key);

        throw ex;
      }
    });
  }

  private static void registerItem(class_2960 id, ModBlock modBlock, VersionBlockItem item) {
    class_2378.method_10230(class_7923.field_41178, id, item);
  }

  @NotNull
  private static VersionBlockItem getVersionItem(ModBlock block) {
    @NotNull Class<? extends VersionBlockItem> versionItemClass = getVersionItemClass(block);

    try {
      return versionItemClass.getConstructor(ModBlock.class).newInstance(block);
    } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
      e.printStackTrace();
      throw new RuntimeException("Failed to create version item for " + block.getBlockKey().getLocation() + ": " + e.getMessage(), e);
    }
  }

  @NotNull
  private static Class<? extends VersionBlockItem> getVersionItemClass(ModBlock block) {
    String versionItemClassName = "net.lanbevel.customblocksclient.item." + block.getVersionItemClass();
    try {
      // A null class name selects VersionBlockItem; a name with no matching class is logged at
      // debug level and falls back to it too.
      return block.getVersionItemClass() != null ? (Class<? extends VersionBlockItem>) Class.forName(versionItemClassName) : VersionBlockItem.class;
    } catch (ClassNotFoundException e) {
      CustomBlocksMod.LOGGER.debug("Implementation \"" + versionItemClassName + "\" not found for mod item " + block.getClass().getSimpleName() + ". Default behaviour (VersionBlockItem) will be used...");
      return VersionBlockItem.class;
    }
  }

}
