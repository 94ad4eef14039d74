/*
 * Turns every ModBlock into a VersionBlock and registers it with the game. getVersionBlocks builds
 * the whole list before any registration happens. For each block in turn it first rewrites the
 * replacement id through BlockConverter, then instantiates the class chosen by
 * getVersionBlockClass through its ModBlock constructor. registerBlock then links handle and
 * block, registers the block under its key location, lets a matching block entity type accept it
 * and adds its shapes.
 */
package net.lanbevel.customblocksclient.registry;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocksclient.CustomBlocksMod;
import net.lanbevel.customblocksclient.block.VersionBlock;
import net.lanbevel.customblocksclient.convert.BlockConverter;
import net.lanbevel.customblocksclient.minecraft.ModBlockValidator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This registry will take the custom block and convert it to the associated MC version block
 */
public class VersionBlockRegistry {

  public static void registerBlocks() {
    for (VersionBlock versionBlock : getVersionBlocks()) {
      registerBlock(versionBlock.getModBlock().getBlockKey(), versionBlock);
    }
  }

  private static void registerBlock(ModBlocks.BlockKey key, @NotNull VersionBlock block) {
    ModBlock modBlock = block.getModBlock();

    // The handle is set before registration so later steps, such as the VersionBlockItem
    // constructor, can reach the game block from the ModBlock.
    modBlock.setBlockHandle(block);

    class_2378.method_10230(class_7923.field_41175,
            class_2960.method_12829(key.getLocation()),
            block);

    ModBlockValidator validator = getModBlockValidator(modBlock);
    if (validator != null) {
      validator.updateValidBlocks(block);
    }

    block.addShapes();
  }

  private static List<VersionBlock> getVersionBlocks() {
    return ModBlocks.getBlocks().values().stream()
            .peek(modBlock -> modBlock.setReplacement(BlockConverter.getModernBlockId(modBlock.getReplacement())))
            .map(VersionBlockRegistry::getVersionBlock)
            .collect(Collectors.toList());
  }

  @NotNull
  private static VersionBlock getVersionBlock(ModBlock block) {
    @NotNull Class<? extends VersionBlock> versionBlockClass = getVersionBlockClass(block);

    try {
      return versionBlockClass.getConstructor(ModBlock.class).newInstance(block);
    } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
      e.printStackTrace();
      // The exception propagates out of registerBlocks, so one failing constructor stops the list
      // from being built and no block gets registered.
      throw new RuntimeException("Failed to create version block for " + block.getBlockKey().getLocation() + ": " + e.getMessage(), e);
    }
  }

  @NotNull
  private static Class<? extends VersionBlock> getVersionBlockClass(ModBlock block) {
    // A null name selects VersionBlock directly; a name with no matching class in the block
    // package is logged at debug level and also falls back to VersionBlock.
    String versionBlockClassName = "net.lanbevel.customblocksclient.block." + block.getVersionBlockClass();
    try {
      return block.getVersionBlockClass() != null ? (Class<? extends VersionBlock>) Class.forName(versionBlockClassName) : VersionBlock.class;
    } catch (ClassNotFoundException e) {
      CustomBlocksMod.LOGGER.debug("Implementation \"" + versionBlockClassName + "\" not found for mod block " + block.getClass().getSimpleName() + ". Default behaviour (VersionBlock) will be used...");
      return VersionBlock.class;
    }
  }

  @Nullable
  private static ModBlockValidator getModBlockValidator(ModBlock modBlock) {
    // Matching is by the simple class name of the ModBlock, so only these three names get a
    // validator. The cast requires each listed block entity type to implement ModBlockValidator.
    switch (modBlock.getClass().getSimpleName()) {
      case "BeaconBlock":
        return (ModBlockValidator) class_2591.field_11890;
      case "SpawnerBlock":
        return (ModBlockValidator) class_2591.field_11889;
      case "MiniStatueBlock":
        return (ModBlockValidator) class_2591.field_11913;
    }
    return null;
  }

}
