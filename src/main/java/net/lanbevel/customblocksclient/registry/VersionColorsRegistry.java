/*
 * Registers color providers for every ModBlock that is a ColorizedBlock and reports
 * shouldColorize, which is checked once here rather than on each render. Block colors go to
 * getBlockColor, with the state and position cast to the mod's interfaces. Item colors go to
 * getItemColor with the tint index only, so the stack is ignored. Block and item handles must
 * already be set by the block and item registries.
 */
package net.lanbevel.customblocksclient.registry;

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.ColorizedBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

/**
 * This registry is used to set the colors for blocks that implement {@link ColorizedBlock}
 */
public class VersionColorsRegistry {

  public static void registerColors() {
    ModBlocks.getBlocks().forEach((key, block) -> {
      if(!(block instanceof ColorizedBlock) || !((ColorizedBlock) block).shouldColorize()) {
        return;
      }

      ColorProviderRegistry.BLOCK.register(
              (state, view, pos, tintIndex) -> ((ColorizedBlock) block).getBlockColor(
                      (MinecraftBlockState) state,
                      view,
                      (MinecraftBlockPosition) pos,
                      tintIndex
              ), (class_2248) block.getBlockHandle());

      if(block.hasItem()) {
        ColorProviderRegistry.ITEM.register(
                (stack, tintIndex) -> ((ColorizedBlock) block).getItemColor(tintIndex),
                (class_1935) block.getItemHandle()
        );
      }
    });
  }

}
