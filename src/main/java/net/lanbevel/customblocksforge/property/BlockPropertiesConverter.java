/*
 * Translates the mod's block descriptions (sound type, material, map colour and hardness) into
 * Minecraft objects. When a replacement key is given, material and hardness are copied from an
 * existing registry block instead. That key first passes through the legacy replacement lookup, is
 * cut at the first ';', and falls back to minecraft:planks when it cannot be resolved.
 */
package net.lanbevel.customblocksforge.property;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocksforge.util.BurnableMaterial;

public class BlockPropertiesConverter {
  /**
   * These four Materials are built once and shared, and getMaterial returns them by identity. WOOD
   * alone is a BurnableMaterial.
   */
  public static final Material STONE = new Material(MapColor.field_151665_m);
  public static final Material WOOD = new BurnableMaterial(MapColor.field_151663_o);
  public static final Material GOLD = new Material(MapColor.field_151647_F);
  public static final Material WOOL = new Material(MapColor.field_151659_e);

  /**
   * GRAVEL and DIRT share one sound, as do SPAWNER and METAL. Any constant not listed gets
   * field_185851_d, and a null argument throws NullPointerException at the switch.
   */
  public static SoundType getSoundType(net.lanbevel.customblocks.block.sound.SoundType soundType) {
    switch (soundType) {
      case ANVIL:
        return SoundType.field_185858_k;
      case CLOTH:
        return SoundType.field_185854_g;
      case GLASS:
        return SoundType.field_185853_f;
      case GRAVEL:
        return SoundType.field_185849_b;
      case DIRT:
        return SoundType.field_185849_b;
      case SPAWNER:
        return SoundType.field_185852_e;
      case METAL:
        return SoundType.field_185852_e;
      case PLANT:
        return SoundType.field_185850_c;
      case SAND:
        return SoundType.field_185855_h;
      case WOOD:
        return SoundType.field_185848_a;
      default:
        return SoundType.field_185851_d;
    }
  }

  public static Material getMaterial(BlockProperties blockProperties) {
    // The first four cases return the shared custom materials above, while the rest return vanilla
    // Material constants. Unlisted values get field_151575_d.
    switch (blockProperties.getMaterial()) {
      case STONE:
        return STONE;
      case WOOD:
        return WOOD;
      case GOLD:
        return GOLD;
      case WOOL:
        return WOOL;

      case STONE_ORIGINAL:
        return Material.field_151576_e;
      case IRON:
        return Material.field_151573_f;
      case ANVIL:
        return Material.field_151574_g;
      case LEAVES:
        return Material.field_151584_j;
      case GLASS:
        return Material.field_151592_s;
      case DRAGON_EGG:
        return Material.field_151566_D;
      default:
        return Material.field_151575_d;
    }
  }

  public static MapColor getMapColor(BlockProperties blockProperties) {
    // Without an explicit colour, the colour comes from the resolved material.
    if (blockProperties.getMaterialColor() == null) {
      return getMaterial(blockProperties).func_151565_r();
    }

    // colorIndex is used directly as an array index, so an out-of-range index throws. An empty
    // slot falls back to field_151665_m, the same colour given to the custom STONE material.
    MapColor minecraftMapColor =
        MapColor.field_76281_a[blockProperties.getMaterialColor().colorIndex];

    return minecraftMapColor != null ? minecraftMapColor : MapColor.field_151665_m;
  }

  public static Material getMaterial(String replacementKey, BlockProperties blockProperties) {
    // A replacement key overrides blockProperties entirely. The material is read with a null
    // state, so the block's material must not depend on that argument.
    if (replacementKey != null) {
      return getBlock(replacementKey)
          .func_149688_o(null);
    }

    return getMaterial(blockProperties);
  }

  public static BlockProperties.HardnessContainer getHardness(String replacementKey) {
    // Callers must handle a null container when no replacement key is given.
    if(replacementKey == null) {
      return null;
    }

    Block block = getBlock(replacementKey);
    // Both hardness and resistance are read with null arguments, so the values must not depend on
    // world, position or state.
    return new BlockProperties.HardnessContainer(
        block.func_176195_g(null, null, null),
        block.func_149638_a(null));
  }

  public static Block getBlock(String key) {
    ResourceLocation resourceLocation;
    try {
      // Only the text before the first ';' becomes the resource location; for example,
      // "minecraft:stone;1" yields "minecraft:stone". A null result from the legacy lookup makes
      // split throw NullPointerException, which is caught and replaced by planks.
      resourceLocation = new ResourceLocation(getLegacyReplacement(key).split(";")[0]);
    } catch (NullPointerException exception) {
      resourceLocation = new ResourceLocation("minecraft:planks");
    }

    Block block = Block.field_149771_c.func_82594_a(resourceLocation);
    // When the registry returns the Blocks.field_150350_a entry, the lookup is repeated with
    // minecraft:planks.
    if (block.equals(Blocks.field_150350_a)) {
      resourceLocation = new ResourceLocation("minecraft:planks");
      block = Block.field_149771_c.func_82594_a(resourceLocation);
    }

    return block;
  }

  public static String getLegacyReplacement(String replacement) {
    return ModBlocks.getLegacyReplacement(replacement);
  }
}
