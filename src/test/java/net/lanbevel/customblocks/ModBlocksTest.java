/*
 * Checks the core registries against the shipped resources, without starting a game. Every entry
 * in default_blocks.json must become a registered block of the named class with the matching id,
 * item group and flags. A second class loader with a substitute one-entry definitions file
 * isolates the sound-type fallback. The remaining tests check declared state properties, blocks
 * that point at each other, the binary shape file with its merge rule, and the shipped items. The
 * registries are static, so all tests but the class-loader one read the state loaded from the
 * normal classpath.
 */
package net.lanbevel.customblocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import net.lanbevel.customblocks.block.FurnitureBlock;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.StairsBlock;
import net.lanbevel.customblocks.block.multi.FreezerBlock;
import net.lanbevel.customblocks.block.multi.FridgeBlock;
import net.lanbevel.customblocks.block.plants.LeavesBlock;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.block.special.BeaconBlock;
import net.lanbevel.customblocks.block.special.BeaconColor;
import net.lanbevel.customblocks.item.ModItem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModBlocksTest {

  /**
   * Returns the properties in the order the block's addProperties appends them; the stairs test
   * compares that exact order.
   */
  private static List<ModProperty<?>> properties(String key) {
    List<ModProperty<?>> properties = new ArrayList<>();
    ModBlocks.getBlockByKey(key).addProperties(properties);
    return properties;
  }

  @Test
  void everyShippedDefinitionBecomesABlockOfItsClassWithItsSettings() throws Exception {
    // The shipped JSON array is the reference: its size must equal the registry size, so an entry
    // the loader skips or adds on its own shows up as a count mismatch.
    JsonArray definitions = new Gson().fromJson(new InputStreamReader(
        ModBlocks.class.getResourceAsStream("/customblocks/default_blocks.json"), StandardCharsets.UTF_8), JsonArray.class);
    assertEquals(definitions.size(), ModBlocks.getBlocks().size());
    for (JsonElement element : definitions) {
      JsonObject definition = element.getAsJsonObject();
      JsonObject settings = definition.getAsJsonObject("properties");
      // A definition without a "data" object is read as empty, so every data flag below is then
      // expected false and the light level 0.
      JsonObject data = settings.has("data") ? settings.getAsJsonObject("data") : new JsonObject();
      ModBlock block = ModBlocks.getBlockByKey("cb:" + definition.get("key").getAsString());
      assertEquals("net.lanbevel.customblocks.block." + definition.get("blockClass").getAsString(), block.getClass().getName());
      // Registered ids are the file ids plus 2500: an entry with "id": 3 must report 2503.
      assertEquals(definition.get("id").getAsInt() + 2500, block.getBlockKey().getId());
      assertEquals(definition.has("itemGroup") ? definition.get("itemGroup").getAsString() : null, block.getItemGroup());
      // Flags are checked by presence only and their values are never read, so "fullCube": false
      // in the file would still expect isFullCube() to be true.
      assertEquals(settings.has("fullCube"), block.isFullCube());
      assertEquals(settings.has("waterlogged"), block.isWaterlogged());
      assertEquals(settings.has("redstone"), block.isReactsToRedstone());
      // The block's toString is the failure message, naming which block's cutout flag disagreed.
      assertEquals(data.has("cutout"), block.isCutout(), block.toString());
      assertEquals(data.has("climbable"), block.isClimbable());
      assertEquals(data.has("hideFromSearch"), block.isHideFromSearch());
      assertEquals(data.has("lightLevel") ? data.get("lightLevel").getAsFloat() : 0, block.getLightLevel());
      // The right-hand side is forced false for any class name containing Door or Gate, so those
      // definitions must carry no "openable" data whatever isOpenable() returns; for other classes
      // the key's presence must match isOpenable() on a FurnitureBlock.
      assertEquals(data.has("openable"), block instanceof FurnitureBlock && ((FurnitureBlock) block).isOpenable()
          && !definition.get("blockClass").getAsString().matches(".*(Door|Gate).*"));
      assertTrue(block.hasItem());
    }
  }

  @Test
  void aDefinitionWithoutASoundTypeFallsBackToTheAnvilSound(@TempDir Path dir) throws Exception {
    // The temporary directory comes first among the URLs, so its one-entry default_blocks.json is
    // found before the shipped one. With the platform loader as parent, ModBlocks, Gson and Guava
    // load again from their own locations, which gives a second, independent registry built only
    // from this file.
    Files.createDirectories(dir.resolve("customblocks"));
    Files.writeString(dir.resolve("customblocks/default_blocks.json"),
        "[{\"id\": 1, \"key\": \"quiet_chair\", \"blockClass\": \"categories.ChairBlock\", \"properties\": {}}]");
    URL[] path = {dir.toUri().toURL(), ModBlocks.class.getProtectionDomain().getCodeSource().getLocation(),
        Gson.class.getProtectionDomain().getCodeSource().getLocation(),
        ImmutableSet.class.getProtectionDomain().getCodeSource().getLocation()};
    try (URLClassLoader loader = new URLClassLoader(path, ClassLoader.getPlatformClassLoader())) {
      // Classes from the new loader differ from the test's own ModBlocks, so every call goes
      // through reflection; passing true to forName initialises the class, so its static setup
      // runs first.
      Object block = Class.forName(ModBlocks.class.getName(), true, loader).getMethod("getBlockByKey", String.class)
          .invoke(null, "cb:quiet_chair");
      Object settings = block.getClass().getMethod("getBlockProperties").invoke(block);
      // The entry's "properties" object is empty, so the sound type must come from the fallback;
      // comparing String.valueOf keeps the test from naming a class of the other loader.
      assertEquals("ANVIL", String.valueOf(settings.getClass().getMethod("getSoundType").invoke(settings)));
    }
  }

  @Test
  void blocksDeclareTheirStatePropertiesAndLegacyLoadingDropsWaterlogged() {
    // Equality on the list fixes both membership and order: waterlogged, direction, half, then
    // shape.
    List<ModProperty<?>> stairs = properties("cb:oak_stairs");
    assertEquals(Arrays.asList(StateProperties.WATERLOGGED, FurnitureHorizontalBlock.DIRECTION, StairsBlock.HALF,
        StairsBlock.SHAPE), stairs);
    assertTrue(properties("cb:wardrobe").contains(FurnitureBlock.OPEN));
    assertFalse(properties("cb:table").contains(FurnitureBlock.OPEN));
    assertTrue(properties("cb:oak_trapdoor").containsAll(Arrays.asList(StateProperties.WATERLOGGED, FurnitureBlock.OPEN)));
    assertTrue(ModBlocks.getBlockByKey("cb:elevator").isActivatable());
    assertFalse(ModBlocks.getBlockByKey("cb:table").isActivatable());

    // removeNonLegacyProperties edits the passed list in place, which is why the same list is
    // checked afterwards.
    ModBlocks.getBlockByKey("cb:oak_stairs").removeNonLegacyProperties(stairs);
    assertFalse(stairs.contains(StateProperties.WATERLOGGED));
  }

  @Test
  void blocksFindTheBlocksTheirDataNames() {
    // Freezer and fridge must each return the other's registered instance, and the leaves must
    // return themselves, so these lookups resolve to the registry objects and not to new ones.
    assertSame(ModBlocks.getBlockByKey("cb:fridge"), ((FreezerBlock) ModBlocks.getBlockByKey("cb:freezer")).getFridgeBlock());
    assertSame(ModBlocks.getBlockByKey("cb:freezer"), ((FridgeBlock) ModBlocks.getBlockByKey("cb:fridge")).getFreezerBlock());
    ModBlock leaves = ModBlocks.getBlockByKey("cb:pink_leaves");
    assertSame(leaves, ((LeavesBlock) leaves).getLeaveBlock());
    assertEquals(BeaconColor.RED, ((BeaconBlock) ModBlocks.getBlockByKey("cb:red_beacon")).getBeaconColor());
  }

  @Test
  void theShippedShapesReadBackAndLaterFilesWin() throws Exception {
    // Shapes are keyed by block key and then by state string; the table's single shape sits under
    // "", and the sofa has one entry per facing.
    BlockShapes shapes = BlockShapes.read(new DataInputStream(ModBlocks.class.getResourceAsStream("/assets/cb/shapes_v1.dat")));
    Map<String, BlockShapes.BlockShape> sofa = shapes.getShapes("cb:red_sofa");
    assertEquals(4, sofa.size());
    assertEquals(0.25, sofa.get("facing=north").getShape().get(1).maxZ);
    assertFalse(sofa.get("facing=north").isHasCollisionShape());
    BlockShapes.BlockShape table = shapes.getShapes("cb:table").get("");
    assertTrue(table.isHasCollisionShape());
    assertEquals(1, table.getCollisionShapes().size());
    // An unknown block key gives an empty map, not null.
    assertTrue(shapes.getShapes("cb:unknown").isEmpty());

    // Hand-writes a one-block file in the layout read() takes: count 1, the slab key, count 1, the
    // state "type=top", a zero count and false, which read() turns into an empty shape for that
    // state.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeInt(1);
    out.writeUTF("cb:oak_slab");
    out.writeInt(1);
    out.writeUTF("type=top");
    out.writeInt(0);
    out.writeBoolean(false);
    // Merge order sets precedence: the later file replaces only the state it names, so type=top
    // becomes empty while type=bottom keeps its one shipped box and the sofa keeps all four.
    BlockShapes merged = new BlockShapes().mergeShapes(shapes)
        .mergeShapes(BlockShapes.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()))));
    assertTrue(merged.getShapes("cb:oak_slab").get("type=top").getShape().isEmpty());
    assertEquals(1, merged.getShapes("cb:oak_slab").get("type=bottom").getShape().size());
    assertEquals(4, merged.getShapes("cb:red_sofa").size());
  }

  @Test
  void shippedItemsAreGivenWithTheirTypeAndToolValues() {
    ModItem axe = ModItems.getItemByKey("cb:ruby_axe");
    assertEquals(6, ModItems.getItems().size());
    // getItems() is keyed by item key and must hold the same instance that getItemByKey returns.
    assertSame(axe, ModItems.getItems().get(axe.getItemKey()));
    assertEquals("net.lanbevel.customblocks.item.type.AxeItem", axe.getClass().getName());
    // Item ids follow the block range, so this one depends on getHighestIdOffset() and not on a
    // fixed number.
    assertEquals(ModBlocks.getHighestIdOffset() + 2502, axe.getItemKey().getId());
    // Material, damage and the size of the effective-block list are compared as one list, so a
    // failure shows all three together.
    assertEquals(List.of("IRON", 6.0f, 1), List.of(axe.getToolMaterialName(), axe.getAttackDamage(), axe.getEffectiveBlocks().size()));
    assertEquals("VersionAxeItem", axe.getVersionItemClass());
  }
}
