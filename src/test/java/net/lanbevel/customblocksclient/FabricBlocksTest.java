/*
 * Runs the platform build of the blocks inside a stub game that is launched once for the class.
 * Before each test a new world gets a 9-by-9 ground layer at y 0 and a new player. Blocks are
 * placed through the item placement path as a player would place them. The tests then check state
 * properties, outline and collision boxes, redstone power, neighbour-driven shapes, multi-part
 * partners, drops and recorded world events. Property values are read through the
 * MinecraftBlockState view with the core's ModProperty constants, so every check is written
 * against the mod's own property types.
 */
package net.lanbevel.customblocksclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.FurnitureBlock;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.fence.UpgradedFenceBlock;
import net.lanbevel.customblocks.block.general.ButtonBlock;
import net.lanbevel.customblocks.block.general.DoorBlock;
import net.lanbevel.customblocks.block.general.PressurePlateBlock;
import net.lanbevel.customblocks.block.general.SlabBlock;
import net.lanbevel.customblocks.block.general.StairsBlock;
import net.lanbevel.customblocks.block.general.VerticalSlabBlock;
import net.lanbevel.customblocks.block.general.WallBlock;
import net.lanbevel.customblocks.block.multi.DivingBoardBlock;
import net.lanbevel.customblocks.block.property.Axis;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.EnumBlockHalf;
import net.lanbevel.customblocks.block.property.EnumDirection;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.block.small.HedgeBlock;
import net.lanbevel.customblocks.block.type.DoubleBlock;
import net.lanbevel.customblocks.block.type.HorizontalExtensionBlock;
import net.lanbevel.customblocks.block.type.LitBlock;
import net.lanbevel.customblocks.block.type.TripleBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksclient.item.MiniStatueVersionBlockItem;
import net.lanbevel.customblocksclient.render.MiniStatueBlockEntityModel;
import net.lanbevel.stubs.fabric.FabricLauncher;
import net.lanbevel.stubs.launch.StubMixinService;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2510;
import net.minecraft.class_2631;
import net.minecraft.class_2680;
import net.minecraft.class_2760;
import net.minecraft.class_2778;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_4970;
import net.minecraft.class_5614;
import net.minecraft.class_630;
import net.minecraft.class_836;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FabricBlocksTest {
  private class_3218 world;
  private class_1657 player;

  @BeforeAll
  static void start() {
    FabricLauncher.launch();
    StubMixinService.checkFailures();
  }

  @BeforeEach
  void ground() {
    world = new class_3218();
    player = new class_1657(world) {
    };
    // 9 by 9, so 81 ground blocks, each at y 0.
    for (int x = -4; x <= 4; x++) {
      for (int z = -4; z <= 4; z++) {
        world.method_8652(new class_2338(x, 0, z), class_2246.field_10566.method_9564(), 2);
      }
    }
  }

  private static class_2248 block(String key) {
    return (class_2248) ModBlocks.getBlockByKey(key).getBlockHandle();
  }

  /**
   * Relies on every game block state also implementing MinecraftBlockState.
   */
  private static <T extends Comparable<T>> T get(class_2680 state, ModProperty<T> property) {
    return ((MinecraftBlockState) state).getStateValue(property);
  }

  /** Places the block's item as a player facing yaw would, clicking the side of the block at against, at height hitY in it. */
  private class_2338 place(String key, class_2338 against, class_2350 side, float yaw, double hitY) {
    // Yaw is set before the context is built, so the facing the block takes comes from this value.
    player.method_36456(yaw);
    // A fresh stack of 64 each call, so repeated placements never run out and earlier stacks do
    // not matter.
    class_1799 stack = new class_1799(block(key).method_8389(), 64);
    player.method_6122(class_1268.field_5808, stack);
    // The hit point is the middle of the clicked face, moved half a block along the side's x and z
    // steps, with y at against's y plus hitY. Example: against (0, 0, 0), side up, hitY 1.0 gives
    // the point (0.5, 1.0, 0.5).
    class_243 hit = new class_243(against.method_10263() + 0.5 + side.method_10148() * 0.5, against.method_10264() + hitY,
        against.method_10260() + 0.5 + side.method_10165() * 0.5);
    class_1750 ctx = new class_1750(player, class_1268.field_5808, stack, new class_3965(hit, side, against, false));
    ((class_1747) stack.method_7909()).method_7712(ctx);
    // Returns the position the context reports, which is the clicked block itself when a placement
    // merges into it, as the slab tests expect.
    return ctx.method_8037();
  }

  /**
   * Clicks the top of the ground block at (x, 0, z) with hitY 1.0, so the new block goes to y 1;
   * in these tests yaw 180 gives a NORTH facing and 90 a WEST one.
   */
  private class_2338 placeOnGround(String key, int x, int z, float yaw) {
    return place(key, new class_2338(x, 0, z), class_2350.field_11036, yaw, 1.0);
  }

  /** Breaks the block as a player does: onBreak, removal, and afterBreak with the main-hand stack unless creative. */
  private void breakBlock(class_2338 pos) {
    // The state is read before removal, because onBreak and afterBreak need the state that was
    // there.
    class_2680 state = world.method_8320(pos);
    state.method_26204().method_9576(world, pos, state, player);
    world.method_8650(pos, false);
    // afterBreak is the only step that gets the tool, and it is skipped for a creative player,
    // which the creative tests rely on for having no drops; onBreak still runs in both modes.
    if (!player.method_7337()) {
      state.method_26204().method_9556(world, player, pos, state, null, player.method_5998(class_1268.field_5808));
    }
  }

  /**
   * Each pass is one world tick whose supplier always returns true; the button test counts on
   * these exact counts, staying powered after 29 and released after 30.
   */
  private void tick(int times) {
    for (int i = 0; i < times; i++) {
      world.method_18765(() -> true);
    }
  }

  /**
   * Boxes come back in block-local coordinates, 0 to 1, which is why every expected list uses
   * local numbers and not world ones.
   */
  private List<class_238> outline(class_2338 pos) {
    return world.method_8320(pos).method_26218(world, pos).method_1090();
  }

  @Test
  void placementTakesFacingWaterAndShapesFromTheShippedFileAndOpenableFurnitureTogglesOnUse() {
    // Yaw 180 gives NORTH, and the back box spans z 0 to 0.25 just as the shipped facing=north
    // shape does; yaw -90 moves the back to x 0.75 to 1, so the shape turns with the facing.
    class_2338 sofa = placeOnGround("cb:red_sofa", 0, 0, 180);
    assertEquals(Direction.NORTH, get(world.method_8320(sofa), FurnitureHorizontalBlock.DIRECTION));
    assertEquals(List.of(new class_238(0, 0, 0, 1, 0.5, 1), new class_238(0, 0.5, 0, 1, 1, 0.25)), outline(sofa));
    class_2338 east = placeOnGround("cb:red_sofa", 1, 0, -90);
    assertEquals(List.of(new class_238(0, 0, 0, 1, 0.5, 1), new class_238(0.75, 0.5, 0, 1, 1, 1)), outline(east));

    class_2338 table = placeOnGround("cb:table", 2, 0, 0);
    // The table's outline is a top and a leg, but its collision is one full cube, so outline and
    // collision come from separate shipped shapes.
    assertEquals(List.of(new class_238(0, 0.875, 0, 1, 1, 1), new class_238(0.4375, 0, 0.4375, 0.5625, 0.875, 0.5625)), outline(table));
    assertEquals(List.of(new class_238(0, 0, 0, 1, 1, 1)), world.method_8320(table).method_26220(world, table).method_1090());

    // Water is set at (3, 1, 0), where the stairs will go, so the stairs replace it and must come
    // out waterlogged with water still reported as the fluid there.
    world.method_8652(new class_2338(3, 1, 0), class_2246.field_10382.method_9564(), 2);
    class_2338 stairs = placeOnGround("cb:oak_stairs", 3, 0, 90);
    assertTrue(get(world.method_8320(stairs), StateProperties.WATERLOGGED));
    assertSame(class_3612.field_15910, world.method_8316(stairs).method_15772());
    assertEquals(Direction.WEST, get(world.method_8320(stairs), FurnitureHorizontalBlock.DIRECTION));

    // Three uses at the same hit: a main-hand use opens, an off-hand use leaves it open, and the
    // next main-hand use closes it, so only main-hand uses toggle.
    class_2338 wardrobe = placeOnGround("cb:wardrobe", -1, 0, 0);
    class_3965 hit = new class_3965(new class_243(-0.5, 1.5, 0.5), class_2350.field_11043, wardrobe, false);
    world.method_8320(wardrobe).method_26174(world, player, class_1268.field_5808, hit);
    assertTrue(get(world.method_8320(wardrobe), FurnitureBlock.OPEN));
    world.method_8320(wardrobe).method_26174(world, player, class_1268.field_5810, hit);
    assertTrue(get(world.method_8320(wardrobe), FurnitureBlock.OPEN));
    world.method_8320(wardrobe).method_26174(world, player, class_1268.field_5808, hit);
    assertFalse(get(world.method_8320(wardrobe), FurnitureBlock.OPEN));
  }

  @Test
  void aPressurePlatePowersLampsAndActivatableBlocksAndReleasesWhenLeft() {
    // The plate sits between the lamp and the elevator in x, all at y 1, and the elevator reads 0
    // from method_26213 before power.
    class_2338 plate = placeOnGround("cb:oak_pressure_plate", 0, 0, 0);
    class_2338 lamp = placeOnGround("cb:redstone_lamp", 1, 0, 0);
    class_2338 elevator = placeOnGround("cb:elevator", -1, 0, 0);
    assertFalse(get(world.method_8320(lamp), LitBlock.LIT));
    assertEquals(0, world.method_8320(elevator).method_26213());

    // The item is both added to the world, so later ticks can still find it, and passed directly
    // to the plate's entity-inside call, which presses the plate at once without a tick.
    class_1542 entity = new class_1542(world, 0.5, 1.0, 0.5, new class_1799(class_2246.field_10566));
    world.method_8649(entity);
    world.method_8320(plate).method_26178(world, plate, entity);
    // One call powers the plate at 15, lights the lamp and activates the elevator, which then
    // reads 7, so neighbours update within the same call.
    assertTrue(get(world.method_8320(plate), PressurePlateBlock.POWERED));
    assertEquals(15, world.method_8320(plate).method_26195(world, plate, class_2350.field_11043));
    assertTrue(get(world.method_8320(lamp), LitBlock.LIT));
    assertTrue(get(world.method_8320(elevator), StateProperties.ACTIVATED));
    assertEquals(7, world.method_8320(elevator).method_26213());
    // a lamp placed next to the powered plate is lit at once
    assertTrue(get(world.method_8320(placeOnGround("cb:redstone_lamp", 0, 1, 0)), LitBlock.LIT));

    // After 25 ticks with the item still there the plate stays pressed; once it is removed from
    // the entity list, another 25 ticks release the plate, and the elevator and lamp drop back to
    // 0 and unlit.
    tick(25);
    assertTrue(get(world.method_8320(plate), PressurePlateBlock.POWERED), "still stood on");
    world.entities().remove(entity);
    tick(25);
    assertFalse(get(world.method_8320(plate), PressurePlateBlock.POWERED));
    assertFalse(get(world.method_8320(elevator), StateProperties.ACTIVATED));
    assertEquals(0, world.method_8320(elevator).method_26213());
    assertFalse(get(world.method_8320(lamp), LitBlock.LIT));
  }

  @Test
  void multiPartBlocksPlaceAndBreakTheirPartners() {
    // The door's upper half, at the spot method_10084 gives, is the same block with HALF UPPER and
    // the lower half's facing; using the lower half opens both, and breaking it clears the upper
    // one.
    class_2338 door = placeOnGround("cb:oak_door", 0, 0, 180);
    class_2680 upper = world.method_8320(door.method_10084());
    assertSame(block("cb:oak_door"), upper.method_26204());
    assertEquals(EnumBlockHalf.UPPER, get(upper, DoorBlock.HALF));
    assertEquals(Direction.NORTH, get(upper, DoorBlock.FACING));
    world.method_8320(door).method_26174(world, player, class_1268.field_5808, new class_3965(new class_243(0.5, 1.5, 0.5), class_2350.field_11035, door, false));
    assertTrue(get(world.method_8320(door), DoorBlock.OPEN));
    assertTrue(get(world.method_8320(door.method_10084()), DoorBlock.OPEN), "the other half opens with it");
    breakBlock(door);
    assertTrue(world.method_8320(door.method_10084()).method_26215());

    // The double sofa's RIGHT part sits at one neighbour; breaking that part also removes the
    // clicked origin, so either part takes the other.
    class_2338 sofa = placeOnGround("cb:double_sofa", 0, 2, 180);
    class_2338 right = sofa.method_10078();
    assertEquals(DoubleBlock.DoublePart.RIGHT, get(world.method_8320(right), DoubleBlock.PART));
    breakBlock(right);
    assertTrue(world.method_8320(sofa).method_26215());

    // The triple sofa puts LEFT and RIGHT on either side of the middle, and breaking the middle
    // clears both.
    class_2338 triple = placeOnGround("cb:triple_sofa", 0, -2, 180);
    assertEquals(TripleBlock.TriplePart.LEFT, get(world.method_8320(triple.method_10067()), TripleBlock.PART));
    assertEquals(TripleBlock.TriplePart.RIGHT, get(world.method_8320(triple.method_10078()), TripleBlock.PART));
    breakBlock(triple);
    assertTrue(world.method_8320(triple.method_10067()).method_26215() && world.method_8320(triple.method_10078()).method_26215());

    // The diving board's BOARD part sits beside the base; breaking the board removes the base.
    // Breaking the fridge placed with the freezer removes the freezer in the same way.
    class_2338 board = placeOnGround("cb:diving_board", 3, 0, 180);
    assertEquals(DivingBoardBlock.DivingBoardPart.BOARD, get(world.method_8320(board.method_10095()), DivingBoardBlock.PART));
    breakBlock(board.method_10095());
    assertTrue(world.method_8320(board).method_26215());

    class_2338 freezer = placeOnGround("cb:freezer", -3, 0, 180);
    assertSame(block("cb:fridge"), world.method_8320(freezer.method_10084()).method_26204());
    breakBlock(freezer.method_10084());
    assertTrue(world.method_8320(freezer).method_26215());

    class_2338 sunflower = placeOnGround("cb:sunflower", -3, 3, 0);
    assertEquals(EnumBlockHalf.UPPER, get(world.method_8320(sunflower.method_10084()), StateProperties.HALF));
    breakBlock(sunflower);
    assertTrue(world.method_8320(sunflower.method_10084()).method_26215());
    // The sunflower was broken in survival, so at least one drop entity must exist.
    assertFalse(world.entities().isEmpty(), "the plant drops");

    // a creative player breaking the upper half of a door or plant takes the lower one, which drops nothing
    class_2338 creativeDoor = placeOnGround("cb:oak_door", 3, 3, 180);
    // The door is placed before creative is switched on and the plant after it, so both placements
    // are covered; breaking each upper half must clear the lower one and leave no entity at either
    // lower position.
    player.method_31549().field_7477 = true;
    class_2338 creativePlant = placeOnGround("cb:sunflower", -3, -3, 0);
    breakBlock(creativeDoor.method_10084());
    breakBlock(creativePlant.method_10084());
    assertTrue(world.method_8320(creativeDoor).method_26215() && world.method_8320(creativePlant).method_26215());
    assertTrue(world.entities().stream().noneMatch(e -> e.method_24515().equals(creativeDoor) || e.method_24515().equals(creativePlant)));

    // placed by no entity (a dispenser, say), each block sets its partners along its own facing (north)
    String[] keys = {"cb:double_sofa", "cb:triple_sofa", "cb:diving_board"};
    for (int i = 0; i < keys.length; i++) {
      class_2338 pos = new class_2338(3 * i - 4, 5, 0);
      class_2680 state = (class_2680) ((MinecraftBlockState) block(keys[i]).method_9564())
          .setStateValue(FurnitureHorizontalBlock.DIRECTION, Direction.NORTH);
      world.method_8652(pos, state, 3);
      block(keys[i]).method_9567(world, pos, state, null, new class_1799(block(keys[i]).method_8389()));
      assertFalse(world.method_8320(pos.method_10078()).method_26215() && world.method_8320(pos.method_10095()).method_26215(), keys[i]);
    }
  }

  @Test
  void slabsMergeAndStairsFenceWallAndHedgeShapesFollowTheirNeighbours() {
    // A first slab on the ground is BOTTOM with a half-height outline; clicking its own top face
    // at half height merges into it, so the returned position is the same and the type becomes
    // DOUBLE with a full outline.
    class_2338 slab = placeOnGround("cb:oak_slab", 0, 0, 0);
    assertEquals(SlabBlock.SlabType.BOTTOM, get(world.method_8320(slab), SlabBlock.TYPE));
    assertEquals(List.of(new class_238(0, 0, 0, 1, 0.5, 1)), outline(slab));
    assertEquals(slab, place("cb:oak_slab", slab, class_2350.field_11036, 0, 0.5));
    assertEquals(SlabBlock.SlabType.DOUBLE, get(world.method_8320(slab), SlabBlock.TYPE));
    assertEquals(List.of(new class_238(0, 0, 0, 1, 1, 1)), outline(slab));
    breakBlock(slab);
    // Breaking the double slab leaves one drop entity carrying a count of 2, not two entities.
    assertEquals(2, ((class_1542) world.entities().get(0)).method_6983().method_7947());
    world.method_8652(new class_2338(1, 1, 0), class_2246.field_10566.method_9564(), 3);
    // Clicking the north face of a raised dirt block at height 0.75, in its upper half, gives a
    // TOP slab.
    class_2338 top = place("cb:oak_slab", new class_2338(1, 1, 0), class_2350.field_11043, 0, 0.75);
    assertEquals(SlabBlock.SlabType.TOP, get(world.method_8320(top), SlabBlock.TYPE));

    // stairs facing north with stairs facing east behind them make an inner corner, mod or vanilla
    class_2338 stairs = placeOnGround("cb:oak_stairs", 2, 2, 180);
    placeOnGround("cb:oak_stairs", 2, 3, -90);
    assertEquals(StairsBlock.EnumShape.INNER_RIGHT, get(world.method_8320(stairs), StairsBlock.SHAPE));
    class_2510 vanilla = new class_2510(class_2246.field_10566.method_9564(), class_4970.class_2251.method_9637());
    class_2338 mixed = placeOnGround("cb:oak_stairs", -2, 2, 180);
    world.method_8652(mixed.method_10072(), vanilla.method_9564().method_11657(class_2510.field_11571, class_2350.field_11034)
        .method_11657(class_2510.field_11572, class_2760.field_12617), 3);
    assertEquals(StairsBlock.EnumShape.INNER_RIGHT, get(world.method_8320(mixed), StairsBlock.SHAPE));
    class_2338 vanillaPos = new class_2338(-2, 1, -2);
    world.method_8652(vanillaPos, vanilla.method_9564().method_11657(class_2510.field_11571, class_2350.field_11043)
        .method_11657(class_2510.field_11572, class_2760.field_12617), 3);
    placeOnGround("cb:oak_stairs", -2, -1, -90);
    assertSame(class_2778.field_12713, world.method_8320(vanillaPos).method_11654(class_2510.field_11565));

    // Two picket fences side by side in x join on the east and west sides only; the fence's NORTH
    // stays false with nothing there.
    class_2338 fence = placeOnGround("cb:picket_fence", -3, -3, 0);
    placeOnGround("cb:picket_fence", -2, -3, 0);
    assertTrue(get(world.method_8320(fence), UpgradedFenceBlock.EAST));
    assertTrue(get(world.method_8320(fence.method_10078()), UpgradedFenceBlock.WEST));
    assertFalse(get(world.method_8320(fence), UpgradedFenceBlock.NORTH));

    // A wall with a wall to its south has a LOW arm on that side and NONE toward the empty east
    // side.
    class_2338 wall = placeOnGround("cb:stone_wall", 3, -3, 0);
    placeOnGround("cb:stone_wall", 3, -2, 0);
    assertEquals(WallBlock.WallHeight.LOW, get(world.method_8320(wall), WallBlock.WALL_HEIGHT_SOUTH));
    assertEquals(WallBlock.WallHeight.NONE, get(world.method_8320(wall), WallBlock.WALL_HEIGHT_EAST));

    // The hedge joins the hedge on its east and the plain dirt block set on its west, but not the
    // empty north side.
    class_2338 hedge = placeOnGround("cb:spruce_hedge", 0, -3, 0);
    placeOnGround("cb:spruce_hedge", 1, -3, 0);
    world.method_8652(hedge.method_10067(), class_2246.field_10566.method_9564(), 3);
    class_2680 hedgeState = world.method_8320(hedge);
    assertTrue(get(hedgeState, HedgeBlock.EAST) && get(hedgeState, HedgeBlock.WEST));
    assertFalse(get(hedgeState, HedgeBlock.NORTH));
  }

  private void use(class_2338 pos) {
    // Uses the block from the main hand at its centre with an upward face; the door and trapdoor
    // tests open and close blocks through this.
    class_243 hit = new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
    world.method_8320(pos).method_26174(world, player, class_1268.field_5808, new class_3965(hit, class_2350.field_11036, pos, false));
  }

  private List<class_238> collision(class_2338 pos) {
    return world.method_8320(pos).method_26220(world, pos).method_1090();
  }

  @Test
  void doorsTrapdoorsAndButtonsUseTheirOwnClassesAndFollowAPressedButton() {
    class_2338 door = placeOnGround("cb:oak_door", 0, 0, 180);
    class_2338 trapdoor = placeOnGround("cb:oak_trapdoor", 2, 0, 180);
    world.method_8652(new class_2338(1, 1, 1), class_2246.field_10566.method_9564(), 2);
    class_2338 button = place("cb:oak_button", new class_2338(1, 1, 1), class_2350.field_11043, 0, 0.5);
    // The closed trapdoor's collision is a floor slab 0.1875 high.
    assertEquals(List.of(new class_238(0, 0, 0, 1, 0.1875, 1)), collision(trapdoor));
    // One press of the button powers 15 and opens both the door and the trapdoor beside it; the
    // open door collides as a thin plate in x and the open trapdoor is outlined as a thin plate in
    // z.
    use(button);
    assertEquals(15, world.method_8320(button).method_26195(world, button, class_2350.field_11034));
    assertTrue(get(world.method_8320(door.method_10084()), DoorBlock.OPEN) && get(world.method_8320(trapdoor), FurnitureBlock.OPEN));
    assertEquals(List.of(new class_238(0, 0, 0, 0.1875, 1, 1)), collision(door));
    assertEquals(List.of(new class_238(0, 0, 0, 1, 1, 0.1875)), outline(trapdoor));
    // The button is still held after 29 ticks and released on the 30th, and the door and trapdoor
    // close with it.
    tick(29);
    assertTrue(get(world.method_8320(button), ButtonBlock.POWERED));
    tick(1);
    assertFalse(get(world.method_8320(button), ButtonBlock.POWERED) || get(world.method_8320(door), DoorBlock.OPEN)
        || get(world.method_8320(trapdoor), FurnitureBlock.OPEN));
    // Using each afterwards records its own world event, 1005 for the door and 1007 for the
    // trapdoor, with the player as the source.
    use(door);
    use(trapdoor);
    assertTrue(world.events.containsAll(List.of(List.of("worldEvent", player, 1005, door, 0), List.of("worldEvent", player, 1007, trapdoor, 0))));
  }

  @Test
  void multiPartBlocksDropOnceGoTogetherAndTheDivingBoardNeedsRoomAndBounces() {
    // Breaking the door's upper half and the sunflower's lower half in survival gives exactly one
    // drop each, in that order, so a multi-part block drops once.
    breakBlock(placeOnGround("cb:oak_door", 0, 0, 180).method_10084());
    breakBlock(placeOnGround("cb:sunflower", 2, 0, 0));
    assertEquals(List.of(block("cb:oak_door").method_8389(), block("cb:sunflower").method_8389()), drops());

    class_2338 triple = placeOnGround("cb:triple_sofa", 0, 2, 180);
    // A call to the middle's method_9606 with the player leaves the partners standing; only an
    // actual break, here in creative, clears both sides.
    world.method_8320(triple).method_26204().method_9606(world.method_8320(triple), world, triple, player);
    assertFalse(world.method_8320(triple.method_10067()).method_26215(), "hitting a part leaves its partners");
    player.method_31549().field_7477 = true;
    breakBlock(triple);
    assertTrue(world.method_8320(triple.method_10067()).method_26215() && world.method_8320(triple.method_10078()).method_26215());

    // board is the BOARD part's position; the item falls at 0.5 downward and leaves with 0.5
    // upward, so the bounce reverses the vertical speed.
    class_2338 board = placeOnGround("cb:diving_board", 3, -2, 180).method_10095();
    class_1542 entity = new class_1542(world, 3.5, 2.0, -2.5, new class_1799(class_2246.field_10566));
    entity.method_18799(new class_243(0, -0.5, 0));
    world.method_8320(board).method_26204().method_9502(world, entity);
    assertEquals(0.5, entity.method_18798().field_1351);
    // Dirt already stands where the board part would go, so placing the base at (-3, 1, -2) is
    // refused: that spot stays empty and the dirt stays.
    world.method_8652(new class_2338(-3, 1, -3), class_2246.field_10566.method_9564(), 2);
    placeOnGround("cb:diving_board", -3, -2, 180);
    assertTrue(world.method_8320(new class_2338(-3, 1, -2)).method_26215());
    assertSame(class_2246.field_10566, world.method_8320(new class_2338(-3, 1, -3)).method_26204());
  }

  @Test
  void aTrampolineSlowsWhatWalksOnIt() {
    // An x speed of 1 becomes 0.8 after the trampoline's walk call, compared within 1e-9 because
    // of floating point.
    class_2338 pos = placeOnGround("cb:trampoline", 0, 0, 0);
    class_1542 item = new class_1542(world, 0.5, 2.0, 0.5, new class_1799(class_2246.field_10566));
    item.method_18799(new class_243(1, 0, 0));
    world.method_8320(pos).method_26204().method_9591(world, pos, world.method_8320(pos), item);
    assertEquals(0.8, item.method_18798().field_1352, 1e-9);
  }

  @Test
  void leavesAndLawnDropByTheToolThatBrokeThemAndCreativeBreaksDropNothing() {
    // Breaking the leaves with the field_8868 item drops the leaves item itself and records world
    // event 2001 carrying the raw id of the leaves state.
    class_2338 pos = new class_2338(0, 1, 0);
    class_2248 leaves = block("cb:pink_leaves");
    player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8868));
    world.method_8652(pos, leaves.method_9564(), 3);
    breakBlock(pos);
    assertEquals(List.of(leaves.method_8389()), drops());
    assertTrue(world.events.contains(List.of("worldEvent", player, 2001, pos, class_2248.method_9507(leaves.method_9564()))));

    // drops() casts every entity, so the world is cleared between phases to hold only the drops of
    // the current phase.
    world.entities().clear();
    player.method_6122(class_1268.field_5808, class_1799.field_8037);
    // With an empty hand the same leaves are set and broken 300 times; the test needs at least one
    // drop, and every drop must be the pink_sapling01 item.
    for (int i = 0; i < 300; i++) {
      world.method_8652(pos, leaves.method_9564(), 3);
      breakBlock(pos);
    }
    assertFalse(drops().isEmpty());
    assertTrue(drops().stream().allMatch(item -> item == block("cb:pink_sapling01").method_8389()));

    world.entities().clear();
    // In creative, 300 breaks leave no entity at all.
    player.method_31549().field_7477 = true;
    for (int i = 0; i < 300; i++) {
      world.method_8652(pos, leaves.method_9564(), 3);
      breakBlock(pos);
    }
    assertTrue(world.entities().isEmpty());

    player.method_31549().field_7477 = false;
    // The stack is given enchantment field_9099 at level 1, and with it the lawn drops its own
    // item.
    class_1799 silkTouch = new class_1799(class_1802.field_8868);
    class_1890.method_8214(Map.of(class_1893.field_9099, 1), silkTouch);
    player.method_6122(class_1268.field_5808, silkTouch);
    world.method_8652(pos, block("cb:lawn").method_9564(), 3);
    breakBlock(pos);
    assertEquals(List.of(block("cb:lawn").method_8389()), drops());
  }

  private List<class_1792> drops() {
    // Turns each entity's stack into its item, in spawn order, which the ordered drop assertions
    // depend on.
    return world.entities().stream().map(e -> ((class_1542) e).method_6983().method_7909()).toList();
  }

  @Test
  void aVerticalSlabTakesTheHalfAgainstTheClickedSideAndMergesWithTheNext() {
    world.method_8652(new class_2338(0, 1, 0), class_2246.field_10566.method_9564(), 3);
    // Clicking the south face of dirt with yaw 180 gives a slab outlined from z 0 to 0.5, the half
    // against the clicked side.
    class_2338 slab = place("cb:oak_vertical_slab", new class_2338(0, 1, 0), class_2350.field_11035, 180, 0.5);
    assertEquals(List.of(new class_238(0, 0, 0, 1, 1, 0.5)), outline(slab));
    class_1799 stack = new class_1799(block("cb:oak_vertical_slab").method_8389(), 64);
    // A click on the slab's top at z 1.2 is not on the slab's own half, yet the test expects a new
    // slab above, so only the merge click below joins into DOUBLE.
    class_1750 onTop = new class_1750(player, class_1268.field_5808, stack, new class_3965(new class_243(0.5, 2, 1.2), class_2350.field_11036, slab, false));
    ((class_1747) stack.method_7909()).method_7712(onTop);
    assertEquals(slab.method_10084(), onTop.method_8037(), "clicked on its own half of the top, it stacks");
    assertEquals(slab, place("cb:oak_vertical_slab", slab, class_2350.field_11035, 180, 0.5));
    assertEquals(VerticalSlabBlock.SlabType.DOUBLE, get(world.method_8320(slab), VerticalSlabBlock.TYPE));
    // A vertical slab placed on the ground is still the vertical slab block and not some other
    // block.
    assertSame(block("cb:oak_vertical_slab"), world.method_8320(placeOnGround("cb:oak_vertical_slab", 2, 2, 180)).method_26204());
  }

  @Test
  void fenceArmsAreOutlinedFromTheGroundAndTheBlockBelowLeavesThePost() {
    // Three fences in a row along z; every outline box starts at field_1322 0, so the arms reach
    // the ground.
    class_2338 fence = placeOnGround("cb:oak_upgraded_fence", 0, 0, 0);
    placeOnGround("cb:oak_upgraded_fence", 0, -1, 0);
    placeOnGround("cb:oak_upgraded_fence", 0, 1, 0);
    assertTrue(outline(fence).stream().allMatch(box -> box.field_1322 == 0));
    // With a field_10362 block set below, the middle fence's POST becomes false.
    world.method_8652(fence.method_10074(), class_2246.field_10362.method_9564(), 3);
    assertFalse(get(world.method_8320(fence), UpgradedFenceBlock.POST));
  }

  @Test
  void stairsAreOutlinedAndCollideByTheirStep() {
    class_2338 stairs = placeOnGround("cb:oak_stairs", 0, 0, 180);
    // The same two boxes, a bottom half and a back step, are expected for both outline and
    // collision.
    List<class_238> step = List.of(new class_238(0, 0, 0, 1, 0.5, 1), new class_238(0, 0.5, 0, 1, 1, 0.5));
    assertEquals(step, outline(stairs));
    assertEquals(step, collision(stairs));
  }

  @Test
  void vanillaStairsTurnOnlyWithModStairsOfTheirHalfAndStayStraightInARowOfThem() {
    class_2510 vanilla = new class_2510(class_2246.field_10566.method_9564(), class_4970.class_2251.method_9637());
    class_2680 north = vanilla.method_9564().method_11657(class_2510.field_11571, class_2350.field_11043)
        .method_11657(class_2510.field_11572, class_2760.field_12617);
    class_2338 pos = new class_2338(0, 1, 0);
    world.method_8652(pos, north, 3);
    // Mod stairs facing EAST with HALF TOP are set at the neighbour given by method_10072; the
    // vanilla stairs keep shape field_12710 because the halves differ.
    world.method_8652(pos.method_10072(), (class_2680) ((MinecraftBlockState) block("cb:oak_stairs").method_9564())
        .setStateValue(FurnitureHorizontalBlock.DIRECTION, Direction.EAST).setStateValue(StairsBlock.HALF, StairsBlock.EnumHalf.TOP), 3);
    assertSame(class_2778.field_12710, world.method_8320(pos).method_11654(class_2510.field_11565));

    // Between north-facing mod stairs and east-facing mod stairs around it, the vanilla stairs at
    // (3, 1, 0) still keep field_12710.
    class_2338 row = new class_2338(3, 1, 0);
    world.method_8652(row, north, 3);
    placeOnGround("cb:oak_stairs", 2, 0, 180);
    placeOnGround("cb:oak_stairs", 3, -1, -90);
    assertSame(class_2778.field_12710, world.method_8320(row).method_11654(class_2510.field_11565));
  }

  @Test
  void miniStatuesAreDrawnTurnedByTheirRotationAndTheirItemsTakeAPlainOwnerName() throws ReflectiveOperationException {
    class_836 renderer = new class_836(new class_5614.class_5615());
    // The model and its root part are private, so they are read by reflection after setAccessible.
    Field model = class_836.class.getDeclaredField("miniStatueBlockModel");
    Field root = MiniStatueBlockEntityModel.class.getDeclaredField("root");
    model.setAccessible(true);
    root.setAccessible(true);
    class_630 part = (class_630) root.get(model.get(renderer));
    float[] yaws = new float[2];
    for (int i = 0; i < 2; i++) {
      // Rotation values 0 and 4 must leave different yaw on the root part after rendering, so the
      // model turns with the block's rotation.
      class_2680 statue = (class_2680) ((MinecraftBlockState) block("cb:mini_statue").method_9564()).setStateValue(StateProperties.ROTATION, 4 * i);
      renderer.method_3569(new class_2631(class_2338.field_10980, statue), 0, new class_4587(), layer -> null, 0, 0);
      yaws[i] = part.field_3675;
    }
    assertNotEquals(yaws[0], yaws[1]);

    // The test passes if method_7860 returns without throwing on a skull owner stored as a plain
    // name string.
    class_2487 owner = new class_2487(); // a stack whose skull owner is a plain name post-processes
    owner.method_10582(MiniStatueVersionBlockItem.SKULL_OWNER_KEY, "Alex");
    ((class_1792) ModBlocks.getBlockByKey("cb:mini_statue").getItemHandle()).method_7860(owner);
  }

  @Test
  void plantsAndAttachedBlocksNeedTheirSupportAndPopOffWhenItGoes() {
    // The block at the origin is field_10327, on which the sapling and the flower pot must refuse
    // to place, so the spot stays empty.
    world.method_8652(new class_2338(0, 0, 0), class_2246.field_10327.method_9564(), 2);
    for (String key : List.of("cb:pink_sapling01", "cb:flower_pot")) {
      assertTrue(world.method_8320(placeOnGround(key, 0, 0, 0)).method_26215(), key + " on a beacon");
    }

    world.method_8652(new class_2338(4, 1, 4), class_2246.field_10566.method_9564(), 2);
    // The lever hangs on the north face of dirt at (4, 1, 4).
    class_2338 lever = place("cb:oak_lever", new class_2338(4, 1, 4), class_2350.field_11043, 0, 0.5);
    List<String> keys = List.of("cb:flower_pot", "cb:pink_sapling01", "cb:sunflower", "cb:oak_pressure_plate", "cb:oak_door");
    // Five blocks in a row at z 2; removing the ground under each must clear it and, for the door
    // and sunflower, the upper half as well.
    for (int i = 0; i < keys.size(); i++) {
      class_2338 placed = placeOnGround(keys.get(i), i - 3, 2, 180);
      assertFalse(world.method_8320(placed).method_26215(), keys.get(i));
      world.method_8650(placed.method_10074(), false);
      assertTrue(world.method_8320(placed).method_26215() && world.method_8320(placed.method_10084()).method_26215(), keys.get(i));
    }
    // The lever survives the ground changes elsewhere and goes only when its own dirt is removed.
    assertFalse(world.method_8320(lever).method_26215());
    world.method_8650(new class_2338(4, 1, 4), false);
    assertTrue(world.method_8320(lever).method_26215());
  }

  @Test
  void placementStateTakesTheClickedFaceReceivedPowerAndTheFinalFacing() {
    world.method_8652(new class_2338(0, 1, 0), class_2246.field_10566.method_9564(), 2);
    // A log placed on the east face of dirt gets axis X, and a hopper placed on a top face with
    // yaw 0 gets NORTH.
    class_2338 log = place("cb:log_pillar", new class_2338(0, 1, 0), class_2350.field_11034, 0, 0.5);
    assertEquals(Axis.X, get(world.method_8320(log), StateProperties.AXIS));
    class_2338 hopper = placeOnGround("cb:transfer_hopper", 2, 0, 0); // on a top face, looking level to the south
    assertEquals(EnumDirection.NORTH, get(world.method_8320(hopper), StateProperties.ENUM_FACING));

    // With the plate already pressed, an elevator placed beside it is ACTIVATED from the start and
    // not after a later update.
    class_2338 plate = placeOnGround("cb:oak_pressure_plate", 2, 2, 0);
    class_1542 entity = new class_1542(world, 2.5, 1.0, 2.5, new class_1799(class_2246.field_10566));
    world.method_8649(entity);
    world.method_8320(plate).method_26178(world, plate, entity);
    assertTrue(get(world.method_8320(placeOnGround("cb:elevator", 3, 2, 0)), StateProperties.ACTIVATED));

    // Two north-facing benches and a third facing the other way beside them: the third stays
    // SINGLE, so a bench does not extend into benches of another facing.
    placeOnGround("cb:bench", -3, -2, 180);
    placeOnGround("cb:bench", -2, -2, 180);
    class_2338 bench = placeOnGround("cb:bench", -1, -2, 0);
    assertEquals(HorizontalExtensionBlock.Type.SINGLE, get(world.method_8320(bench), HorizontalExtensionBlock.TYPE));
  }

  @Test
  void waterloggableBlocksPlacedInWaterKeepIt() {
    // Each column gets water at y 1 and 2 before placement, so even two-high blocks are placed
    // fully in water.
    List<String> keys = List.of("cb:spruce_hedge", "cb:oak_vertical_slab", "cb:oak_trapdoor", "cb:sunflower");
    for (int i = 0; i < keys.size(); i++) {
      world.method_8652(new class_2338(i - 2, 1, 0), class_2246.field_10382.method_9564(), 2);
      world.method_8652(new class_2338(i - 2, 2, 0), class_2246.field_10382.method_9564(), 2);
      class_2338 placed = placeOnGround(keys.get(i), i - 2, 0, 0);
      assertTrue(get(world.method_8320(placed), StateProperties.WATERLOGGED), keys.get(i));
      assertSame(class_3612.field_15910, world.method_8316(placed).method_15772(), keys.get(i));
    }
    // The sunflower's upper half at (1, 2, 0) keeps the water as well.
    assertSame(class_3612.field_15910, world.method_8316(new class_2338(1, 2, 0)).method_15772(), "the sunflower's upper half");
  }

  @Test
  void placingWhileLookingSteeplyDownTakesTheHorizontalFacing() {
    // Pitch 60 looks steeply down; the door and freezer still face NORTH, while the trapdoor's
    // DIRECTION is SOUTH for the same yaw of 180.
    player.method_36457(60);
    assertEquals(Direction.NORTH, get(world.method_8320(placeOnGround("cb:oak_door", 0, 0, 180)), DoorBlock.FACING));
    assertEquals(Direction.NORTH, get(world.method_8320(placeOnGround("cb:freezer", 2, 0, 180)), DoorBlock.FACING));
    assertEquals(Direction.SOUTH, get(world.method_8320(placeOnGround("cb:oak_trapdoor", -2, 0, 180)), FurnitureHorizontalBlock.DIRECTION));
  }
}
