/*
 * Loads block definitions from a bundled JSON resource once, in the static initializer, builds a
 * ModBlock for each through reflection and registers it in an insertion-ordered map keyed by
 * BlockKey. Entries are sorted by numeric id before being built, so the registry iterates in
 * ascending id order. Each stored id is the JSON id plus 2500 and each location is the JSON key
 * prefixed with "cb:", and getHighestIdOffset undoes the offset. initBlockData runs as a second
 * pass, only after every block is registered. Two switch tables map replacement identifiers and
 * block entity names to alternative strings and pass unknown values through unchanged.
 */
package net.lanbevel.customblocks;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Data;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.material.Material;
import net.lanbevel.customblocks.block.material.MaterialColor;
import net.lanbevel.customblocks.block.sound.SoundType;
import net.lanbevel.customblocks.util.SpecialBlockAbility;

public class ModBlocks {

  public static boolean LEGACY_BLOCK_LOADING = false;

  /**
   * LinkedHashMap keeps insertion order, and the static initializer inserts in ascending id order.
   */
  private static final Map<BlockKey, ModBlock> BLOCKS = new LinkedHashMap<>();

  public static final int CURRENT_PROTOCOL_VERSION = 4;

  /**
   * Linear scan that compares against the stored location, which carries the "cb:" prefix, so
   * callers must pass "cb:name" rather than "name"; returns null when nothing matches.
   */
  public static ModBlock getBlockByKey(String key) {
    return BLOCKS.entrySet().stream()
        .filter(entry -> entry.getKey().getLocation().equals(key))
        .map(Map.Entry::getValue)
        .findFirst()
        .orElse(null);
  }

  /**
   * Example: id 7 and key "table" give BlockKey(2507, "cb:table").
   */
  private static BlockKey getBlockKey(int id, String key) {
    id += 2500;
    String realName = "cb:" + key;
    return new BlockKey(id, realName);
  }

  private static ModBlock register(BlockKey blockKey, ModBlock modBlock) {
    BLOCKS.put(blockKey, modBlock);
    return modBlock;
  }

  /**
   * Returns the live registry rather than a copy, so changes made by callers alter it.
   */
  public static Map<BlockKey, ModBlock> getBlocks() {
    return BLOCKS;
  }

  /**
   * Stored ids 2500 to 2507 give 7; an empty registry also gives 0, the same as a registry whose
   * only block has JSON id 0.
   */
  public static int getHighestIdOffset() {
    return getBlocks().keySet().stream()
        .map(BlockKey::getId)
        .max(Comparator.naturalOrder())
        .map(i -> i - 2500).orElse(0);
  }

