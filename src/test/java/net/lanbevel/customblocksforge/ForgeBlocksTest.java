/*
 * Drives the mod's Forge block wrappers in a small in-memory world. Each test gets a fresh world
 * with a 7 by 7 dirt floor at y 63 around the origin and a player standing south of it, so blocks
 * placed at y 64 rest on solid ground. Blocks and items are looked up by "cb:" key in the Forge
 * registries, which FmlLauncher.launch fills once for the class. use() stands in for a right click
 * with a block's item, and drops() gathers the item stacks lying in the world. Tests that
 * construct a VersionBlock directly set VersionBlock.registeringBlock to its ModBlock first.
 */
package net.lanbevel.customblocksforge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureBlock;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.SlabBlock;
import net.lanbevel.customblocks.block.general.VerticalSlabBlock;
import net.lanbevel.customblocks.block.material.Material;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.block.sound.SoundType;
import net.lanbevel.customblocks.block.small.CoffeeTableBlock;
import net.lanbevel.customblocks.block.special.PumpkinScarecrowBlock;
import net.lanbevel.customblocks.block.small.HedgeBlock;
import net.lanbevel.customblocks.block.type.DoubleBlock;
import net.lanbevel.customblocks.block.type.LitBlock;
import net.lanbevel.customblocks.block.type.RandomVariantBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksforge.block.CustomItemBlock;
import net.lanbevel.customblocksforge.block.PressurePlateVersionBlock;
import net.lanbevel.customblocksforge.block.VersionBlock;
import net.lanbevel.customblocksforge.util.PropertyUtils;
import net.lanbevel.stubs.fml.FmlLauncher;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ForgeBlocksTest {
  /**
   * Sits on the floor, directly above the centre dirt cell at y 63.
   */
  private static final BlockPos POS = new BlockPos(0, 64, 0);
  private World world;
  private EntityPlayer player;

  @BeforeAll
  static void start() {
    FmlLauncher.launch();
  }

  /**
   * A new world for each test keeps placed blocks and entities from one test out of the next; the
   * floor spans x and z from -3 to 3.
   */
  @BeforeEach
  void floor() {
    world = new World(false);
    for (int x = -3; x <= 3; x++) {
      for (int z = -3; z <= 3; z++) {
        world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150346_d.func_176223_P());
      }
    }
    player = new EntityPlayer(world);
    player.func_70107_b(0.5, 64, 10); // south of the work area, looking north
    player.field_70177_z = 180;
  }

  /**
   * Throws ClassCastException if the key is registered to a block that is not a VersionBlock.
   */
  private static VersionBlock block(String key) {
    return (VersionBlock) ForgeRegistries.BLOCKS.getValue(new ResourceLocation(key));
  }

  /** Uses the item of the block on a face of the block at pos, as a right click does. */
  private EnumActionResult use(String key, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
    CustomItemBlock item = (CustomItemBlock) ForgeRegistries.ITEMS.getValue(new ResourceLocation(key));
    // Refills the hand with 8 only when it holds some other item, so repeated uses of one item
    // draw down one stack. That is why later counts read 7 or 6, and why a prepared named stack is
    // kept.
    if (player.func_184614_ca().func_77973_b() != item) {
      player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, 8));
    }
    return item.func_180614_a(player, world, pos, EnumHand.MAIN_HAND, side, hitX, hitY, hitZ);
  }

  private List<ItemStack> drops() {
    List<ItemStack> drops = new ArrayList<>();
    // Collects the stack of every EntityItem in the world's entity list; tests clear that list
    // first when a count must come from one action alone.
    world.field_72996_f.stream().filter(e -> e instanceof EntityItem).forEach(e -> drops.add(((EntityItem) e).func_92059_d()));
    return drops;
  }

  @Test
  void shapesFromTheShippedFileGiveBoundsCollisionAndRayTraces() {
    VersionBlock sofa = block("cb:red_sofa");
    IBlockState north = PropertyUtils.set(sofa.func_176223_P(), FurnitureHorizontalBlock.DIRECTION, Direction.NORTH);
    world.func_175656_a(POS, north);
    List<AxisAlignedBB> boxes = new ArrayList<>();
    // The query box covers the whole cell at POS, so every part box is collected. A north-facing
    // sofa gives a seat for the lower half and a back over the north quarter (z 0 to 0.25).
    sofa.func_185477_a(north, world, POS, new AxisAlignedBB(-1, 63, -1, 2, 66, 2), boxes, null, false);
    assertEquals(List.of(new AxisAlignedBB(0, 64, 0, 1, 64.5, 1), new AxisAlignedBB(0, 64.5, 0, 1, 65, 0.25)), boxes);

    // the table's own collision shape (a full cube) replaces its top and leg
    VersionBlock table = block("cb:table");
    boxes.clear();
    table.func_185477_a(table.func_176223_P(), world, POS, new AxisAlignedBB(-1, 63, -1, 2, 66, 2), boxes, null, true);
    assertEquals(List.of(new AxisAlignedBB(0, 64, 0, 1, 65, 1)), boxes);

    VersionBlock slab = block("cb:oak_slab");
    IBlockState top = PropertyUtils.set(slab.func_176223_P(), SlabBlock.TYPE, SlabBlock.SlabType.TOP);
    world.func_175656_a(POS, top);
    // A top slab fills y 0.5 to 1 of its cell. A ray falling at x, z 0.5 first meets its top face
    // at 64 + 1 = 65.
    assertEquals(new AxisAlignedBB(0, 0.5, 0, 1, 1, 1), slab.func_185496_a(top, world, POS));
    Vec3d hit = slab.func_180636_a(top, world, POS, new Vec3d(0.5, 66, 0.5), new Vec3d(0.5, 60, 0.5)).field_72307_f;
    assertEquals(65.0, hit.field_72448_b, 1e-9);
    // The horizontal ray at y 64.25 runs through the empty lower half of the cell, so it hits
    // nothing and null comes back.
    assertNull(slab.func_180636_a(top, world, POS, new Vec3d(-1, 64.25, 0.5), new Vec3d(2, 64.25, 0.5)));
  }

  @Test
  void redstoneAndUseToggleActivatedAndOpen() {
    VersionBlock elevator = block("cb:elevator");
    PressurePlateVersionBlock plate = (PressurePlateVersionBlock) block("cb:oak_pressure_plate");
    // The plate is east of the elevator; one lamp is east of the plate and the placed lamp goes
    // south of the plate.
    BlockPos platePos = POS.func_177974_f();
    world.func_175656_a(POS, elevator.func_176223_P());
    world.func_175656_a(platePos, plate.func_176223_P());
    BlockPos lamp = platePos.func_177974_f(), placedLamp = platePos.func_177968_d();
    world.func_175656_a(lamp, block("cb:redstone_lamp").func_176223_P());
    player.func_70107_b(platePos.func_177958_n() + 0.5, 64, 0.5);
    // The player stands over the plate and is added to the world's entities, where the plate's
    // check and its later ticks look for it.
    world.func_72838_d(player);
    plate.func_180634_a(world, platePos, world.func_180495_p(platePos), player); // stepping on the plate powers it
    assertTrue(PropertyUtils.get(world.func_180495_p(POS), StateProperties.ACTIVATED));
    // a lamp is lit by the neighbour change, another one placed beside the power is lit from the start
    use("cb:redstone_lamp", placedLamp.func_177977_b(), EnumFacing.UP, 0.5f, 1, 0.5f);
    assertEquals(List.of(true, true), List.of(PropertyUtils.get(world.func_180495_p(lamp), LitBlock.LIT),
        PropertyUtils.get(world.func_180495_p(placedLamp), LitBlock.LIT)));

    // With the player gone, 24 ticks give the plate and both lamps time to run their scheduled
    // ticks and turn off.
    world.field_72996_f.remove(player);
    for (int i = 0; i < 24; i++) {
      world.func_72835_b(); // the plate's tick finds nobody on it and releases; the lamps go out on their own tick
    }
    assertFalse(PropertyUtils.get(world.func_180495_p(POS), StateProperties.ACTIVATED));
    assertEquals(List.of(false, false), List.of(PropertyUtils.get(world.func_180495_p(lamp), LitBlock.LIT),
        PropertyUtils.get(world.func_180495_p(placedLamp), LitBlock.LIT)));

    // unpowered but still activated: a neighbour change from a non-power block resets it on a scheduled tick
    world.func_175656_a(POS, PropertyUtils.set(elevator.func_176223_P(), StateProperties.ACTIVATED, true));
    // Placing dirt to the west is the neighbour change; ACTIVATED is still true right after it and
    // clears only after the ticks below.
    world.func_175656_a(POS.func_177976_e(), Blocks.field_150346_d.func_176223_P());
    assertTrue(PropertyUtils.get(world.func_180495_p(POS), StateProperties.ACTIVATED));
    for (int i = 0; i < 4; i++) {
      world.func_72835_b();
    }
    assertFalse(PropertyUtils.get(world.func_180495_p(POS), StateProperties.ACTIVATED));
    // removing a block that can give power resets it at once: neighbours are told the block that was there
    world.func_175656_a(POS, PropertyUtils.set(elevator.func_176223_P(), StateProperties.ACTIVATED, true));
    world.func_175698_g(platePos);
    assertFalse(PropertyUtils.get(world.func_180495_p(POS), StateProperties.ACTIVATED));

    VersionBlock wardrobe = block("cb:wardrobe");
    world.func_175656_a(POS, wardrobe.func_176223_P());
    // Each use must report success and flip OPEN, first to true, then back to false.
    for (boolean open : new boolean[]{true, false}) {
      assertTrue(wardrobe.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1, 0.5f));
      assertEquals(open, PropertyUtils.get(world.func_180495_p(POS), FurnitureBlock.OPEN));
    }

    VersionBlock trapdoor = block("cb:oak_trapdoor"); // the trapdoor sounds as it opens and closes
    world.func_175656_a(POS, trapdoor.func_176223_P());
    // Earlier events are cleared so that only the two uses count; the open and the close must play
    // events 1007 and 1013, in that order.
    world.playedEvents.clear();
    for (int i = 0; i < 2; i++) {
      trapdoor.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1, 0.5f);
    }
    assertEquals(List.of(1007, 1013), world.playedEvents);
  }

  @Test
  void theCoreReadsBackTheMetadataItWrites() {
    VerticalSlabBlock slab = (VerticalSlabBlock) block("cb:oak_vertical_slab").getModBlock();
    MinecraftBlockState east = slab.getDefaultState().setStateValue(VerticalSlabBlock.AXIS, VerticalSlabBlock.EnumAxis.X)
        .setStateValue(VerticalSlabBlock.TYPE, VerticalSlabBlock.SlabType.TOP);
    assertEquals(east, slab.getStateFromMeta(slab.getMetaFromState(east)));
    ModBlock scarecrow = block("cb:pumpkin_scarecrow").getModBlock();
    MinecraftBlockState arm = scarecrow.getDefaultState().setStateValue(PumpkinScarecrowBlock.PART, PumpkinScarecrowBlock.Part.LEFT_ARM);
    assertEquals(arm, scarecrow.getStateFromMeta(scarecrow.getMetaFromState(arm)));
  }

  @Test
  void partsArePlacedAndBrokenTogetherAndBlocksReactToTheirSurroundings() {
    // Clicking the top face of the floor cell under POS places the sofa's left part at POS, facing
    // north toward the player's view.
    assertEquals(EnumActionResult.SUCCESS, use("cb:double_sofa", POS.func_177977_b(), EnumFacing.UP, 0.5f, 1, 0.5f));
    VersionBlock sofa = block("cb:double_sofa");
    IBlockState left = world.func_180495_p(POS);
    assertEquals(DoubleBlock.DoublePart.LEFT, PropertyUtils.get(left, DoubleBlock.PART));
    assertEquals(Direction.NORTH, PropertyUtils.get(left, FurnitureHorizontalBlock.DIRECTION));
    BlockPos rightPos = POS.func_177974_f(); // looking north, the right part goes east
    assertEquals(DoubleBlock.DoublePart.RIGHT, PropertyUtils.get(world.func_180495_p(rightPos), DoubleBlock.PART));
    // One item is used even though two cells were filled.
    assertEquals(7, player.func_184614_ca().func_190916_E());
    sofa.func_176208_a(world, POS, left, player); // harvesting, then the world removes the block itself
    world.func_175698_g(POS);
    assertSame(Blocks.field_150350_a, world.func_180495_p(rightPos).func_177230_c());

    // The tall lamp takes POS and the cell above it; breaking the upper part must also clear the
    // lower one.
    use("cb:tall_lamp", POS.func_177977_b(), EnumFacing.UP, 0.5f, 1, 0.5f);
    assertSame(block("cb:tall_lamp"), world.func_180495_p(POS.func_177984_a()).func_177230_c());
    block("cb:tall_lamp").func_176208_a(world, POS.func_177984_a(), world.func_180495_p(POS.func_177984_a()), player);
    world.func_175698_g(POS.func_177984_a());
    assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());

    // a crate placed from a named stack keeps the name in its chest
    player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("cb:stripped_oak_crate"))).func_151001_c("Tools"));
    use("cb:stripped_oak_crate", POS.func_177977_b(), EnumFacing.UP, 0.5f, 1, 0.5f);
    assertEquals("Tools", ((TileEntityChest) world.func_175625_s(POS)).func_70005_c_());

    VersionBlock hedge = block("cb:spruce_hedge");
    // The hedge at (2, 64, 2) has a hedge to its north and dirt to its east, so the expected
    // connections are north and east only.
    BlockPos hedgePos = new BlockPos(2, 64, 2);
    world.func_175656_a(hedgePos, hedge.func_176223_P());
    world.func_175656_a(hedgePos.func_177978_c(), hedge.func_176223_P());
    world.func_175656_a(hedgePos.func_177974_f(), Blocks.field_150346_d.func_176223_P());
    IBlockState actual = hedge.func_176221_a(world.func_180495_p(hedgePos), world, hedgePos);
    assertEquals(List.of(true, true, false, false), List.of(PropertyUtils.get(actual, HedgeBlock.NORTH),
        PropertyUtils.get(actual, HedgeBlock.EAST), PropertyUtils.get(actual, HedgeBlock.SOUTH), PropertyUtils.get(actual, HedgeBlock.WEST)));

    // the dragon egg flees into some free cell when used, then falls onto the ground
    VersionBlock egg = block("cb:dragon_egg");
    world.func_175656_a(POS, egg.func_176223_P());
    assertTrue(egg.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1, 0.5f));
    assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());
    // Ten ticks let the egg fall after it moves.
    for (int i = 0; i < 10; i++) {
      world.func_72835_b();
    }
    int eggs = 0;
    // Scans x and z from -16 to 16 and y from 0 to 80; exactly one egg must be found, resting at y
    // 0 or on a non-air block.
    for (int x = -16; x <= 16; x++) {
      for (int y = 0; y <= 80; y++) {
        for (int z = -16; z <= 16; z++) {
          BlockPos p = new BlockPos(x, y, z);
          if (world.func_180495_p(p).func_177230_c() == egg) {
            eggs++;
            assertTrue(y == 0 || world.func_180495_p(p.func_177977_b()).func_177230_c() != Blocks.field_150350_a, "resting at " + p);
          }
        }
      }
    }
    assertEquals(1, eggs);

    // snow with traces melts in bright block light
    VersionBlock snow = block("cb:snow_with_traces");
    BlockPos snowPos = new BlockPos(-2, 64, -2);
    world.func_175656_a(snowPos, snow.func_176223_P());
    // Block light 12 is set at the snow cell before the random tick, which must leave air there.
    world.func_175653_a(EnumSkyBlock.BLOCK, snowPos, 12);
    snow.func_180650_b(world, snowPos, world.func_180495_p(snowPos), world.field_73012_v);
    assertSame(Blocks.field_150350_a, world.func_180495_p(snowPos).func_177230_c());
  }

  @Test
  void itemsMergeSlabsStackCoffeeTablesAndPlaceIntoReplaceableBlocks() {
    VersionBlock slab = block("cb:oak_slab");
    // The first use lays a bottom slab at POS; clicking its top at hitY 0.5 merges the second into
    // a DOUBLE, so the stack falls from 8 to 6.
    assertEquals(EnumActionResult.SUCCESS, use("cb:oak_slab", POS.func_177977_b(), EnumFacing.UP, 0.5f, 1, 0.5f));
    assertEquals(SlabBlock.SlabType.BOTTOM, PropertyUtils.get(world.func_180495_p(POS), SlabBlock.TYPE));
    assertEquals(EnumActionResult.SUCCESS, use("cb:oak_slab", POS, EnumFacing.UP, 0.5f, 0.5f, 0.5f));
    assertEquals(SlabBlock.SlabType.DOUBLE, PropertyUtils.get(world.func_180495_p(POS), SlabBlock.TYPE));
    assertEquals(6, player.func_184614_ca().func_190916_E());
    // Harvesting the double slab must drop a single stack of 2.
    slab.func_180657_a(world, player, POS, world.func_180495_p(POS), null, ItemStack.field_190927_a);
    assertEquals(2, drops().get(0).func_190916_E());

    // a vertical slab set against the north face of a block fills the south half; clicking its open face fills it up
    BlockPos wall = new BlockPos(0, 64, 2);
    world.func_175656_a(wall, Blocks.field_150346_d.func_176223_P());
    // The wall sits at (0, 64, 2). Clicking its north face at hitZ 0 puts the slab in the cell
    // north of it, (0, 64, 1).
    use("cb:oak_vertical_slab", wall, EnumFacing.NORTH, 0.5f, 0.5f, 0);
    IBlockState half = world.func_180495_p(wall.func_177978_c());
    assertEquals(VerticalSlabBlock.SlabType.BOTTOM, PropertyUtils.get(half, VerticalSlabBlock.TYPE));
    assertEquals(VerticalSlabBlock.EnumAxis.Z, PropertyUtils.get(half, VerticalSlabBlock.AXIS));
    // the client agrees to merge from the next cell only where the slab's open side meets the clicked block
    BlockPos beyond = wall.func_177978_c().func_177978_c();
    world.func_175656_a(beyond, Blocks.field_150346_d.func_176223_P());
    ItemBlock vertical = (ItemBlock) player.func_184614_ca().func_77973_b();
    assertTrue(vertical.func_179222_a(world, beyond, EnumFacing.SOUTH, player, player.func_184614_ca()));
    assertFalse(vertical.func_179222_a(world, wall, EnumFacing.NORTH, player, player.func_184614_ca()));
    // Clicking the half slab's north face at its centre merges the second slab into the same cell
    // as a DOUBLE.
    assertEquals(EnumActionResult.SUCCESS, use("cb:oak_vertical_slab", wall.func_177978_c(), EnumFacing.NORTH, 0.5f, 0.5f, 0.5f));
    assertEquals(VerticalSlabBlock.SlabType.DOUBLE, PropertyUtils.get(world.func_180495_p(wall.func_177978_c()), VerticalSlabBlock.TYPE));

    // a coffee table used on a low coffee table grows tall, and drops two
    BlockPos tablePos = new BlockPos(-2, 64, 0);
    VersionBlock coffee = block("cb:coffee_table");
    assertEquals(EnumActionResult.SUCCESS, use("cb:coffee_table", tablePos.func_177977_b(), EnumFacing.UP, 0.5f, 1, 0.5f));
    assertFalse(PropertyUtils.get(world.func_180495_p(tablePos), CoffeeTableBlock.TALL));
    // Using a second coffee table on the low one sets TALL in place instead of placing a new
    // block.
    assertEquals(EnumActionResult.SUCCESS, use("cb:coffee_table", tablePos, EnumFacing.UP, 0.5f, 0.5f, 0.5f));
    assertTrue(PropertyUtils.get(world.func_180495_p(tablePos), CoffeeTableBlock.TALL));
    // Entities are cleared so that only this drop call is counted; the tall table must give two
    // item entities.
    world.field_72996_f.clear();
    coffee.func_176226_b(world, tablePos, world.func_180495_p(tablePos), 0);
    assertEquals(2, drops().size());

    // MixinBlock: any block may be placed where a ReplaceableBlock stands, but not onto dirt
    VersionBlock table = block("cb:table");
    // tablePos holds the tall coffee table, the wall cell holds dirt, and the painting is tested
    // on the empty cell above POS.
    assertTrue(table.func_176196_c(world, tablePos));
    assertFalse(table.func_176196_c(world, wall));
    assertFalse(block("cb:painting").func_176196_c(world, POS.func_177984_a()));

    // placing a replaceable block into a cell that already holds it places nothing and says so
    ModBlock snowy = new ModBlock(BlockProperties.create(Material.STONE).sound(SoundType.CLOTH));
    snowy.setReplacement("minecraft:snow_layer");
    VersionBlock.registeringBlock = snowy;
    VersionBlock layer = new VersionBlock(snowy);
    world.func_175656_a(POS, layer.func_176223_P());
    CustomItemBlock layerItem = new CustomItemBlock(layer, layer);
    player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(layerItem, 8));
    // Using the item on the top of a cell holding the same replaceable block returns FAIL and uses
    // none of the 8 items.
    assertEquals(EnumActionResult.FAIL, layerItem.func_180614_a(player, world, POS, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1, 0.5f));
    assertEquals(8, player.func_184614_ca().func_190916_E());
  }

  @Test
  void crateOpensItsChestTrampolineBouncesAndShearsCutASunflowerWhole() {
    VersionBlock crate = block("cb:stripped_oak_crate");
    world.func_175656_a(POS, crate.func_176223_P());
    // Using the crate must succeed and show the player the tile entity stored at POS.
    assertTrue(crate.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1, 0.5f));
    assertSame(world.func_175625_s(POS), player.shownInventory);

    // falling onto a trampoline does no harm and bounces back up; sneaking lands as on any block
    VersionBlock trampoline = block("cb:trampoline");
    // Each pass falls from 6 blocks at motionY -0.5. Not sneaking bounces to 0.6, and sneaking
    // stops at 0.
    for (boolean sneaking : new boolean[]{false, true}) {
      player.func_70095_a(sneaking);
      player.field_70181_x = -0.5;
      trampoline.func_180658_a(world, POS, player, 6);
      trampoline.func_176216_a(world, player);
      assertEquals(sneaking ? 0 : 0.6, player.field_70181_x, 1e-9);
    }
    // The player's health must read 17 after both landings.
    assertEquals(17, player.func_110143_aJ());

    // shears on either half drop one sunflower and take both halves
    VersionBlock sunflower = block("cb:sunflower");
    BlockPos flower = new BlockPos(-2, 64, 2);
    // The upper half is tried first, then the lower; entities are cleared each pass so each count
    // covers one break.
    for (BlockPos half : new BlockPos[]{flower.func_177984_a(), flower}) {
      world.field_72996_f.clear();
      use("cb:sunflower", flower.func_177977_b(), EnumFacing.UP, 0.5f, 1, 0.5f);
      IBlockState state = world.func_180495_p(half);
      ItemStack shears = new ItemStack(Items.field_151097_aZ);
      player.func_184611_a(EnumHand.MAIN_HAND, shears);
      sunflower.func_176208_a(world, half, state, player); // then the host harvests only if its removal took the cell
      // The harvest runs only when removal returned true, so a half already cleared by its partner
      // gives no second drop; each pass must leave one sunflower item and both cells empty.
      if (world.func_175698_g(half)) {
        sunflower.func_180657_a(world, player, half, state, null, shears);
      }
      assertEquals(1, drops().size());
      assertSame(Item.func_150898_a(sunflower), drops().get(0).func_77973_b());
      assertTrue(world.func_175623_d(flower) && world.func_175623_d(flower.func_177984_a()));
    }
  }

  @Test
  void blocksGiveTheirLightAndReplacementResistanceAndFullOnesAreFullBlocks() {
    VersionBlock lantern = block("cb:lantern"), elevator = block("cb:elevator");
    IBlockState unlit = elevator.func_176223_P(); // a block that declares ACTIVATED gives light only while activated
    // The lantern must give 15, the elevator 0 while unactivated, and 7 once ACTIVATED is set.
    assertEquals(List.of(15, 0, 7), List.of(lantern.func_149750_m(lantern.func_176223_P()), elevator.func_149750_m(unlit),
        elevator.func_149750_m(PropertyUtils.set(unlit, StateProperties.ACTIVATED, true))));

    // a block that replaces another resists explosions as the replaced one does
    ModBlock copy = new ModBlock(BlockProperties.create(Material.STONE).sound(SoundType.STONE));
    copy.setReplacement("cb:ruby_ore");
    VersionBlock.registeringBlock = copy; // as the registerer sets it before each block
    // The copy must match the ruby ore's explosion resistance within 1e-6; both are queried with a
    // null entity.
    assertEquals(block("cb:ruby_ore").func_149638_a(null), new VersionBlock(copy).func_149638_a(null), 1e-6);
    // a variant block whose data names no variants still gets a default state
    RandomVariantBlock vase = new RandomVariantBlock(BlockProperties.create(Material.STONE).sound(SoundType.GLASS));
    // Empty JSON names no variants, yet the built block must still have a default state with
    // VARIANT 0.
    vase.initBlockData(new JsonObject());
    VersionBlock.registeringBlock = vase;
    assertEquals(0, PropertyUtils.get(new VersionBlock(vase).func_176223_P(), vase.VARIANT));
    // wooden blocks burn, stone ones do not
    assertEquals(List.of(true, false), List.of(block("cb:table").func_149688_o(null).func_76217_h(),
        block("cb:ruby_ore").func_149688_o(null).func_76217_h()));

    // a hedge joins a full mod block as it joins dirt
    VersionBlock hedge = block("cb:spruce_hedge");
    world.func_175656_a(POS, hedge.func_176223_P());
    // A full mod block to the east must set the hedge's EAST connection, just as dirt did in the
    // earlier test.
    world.func_175656_a(POS.func_177974_f(), block("cb:ruby_ore").func_176223_P());
    assertTrue(PropertyUtils.get(hedge.func_176221_a(world.func_180495_p(POS), world, POS), HedgeBlock.EAST));
  }
}
