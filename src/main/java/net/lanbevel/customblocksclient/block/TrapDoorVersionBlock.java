/*
 * Trapdoor adapter. It maps OPEN, HALF and DIRECTION to a slab 3/16 thick, either lying flat at
 * the top or bottom or standing against one side. Clicking toggles the trapdoor, and a change in
 * power at its position opens or closes it. Both paths write the state with flag 2 and play a
 * sound and game event through playSound. Placement chooses facing and half from the clicked face
 * and hit height, and sets OPEN if the position is already powered.
 */
package net.lanbevel.customblocksclient.block;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_5712;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.TrapDoorBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksclient.convert.ModPropertyConverter;

import org.jetbrains.annotations.Nullable;

public class TrapDoorVersionBlock extends VersionBlock {

  /**
   * Box coordinates are in sixteenths of a block. Each open box lies on the side opposite its
   * facing; for example, EAST_OPEN_AABB spans x 0 to 3.
   */
  protected static final class_265 EAST_OPEN_AABB =
      box(0.0D, 0.0D, 0.0D, 3.0D, 16.0D, 16.0D);
  protected static final class_265 WEST_OPEN_AABB =
      box(13.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
  protected static final class_265 SOUTH_OPEN_AABB =
      box(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 3.0D);
  protected static final class_265 NORTH_OPEN_AABB =
      box(0.0D, 0.0D, 13.0D, 16.0D, 16.0D, 16.0D);
  protected static final class_265 BOTTOM_AABB =
      box(0.0D, 0.0D, 0.0D, 16.0D, 3.0D, 16.0D);
  protected static final class_265 TOP_AABB =
      box(0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D);

  public TrapDoorVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public class_265 method_9571(class_2680 state, class_1922 world,
      class_2338 pos) {
    // A closed trapdoor is a horizontal slab at the top or bottom of its half. An open one is a
    // vertical slab picked by DIRECTION, and any value not listed falls to NORTH.
    if (!((MinecraftBlockState) state).getStateValue(FurnitureHorizontalBlock.OPEN)) {
      return ((MinecraftBlockState) state).getStateValue(TrapDoorBlock.HALF) ==
          TrapDoorBlock.DoorHalf.TOP ? TOP_AABB : BOTTOM_AABB;
    } else {
      switch (((MinecraftBlockState) state).getStateValue(FurnitureHorizontalBlock.DIRECTION)) {
        case SOUTH:
          return SOUTH_OPEN_AABB;
        case WEST:
          return WEST_OPEN_AABB;
        case EAST:
          return EAST_OPEN_AABB;
        default:
        case NORTH:
          return NORTH_OPEN_AABB;
      }
    }
  }

  @Override
  public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
    // Outline and collision reuse the same shape, so a trapdoor is solid exactly where it is
    // drawn.
    return method_9571(state, world, pos);
  }

  @Override
  public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
    return method_9571(state, world, pos);
  }

  @Override
  public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
    // field_50 and field_51 pass only through an open trapdoor, field_48 passes only when the
    // trapdoor is waterlogged, and any other type gives false.
    switch (type) {
      case field_50:
        return ((MinecraftBlockState)state).getStateValue(TrapDoorBlock.OPEN);
      case field_48:
        return ((MinecraftBlockState)state).getStateValue(StateProperties.WATERLOGGED);
      case field_51:
        return ((MinecraftBlockState)state).getStateValue(TrapDoorBlock.OPEN);
    }
    return false;
  }

  @Override
  public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos,
                                   class_1657 player, class_1268 hand,
                                   class_3965 hit) {
    // Toggles OPEN and writes the state with flag 2, whatever the player or hand. A waterlogged
    // trapdoor then gets a field_15910 fluid tick scheduled so the water reacts to the new shape.
    // The result depends only on world.field_9236.
    boolean open = !((MinecraftBlockState) state).getStateValue(FurnitureHorizontalBlock.OPEN);
    state = (class_2680) ((MinecraftBlockState) state).setStateValue(FurnitureHorizontalBlock.OPEN, open);
    world.method_8652(pos, state, 2);
    if (((MinecraftBlockState) state).getStateValue(StateProperties.WATERLOGGED)) {
      world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
    }

    playSound(player, world, pos, open);
    return class_1269.method_29236(world.field_9236);
  }

  @Override
  public void playSound(class_1657 player, class_1937 worldIn, class_2338 pos, Boolean open) {
    // World event 1007 is sent on opening and 1013 on closing, always with data 0. The game event
    // then differs in the same way.
    if (open) {
      worldIn.method_8444(player, 1007, pos, 0);
    } else {
      worldIn.method_8444(player, 1013, pos, 0);
    }
    worldIn.method_33596(player, open ? class_5712.field_28168 :
       class_5712.field_28169, pos);
  }

  public void method_9612(class_2680 state, class_1937 world, class_2338 pos,
                          class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
    // Runs only when world.field_9236 is false. The state changes only if the power differs from
    // OPEN and either the position is powered or the source block's default state passes
    // method_26219(). Example: OPEN is true, power is absent, and the source fails method_26219():
    // nothing changes. The sound is played with no player.
    if (!world.field_9236) {
      boolean powered = world.method_49803(pos);
      if ((powered || sourceBlock.method_9564().method_26219()) && powered != ((MinecraftBlockState) state).getStateValue(FurnitureHorizontalBlock.OPEN)) {
        world.method_8652(pos, (class_2680) ((MinecraftBlockState) state).setStateValue(FurnitureHorizontalBlock.OPEN, powered), 2);
        playSound(null, world, pos, powered);
      }
    }
  }

  @Nullable
  @Override
  public class_2680 method_9605(class_1750 ctx) {
    class_2680 blockstate = this.method_9564();
    class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
    class_2350 direction = ctx.method_8038();
    // A horizontal face, when method_7717() is false, sets DIRECTION to that face and HALF by hit
    // height: an offset above 0.5 gives TOP. In all other cases DIRECTION is the opposite of
    // method_8042, and HALF is BOTTOM only for a field_11036 face.
    if (!ctx.method_7717() && direction.method_10166().method_10179()) {
      blockstate = (class_2680) ((MinecraftBlockState) blockstate).setStateValue(FurnitureHorizontalBlock.DIRECTION, (Direction) ModPropertyConverter.convertMinecraftValueToMod(direction)).setStateValue(TrapDoorBlock.HALF, ctx.method_17698().field_1351 - (double)ctx.method_8037().method_10264() > 0.5D ? TrapDoorBlock.DoorHalf.TOP : TrapDoorBlock.DoorHalf.BOTTOM);
    } else {
      blockstate = (class_2680) ((MinecraftBlockState) blockstate).setStateValue(FurnitureHorizontalBlock.DIRECTION, (Direction) ModPropertyConverter.convertMinecraftValueToMod(ctx.method_8042().method_10153())).setStateValue(TrapDoorBlock.HALF, direction == class_2350.field_11036 ? TrapDoorBlock.DoorHalf.BOTTOM : TrapDoorBlock.DoorHalf.TOP);
    }

    // Placing at an already powered position starts the trapdoor open, so it does not flip on the
    // first neighbor update.
    if (ctx.method_8045().method_49803(ctx.method_8037())) {
      blockstate = (class_2680) ((MinecraftBlockState) blockstate).setStateValue(FurnitureHorizontalBlock.OPEN, true);
    }

    // WATERLOGGED is always set from the fluid present before placement.
    return (class_2680) ((MinecraftBlockState) blockstate).setStateValue(StateProperties.WATERLOGGED, fluidState.method_39360(class_3612.field_15910));
  }
}
