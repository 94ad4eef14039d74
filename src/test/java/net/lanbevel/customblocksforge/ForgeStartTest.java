/*
 * Launches the mod once through FmlLauncher and then checks what it left in the Forge registries
 * and the game: a VersionBlock and a CustomItemBlock for each ModBlocks definition, exactly three
 * sound events, two furniture tabs and a swapped default resource pack. Later tests take blocks
 * back out of the block registry by key. They check that each state survives a trip through
 * metadata, and that stairs and benches work out their shape from neighbours placed in a fresh
 * World. All tests share the single launch done in start, so registry state is never reset between
 * them.
 */
package net.lanbevel.customblocksforge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.ModItemGroups;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.StairsBlock;
import net.lanbevel.customblocks.block.type.HorizontalExtensionBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.EnumProperty;
import net.lanbevel.customblocks.block.property.IntProperty;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocksforge.block.CustomItemBlock;
import net.lanbevel.customblocksforge.block.VersionBlock;
import net.lanbevel.customblocksforge.resourcepack.FurnitureResourcePack;
import net.lanbevel.customblocksforge.util.PropertyUtils;
import net.lanbevel.stubs.fml.FmlLauncher;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ForgeStartTest {

  /**
   * Runs once for the whole class, before any test, so every test reads the same registries.
   */
  @BeforeAll
  static void start() {
    FmlLauncher.launch();
  }

  /**
   * Every lookup goes through this cast, so a key must name a registered block whose class is
   * VersionBlock or a subclass of it; any other block class makes the cast throw.
   */
  private static VersionBlock block(String key) {
    return (VersionBlock) ForgeRegistries.BLOCKS.getValue(new ResourceLocation(key));
  }

  /**
   * Only three property kinds are told apart. Anything that is neither a BoolProperty nor an
   * IntProperty is cast to EnumProperty, so a fourth kind of ModProperty would throw here.
   */
  private static String name(ModProperty<?> property) {
    return property instanceof BoolProperty ? ((BoolProperty) property).getName()
        : property instanceof IntProperty ? ((IntProperty) property).getName() : ((EnumProperty<?>) property).getName();
  }

  @Test
  void startingTheModRegistersABlockAndItemPerDefinitionWithTabsAndSounds() throws Exception {
    // The expected property set below drops non-legacy properties, which only matches the
    // registered blocks while legacy loading is on.
    assertTrue(ModBlocks.LEGACY_BLOCK_LOADING);
    for (ModBlock modBlock : ModBlocks.getBlocks().values()) {
      VersionBlock block = block(modBlock.getBlockKey().getLocation());
      assertSame(modBlock, block.getModBlock());
      assertSame(block, modBlock.getBlockHandle());
      String versionBlockClass = "net.lanbevel.customblocksforge.block." + modBlock.getVersionBlockClass();
      // A definition gets its own class only if it names one and a compiled class of that name is
      // on the classpath. For example, a null getVersionBlockClass builds the string
      // "net.lanbevel.customblocksforge.block.null", but the null check keeps own false, so plain
      // VersionBlock is expected.
      boolean own = modBlock.getVersionBlockClass() != null && VersionBlock.class.getClassLoader()
          .getResource(versionBlockClass.replace('.', '/') + ".class") != null;
      assertEquals(own ? versionBlockClass : VersionBlock.class.getName(), block.getClass().getName());

      // The expected properties are the definition's full list with the non-legacy ones removed.
      // They are compared with the default state only as a set of names, so order and value ranges
      // are not checked, and modBlock.toString() names the failing definition.
      List<ModProperty<?>> properties = new ArrayList<>();
      modBlock.addProperties(properties);
      modBlock.removeNonLegacyProperties(properties);
      IBlockState defaultState = block.func_176223_P();
      assertEquals(properties.stream().map(ForgeStartTest::name).collect(Collectors.toSet()),
          defaultState.func_177228_b().keySet().stream().map(IProperty::func_177701_a).collect(Collectors.toSet()), modBlock.toString());
      assertSame(defaultState, modBlock.getDefaultState());

      // The item must sit under the block's own registry name, and it must be the same instance
      // the definition hands out.
      CustomItemBlock item = (CustomItemBlock) ForgeRegistries.ITEMS.getValue(block.getRegistryName());
      assertSame(item, modBlock.getItemHandle());
    }
    // This is an exact match against the whole registry, so a fourth sound registered by anything
    // makes the test fail.
    assertEquals(Set.of("cb:block.blinds.open", "cb:block.blinds.close", "cb:block.diving_board.bounce"),
        ForgeRegistries.SOUND_EVENTS.getKeys().stream().map(ResourceLocation::toString).collect(Collectors.toSet()));
    // Only the count of FurnitureTab instances among all creative tabs is checked; the mapped
    // labels are collected but not compared.
    List<String> tabs = Arrays.stream(CreativeTabs.field_78032_a).filter(tab -> tab instanceof FurnitureTab)
        .map(CreativeTabs::func_78024_c).collect(Collectors.toList());
    assertEquals(2, tabs.size());
    assertSame(ModItemGroups.getItemGroups().get("garden").getGroupHandle(),
        ForgeRegistries.ITEMS.getValue(new ResourceLocation("cb:spruce_hedge")).func_77640_w());
  }

  @Test
  void theModsPackIsReplacedByOneThatServesItsFilesAndTheVirtualItemModels() throws Exception {
    // Minecraft's private defaultResourcePacks list is read by reflection, so this depends on that
    // field name existing in the running Minecraft class.
    Field field = Minecraft.class.getDeclaredField("defaultResourcePacks");
    field.setAccessible(true);
    @SuppressWarnings("unchecked")
    List<IResourcePack> packs = (List<IResourcePack>) field.get(Minecraft.func_71410_x());
    assertFalse(packs.stream().anyMatch(pack -> pack.func_130077_b().equals("FMLFileResourcePack:MysteryBlocks")));
    // orElseThrow fails the test with NoSuchElementException when no FurnitureResourcePack was
    // added.
    IResourcePack pack = packs.stream().filter(p -> p instanceof FurnitureResourcePack).findFirst().orElseThrow();

    assertTrue(pack.func_110589_b(new ResourceLocation("cb:shapes_v1.dat")));
    ResourceLocation itemModel = new ResourceLocation("cb:models/item/red_sofa.json");
    // The item model is generated rather than read from a file: its whole body is a parent link to
    // the block model of the same name.
    assertTrue(pack.func_110589_b(itemModel));
    try (InputStream in = pack.func_110590_a(itemModel)) {
      assertEquals("{\"parent\":\"cb:block/red_sofa\"}", new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
    // A name with no registered block gets no item model.
    assertFalse(pack.func_110589_b(new ResourceLocation("cb:models/item/no_such_block.json")));
  }

  @Test
  void metadataGivesBackTheStateItWasMadeFrom() {
    for (String key : new String[]{"cb:oak_door", "cb:oak_trapdoor", "cb:oak_slab", "cb:oak_button", "cb:oak_stairs",
        "cb:double_sofa", "cb:diving_board", "cb:oak_pressure_plate", "cb:sunflower", "cb:elevator", "cb:wardrobe"}) {
      VersionBlock block = block(key);
      // Every valid state of the block is encoded and decoded; the two checks below skip the
      // states whose metadata cannot hold them.
      for (IBlockState state : block.func_176194_O().func_177619_a()) {
        if (key.equals("cb:oak_stairs") && PropertyUtils.get(state, StairsBlock.SHAPE) != StairsBlock.EnumShape.STRAIGHT) {
          continue; // the shape comes from the neighbours, not from the metadata
        }
        // Door states are only tested when the half not being encoded still has its default
        // values, because each half stores only two of the four properties.
        if (key.equals("cb:oak_door") && !lowerOrUpperHalfOnly(state)) {
          continue;
        }
        // The metadata is cut to 4 bits, so 0 to 15, before decoding. assertSame needs the exact
        // state instance back, not just an equal one.
        assertSame(state, block.func_176203_a(block.func_176201_c(state) & 0xF), key + " " + state);
      }
    }
  }

  /**
   * A door's metadata keeps direction and open in the lower half and hinge and powered in the upper one.
   */
  private static boolean lowerOrUpperHalfOnly(IBlockState state) {
    IBlockState base = block("cb:oak_door").func_176223_P();
    // The half is read from the state's string form, so this relies on toString listing
    // "half=lower" for the lower half.
    boolean lower = state.toString().contains("half=lower");
    // For a lower state, hinge and powered must match the default state; for an upper state,
    // facing and open must. Example: a lower state whose hinge differs from the default's hinge
    // returns false and is skipped.
    for (String other : lower ? new String[]{"hinge", "powered"} : new String[]{"facing", "open"}) {
      if (!value(state, other).equals(value(base, other))) {
        return false;
      }
    }
    return true;
  }

  private static String value(IBlockState state, String property) {
    // Throws if the state has no property of that name, so every door state must carry all four
    // properties.
    return state.func_177228_b().entrySet().stream().filter(e -> e.getKey().func_177701_a().equals(property))
        .map(e -> String.valueOf(e.getValue())).findFirst().orElseThrow();
  }

  @Test
  void stairsJoinTheStairsBesideThemIntoCorners() {
    VersionBlock stairs = block("cb:oak_stairs");
    World world = new World(false);
    BlockPos pos = new BlockPos(0, 64, 0);
    IBlockState north = PropertyUtils.set(stairs.func_176223_P(), FurnitureHorizontalBlock.DIRECTION, Direction.NORTH);
    // A lone north-facing stair at (0, 64, 0) has no neighbour to join, so it stays STRAIGHT.
    world.func_175656_a(pos, north);
    assertEquals(StairsBlock.EnumShape.STRAIGHT, shape(stairs, world, pos));

    // A stair on the north side facing west turns this one OUTER_LEFT; facing east, it turns it
    // OUTER_RIGHT.
    world.func_175656_a(pos.func_177978_c(), PropertyUtils.set(north, FurnitureHorizontalBlock.DIRECTION, Direction.WEST));
    assertEquals(StairsBlock.EnumShape.OUTER_LEFT, shape(stairs, world, pos));
    world.func_175656_a(pos.func_177978_c(), PropertyUtils.set(north, FurnitureHorizontalBlock.DIRECTION, Direction.EAST));
    assertEquals(StairsBlock.EnumShape.OUTER_RIGHT, shape(stairs, world, pos));
    // The north neighbour is cleared so that it cannot sway the inner-corner cases below.
    world.func_175698_g(pos.func_177978_c());

    // A stair on the south side facing west makes INNER_LEFT. Facing east but set to the TOP half,
    // it no longer joins, so the shape goes back to STRAIGHT.
    world.func_175656_a(pos.func_177968_d(), PropertyUtils.set(north, FurnitureHorizontalBlock.DIRECTION, Direction.WEST));
    assertEquals(StairsBlock.EnumShape.INNER_LEFT, shape(stairs, world, pos));
    world.func_175656_a(pos.func_177968_d(), PropertyUtils.set(north, FurnitureHorizontalBlock.DIRECTION, Direction.EAST,
        StairsBlock.HALF, StairsBlock.EnumHalf.TOP));
    assertEquals(StairsBlock.EnumShape.STRAIGHT, shape(stairs, world, pos));
  }

  @Test
  void benchesInARowTellWhereInTheRowTheyStand() {
    VersionBlock bench = block("cb:bench");
    World world = new World(false);
    IBlockState north = PropertyUtils.set(bench.func_176223_P(), FurnitureHorizontalBlock.DIRECTION, Direction.NORTH);
    for (int x = 0; x < 3; x++) {
      world.func_175656_a(new BlockPos(x, 64, 0), north);
    }
    // The south-facing bench at x = -1 must not count as part of the row, so the bench at x = 0
    // comes out LEFT rather than MIDDLE.
    world.func_175656_a(new BlockPos(-1, 64, 0), PropertyUtils.set(north, FurnitureHorizontalBlock.DIRECTION, Direction.SOUTH));
    List<HorizontalExtensionBlock.Type> types = new ArrayList<>();
    for (int x = 0; x < 3; x++) {
      BlockPos pos = new BlockPos(x, 64, 0);
      // The type is not stored in the placed state; it is worked out from the world each time the
      // actual state is fetched at that position.
      types.add(PropertyUtils.get(bench.func_176221_a(world.func_180495_p(pos), world, pos), HorizontalExtensionBlock.TYPE));
    }
    assertEquals(Arrays.asList(HorizontalExtensionBlock.Type.LEFT, HorizontalExtensionBlock.Type.MIDDLE,
        HorizontalExtensionBlock.Type.RIGHT), types);
  }

  private static StairsBlock.EnumShape shape(VersionBlock stairs, World world, BlockPos pos) {
    return PropertyUtils.get(stairs.func_176221_a(world.func_180495_p(pos), world, pos), StairsBlock.SHAPE);
  }
}