  static {
    // Collects the raw JSON objects from every resource, keeping only objects that have an "id"
    // field.
    List<JsonObject> blocks = new ArrayList<>();

    Gson gson = new Gson();

    for (String blocksJson : new String[]{"/customblocks/default_blocks.json"}) {
      // A missing resource yields null here, and the reader constructor then throws, which fails
      // class initialization.
      InputStream blocksStream = ModBlocks.class.getResourceAsStream(blocksJson);

      try (InputStreamReader inputStreamReader = new InputStreamReader(blocksStream, StandardCharsets.UTF_8)) {
        JsonArray blocksArray = gson.fromJson(inputStreamReader, JsonArray.class);
        for (JsonElement blockElement : blocksArray) {
          if (blockElement.isJsonObject() && blockElement.getAsJsonObject().has("id")) {
            blocks.add(blockElement.getAsJsonObject());
          }
        }
      } catch (IOException exception) {
        // An IOException is only printed, and loading continues with whatever objects were
        // collected.
        exception.printStackTrace();
      }

    }
    // Sorting makes registration order independent of file order; every kept entry's "id" must be
    // numeric.
    blocks.sort(Comparator.comparingInt(o -> o.getAsJsonPrimitive("id").getAsInt()));

    Set<Integer> usedIds = new HashSet<>();

    List<ModBlock> modBlocks = new ArrayList<>();

    for (JsonObject block : blocks) {
      // May be null when absent, so any entry that has a blockClass must also have a "properties"
      // object, or the calls below throw.
      JsonObject properties = block.getAsJsonObject("properties");

      int id = block.getAsJsonPrimitive("id").getAsInt();
      // "key" is read outside the try, so a missing key throws here and aborts class
      // initialization without the per-key error message.
      String key = block.getAsJsonPrimitive("key").getAsString();

      try {
        Class<?> blockClass = null;
        if (block.has("blockClass")) {
          // The name is resolved relative to the block package, e.g. "special.DragonEggBlock"
          // becomes net.lanbevel.customblocks.block.special.DragonEggBlock; an unknown name throws
          // ClassNotFoundException.
          blockClass = Class.forName("net.lanbevel.customblocks.block." + block.getAsJsonPrimitive("blockClass").getAsString());
        }

        String prettyName = null;
        if (block.has("prettyName")) {
          prettyName = block.get("prettyName").getAsString();
        }

        String replacement = null;
        if (block.has("replacement")) {
          replacement = block.get("replacement").getAsString();
        }

        String blockEntityClass = null;
        if (block.has("blockEntityClass")) {
          blockEntityClass = block.get("blockEntityClass").getAsString();
        }

        // Entries without blockClass are skipped after their optional fields are read; they are
        // not registered and their ids never enter usedIds.
        if (blockClass == null) {
          continue;
        }

        // Material.valueOf throws for an unrecognised name, which aborts the whole load through
        // the catch below.
        Material material = Material.WOOD;
        if (properties.has("material")) {
          material = Material.valueOf(properties.getAsJsonPrimitive("material").getAsString());
        }

        MaterialColor materialColor = properties.has("materialColor") ? MaterialColor.getMaterialColor(
            properties.getAsJsonPrimitive("materialColor").getAsString()) : null;

        // This overrides any material given in properties; blockClass is known to exist at this
        // point, so the lookup cannot return null.
        if (block.getAsJsonPrimitive("blockClass").getAsString().equals("special.DragonEggBlock")) {
          material = Material.DRAGON_EGG;
        }

        BlockProperties blockProperties = BlockProperties.create(material, materialColor);
        blockProperties.key(key);

        if (properties.has("hardness")) {
          blockProperties.hardness(BlockProperties.Hardness.valueOf(properties.get("hardness").getAsString()));
        }

        if (properties.has("specialBlockAbility")) {
          SpecialBlockAbility specialBlockAbility = SpecialBlockAbility.fromTypeString(properties.get("specialBlockAbility").getAsString());
          blockProperties.specialBlockAbility(specialBlockAbility);
        }

        SoundType soundType = null;
        // A missing soundType makes get return null and getAsString throw NullPointerException,
        // while an unknown name throws IllegalArgumentException; both land in the catch.
        try {
          soundType = SoundType.valueOf(properties.get("soundType").getAsString());
        } catch (IllegalArgumentException | NullPointerException e) {
          System.out.println("[MM] SOUND: " + e.getMessage());
          soundType = SoundType.ANVIL; // unknown or missing sound types fall back to the anvil sound
        }

        blockProperties.sound(soundType);

        // When "data" is present, getAsJsonObject returns the parsed object itself, so the
        // waterlogged and redstone fields are added to that tree.
        JsonObject blockData = new JsonObject();
        if (properties.has("data")) {
          blockData = properties.get("data").getAsJsonObject();
        }

        if (properties.has("waterlogged")) {
          blockData.add("waterlogged", properties.get("waterlogged"));
        }
        if (properties.has("redstone")) {
          blockData.add("redstone", properties.get("redstone"));
        }

        // The class must have a public constructor taking BlockProperties and must be a ModBlock
        // subtype.
        ModBlock modBlock = (ModBlock) blockClass.getConstructor(BlockProperties.class).newInstance(blockProperties);
        modBlock.setBlockData(blockData);
        modBlock.setPrettyName(prettyName);
        modBlock.setReplacement(replacement);
        modBlock.setBlockEntityClass(blockEntityClass);

        if (block.has("versionBlockClass")) {
          modBlock.setVersionBlockClass(block.getAsJsonPrimitive("versionBlockClass").getAsString());
        }

        if (block.has("itemGroup")) {
          modBlock.setItemGroup(block.get("itemGroup").getAsString());
        }

        if (properties.has("fullCube")) {
          modBlock.setFullCube(properties.getAsJsonPrimitive("fullCube").getAsBoolean());
        }

        // The duplicate check runs after construction, so a duplicate id's block is still built
        // before the load is aborted.
        if (!usedIds.add(id)) {
          throw new RuntimeException("DUPLICATE ID " + id + " FOR FURNITURE WITH KEY " + key);
        }

        ModBlocks.BlockKey blockKey = ModBlocks.getBlockKey(id, key);
        modBlock.setBlockKey(blockKey);

        ModBlocks.register(blockKey, modBlock);
        modBlocks.add(modBlock);
      } catch (Exception exception) {
        System.err.println("Error at " + key);
        exception.printStackTrace();
        throw new RuntimeException(exception);
      }
    }

    // Kept as a separate pass so the registry is fully populated before any initBlockData call.
    for (ModBlock modBlock : modBlocks) {
      modBlock.initBlockData(modBlock.getBlockData());
    }
  }

