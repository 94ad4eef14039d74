/*
 * Builds a class_4970.class_2251 settings object for a ModBlock. Hardness and resistance come
 * either from the mod's own Hardness table or from the block named as its replacement. The sound
 * comes from SoundConverter, and the map color is set only when one is given. The finished
 * settings go through VersionBlockSettings.withModBlock, and its result is what the caller
 * receives.
 */
package net.lanbevel.customblocksclient.convert;

import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.type.ItemOnlyBlock;
import net.lanbevel.customblocksclient.minecraft.VersionBlockSettings;

public class BlockPropertiesConverter {

  public static class_4970.class_2251 fromModBlock(ModBlock modBlock) {
    BlockProperties customBlockProperties = modBlock.getBlockProperties();
    HardnessInfo hardnessInfo = extractHardnessInfo(modBlock);

    // A null sound type throws NullPointerException inside SoundConverter's switch.
    class_2498 soundType = SoundConverter.convert(customBlockProperties.getSoundType());

    class_4970.class_2251 properties = class_4970.class_2251.method_9637();
    // Without a material color, method_31710 is never called on the builder.
    if (modBlock.getBlockProperties().getMaterialColor() != null) {
      properties.method_31710(class_3620.method_38479(modBlock.getBlockProperties().getMaterialColor().colorIndex));
    }

    properties
        .method_9629(hardnessInfo.getHardness(), hardnessInfo.getResistance())
        .method_9626(soundType)
        .method_22488();
    // Relies on the class_2251 instance also implementing VersionBlockSettings; if it does not,
    // this cast throws ClassCastException.
    return ((VersionBlockSettings) properties).withModBlock(modBlock);
  }

  private static HardnessInfo extractHardnessInfo(ModBlock modBlock) {
    // An ItemOnlyBlock always uses its own Hardness value, even when a replacement id is set.
    if (modBlock.getReplacement() == null || modBlock instanceof ItemOnlyBlock) {
      return HardnessInfo.of(modBlock.getBlockProperties().getHardness());
    } else {
      class_2248 block = getBlock(modBlock);
      return HardnessInfo.of(block);
    }
  }

  private static class_2248 getBlock(ModBlock modBlock) {
    class_2248 block = class_7923.field_41175
        .method_10223(class_2960.method_12829(modBlock.getReplacement()));
    // A found block whose default state reports method_26215 is rejected with an exception instead
    // of lending its hardness and resistance.
    if (block.method_9564().method_26215()) {
      throw new RuntimeException("Replacement block for " + modBlock +
          " is air! Originally " + modBlock.getReplacement());
    }
    return block;
  }
}