  @Data
  public static class BlockKey {
    private final int id;
    private final String location;

    /**
     * Returns the same prefixed location as getLocation.
     */
    public String getRealLocation() {
      return location;
    }

    /**
     * Exact, case-sensitive comparison against the prefixed location.
     */
    public boolean locationEquals(String name) {
      return getLocation().equals(name);
    }
  }

  /**
   * Several inputs map to the same output, e.g. "minecraft:granite_stairs" and
   * "minecraft:andesite_stairs" both give "minecraft:stone_stairs", so the mapping cannot be
   * reversed; some outputs carry a ";n" suffix, such as "minecraft:granite" giving
   * "minecraft:stone;1".
   */
  public static String getLegacyReplacement(String replacement) {
    switch (replacement) {
      case "minecraft:cobblestone_stairs":
      case "minecraft:granite_stairs":
      case "minecraft:diorite_stairs":
      case "minecraft:andesite_stairs":
        return "minecraft:stone_stairs";
      case "minecraft:stone_slab":
      case "minecraft:granite_slab":
      case "minecraft:diorite_slab":
      case "minecraft:andesite_slab":
        return "minecraft:stone_slab;3";
      case "minecraft:cobblestone_slab":
        return "minecraft:stone_slab";
      case "minecraft:dark_oak_planks":
        return "minecraft:planks;5";
      case "minecraft:acacia_planks":
        return "minecraft:planks;4";
      case "minecraft:jungle_planks":
        return "minecraft:planks;3";
      case "minecraft:birch_planks":
        return "minecraft:planks;2";
      case "minecraft:spruce_planks":
        return "minecraft:planks;1";
      case "minecraft:bricks":
        return "minecraft:brick_block";
      case "minecraft:spawner":
        return "minecraft:mob_spawner";
      case "minecraft:oak_planks":
        return "minecraft:planks";
      case "minecraft:stone_bricks":
        return "minecraft:stonebrick";
      case "minecraft:end_stone_bricks":
        return "minecraft:end_stone";
      case "minecraft:smooth_quartz_block":
        return "minecraft:quartz_block";
      case "minecraft:nether_quartz_ore":
        return "minecraft:quartz_ore";
      case "minecraft:polished_andesite":
        return "minecraft:stone;6";
      case "minecraft:andesite":
        return "minecraft:stone;5";
      case "minecraft:polished_diorite":
        return "minecraft:stone;4";
      case "minecraft:diorite":
        return "minecraft:stone;3";
      case "minecraft:polished_granite":
        return "minecraft:stone;2";
      case "minecraft:granite":
        return "minecraft:stone;1";
      case "minecraft:nether_bricks":
        return "minecraft:nether_brick";
      case "minecraft:prismarine_bricks":
        return "minecraft:prismarine;1";
      case "minecraft:dark_prismarine":
        return "minecraft:prismarine;2";
      case "minecraft:smooth_red_sandstone":
        return "minecraft:red_sandstone;2";
      case "minecraft:smooth_sandstone":
        return "minecraft:sandstone;2";
      case "minecraft:smooth_stone":
        return "minecraft:stone";
      case "minecraft:grass":
        return "minecraft:tallgrass";
      case "minecraft:note_block":
        return "minecraft:noteblock";
      case "minecraft:oak_fence":
        return "minecraft:fence";
      case "minecraft:oak_fence_gate":
        return "minecraft:fence_gate";
      case "minecraft:yellow_carpet":
        return "minecraft:carpet;4";
      case "minecraft:grass_block":
        return "minecraft:grass";
      case "minecraft:end_rod":
        return "minecraft:iron_bars";
      case "minecraft:oak_leaves":
        return "minecraft:leaves";
      case "minecraft:oak_slab":
        return "minecraft:wooden_slab";
      case "minecraft:spruce_slab":
        return "minecraft:wooden_slab;1";
      case "minecraft:birch_slab":
        return "minecraft:wooden_slab;2";
      case "minecraft:jungle_slab":
        return "minecraft:wooden_slab;3";
      case "minecraft:acacia_slab":
        return "minecraft:wooden_slab;4";
      case "minecraft:dark_oak_slab":
        return "minecraft:wooden_slab;5";
      case "minecraft:oak_button":
        return "minecraft:wooden_button";
      case "minecraft:oak_pressure_plate":
        return "minecraft:wooden_pressure_plate";
      case "minecraft:oak_door":
        return "minecraft:wooden_door";
      case "minecraft:netherite_hoe":
        return "minecraft:diamond_hoe";
      case "minecraft:oak_wood":
        return "minecraft:log;0";
      case "minecraft:spruce_wood":
        return "minecraft:log;1";
      case "minecraft:birch_wood":
        return "minecraft:log;2";
      case "minecraft:jungle_wood":
        return "minecraft:log;3";
      case "minecraft:acacia_wood":
        return "minecraft:log2;0";
      case "minecraft:dark_oak_wood":
        return "minecraft:log2;1";
      case "minecraft:soul_lantern":
        return "minecraft:wooden_slab";
      case "minecraft:mossy_cobblestone_wall":
        return "minecraft:cobblestone_wall;1";
      case "minecraft:chiseled_red_sandstone":
        return "minecraft:red_sandstone";
      case "minecraft:barrel":
        return "minecraft:chest";
      case "minecraft:red_sandstone_wall":
        return "minecraft:cobblestone_wall;0";
      case "minecraft:cut_red_sandstone_slab":
      case "minecraft:red_sandstone_slab":
        return "minecraft:stone_slab2;0";
      case "minecraft:smooth_red_sandstone_stairs":
        return "minecraft:red_sandstone_stairs";
      case "minecraft:cut_red_sandstone":
        return "minecraft:red_sandstone";
      case "minecraft:stone_brick_wall":
        return "minecraft:cobblestone_wall;0";
      case "minecraft:stone_brick_slab":
        return "minecraft:stone_slab;5";
    }

    // Unlisted identifiers come back unchanged; a null argument throws because a switch on a null
    // String throws NullPointerException.
    return replacement;
  }

  /**
   * Only "BarrelBlockEntity" changes; any other name comes back as given, and null throws as in
   * getLegacyReplacement.
   */
  public static String getLegacyEntity(String entityClass) {
    switch (entityClass) {
      case "BarrelBlockEntity":
        return "ChestBlockEntity";
    }

    return entityClass;
  }

}
