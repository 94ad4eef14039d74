/*
 * Mini statue block with a class_2631 block entity; its method_9530 shape is a fixed union of
 * small boxes built once in SHAPE. The block and its state both report an empty shape from
 * method_9571/method_26201 and false from method_9516/method_26171. Placement stores a 16-step
 * ROTATION, and method_9598 and method_9569 turn and mirror that value within the same 16 steps.
 * The state class forwards rotate and mirror calls to the block so those overrides apply, and a
 * ticker is given only when world.field_9236 is set.
 */
package net.lanbevel.customblocksclient.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_10;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_2631;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_5558;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

import org.jetbrains.annotations.Nullable;

public class MiniStatueVersionBlock extends BaseEntityVersionBlock {

  /**
   * Built once when the class loads and shared by every state, so the shape never follows
   * ROTATION.
   */
  protected static final class_265 SHAPE = makeShape();

  public MiniStatueVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
    return SHAPE;
  }

  private static class_265 makeShape() {
    // union of the boxes that make up the statue model
    class_265 shape = class_259.method_1073();
    // Each method_1081 call takes min x, y, z and then max x, y, z in block units, and method_1084
    // joins it onto the running shape. The boxes stay within about x 0.37 to 0.63, y 0 to 0.53 and
    // z 0.425 to 0.69, a small figure near the middle of the block.
    shape = class_259.method_1084(shape, class_259.method_1081(0.37608125, 0.15475625,
        0.525, 0.45108125,
        0.29225625, 0.60));
    shape = class_259.method_1084(shape, class_259.method_1081(0.36983125, 0.10788124999999998,
        0.51875, 0.45733125,
        0.16725625, 0.60625));
    shape = class_259.method_1084(shape, class_259.method_1081(0.54891875, 0.15475625,
        0.525, 0.62391875,
        0.29225625000000005, 0.60));
    shape = class_259.method_1084(shape, class_259.method_1081(0.54266875, 0.10788124999999998,
        0.51875, 0.63016875,
        0.16725625, 0.60625));
    shape = class_259.method_1084(shape, class_259.method_1081(0.409375, 0.03125,
        0.525, 0.48125,
        0.10625000000000001, 0.6));
    shape = class_259.method_1084(shape, class_259.method_1081(0.51875, 0.03125,
        0.525, 0.5906250000000001,
        0.10625000000000001, 0.6));
    shape = class_259.method_1084(shape, class_259.method_1081(0.40, 0,
        0.425, 0.49062500000000003,
        0.03187499999999999, 0.609375));
    shape = class_259.method_1084(shape, class_259.method_1081(0.509375, 0,
        0.425, 0.60,
        0.03187499999999999, 0.609375));
    shape = class_259.method_1084(shape, class_259.method_1081(0.40, 0.0875, 0.49375,
        0.60, 0.2875, 0.63125));
    shape = class_259.method_1084(shape, class_259.method_1081(0.374375, 0.281875,
        0.436875, 0.625625,
        0.533125, 0.6881250000000001));
    shape = class_259.method_1084(shape, class_259.method_1081(0.375, 0.28125,
        0.4375, 0.625,
        0.53125, 0.6875));
    shape = class_259.method_1084(shape, class_259.method_1081(0.40625, 0.09375, 0.5,
        0.59375, 0.28125, 0.625));
    shape = class_259.method_1084(shape, class_259.method_1081(0.3823325, 0.1610075,
        0.53125, 0.4448325,
        0.2860075, 0.59375));
    shape = class_259.method_1084(shape, class_259.method_1081(0.3760825, 0.1141325,
        0.525, 0.4510825,
        0.1610075, 0.60));
    shape = class_259.method_1084(shape, class_259.method_1081(0.5551675, 0.1610075,
        0.53125, 0.6176675,
        0.2860075, 0.59375));
    shape = class_259.method_1084(shape, class_259.method_1081(0.5489175, 0.1141325,
        0.525, 0.6239175,
        0.1610075, 0.60));
    shape = class_259.method_1084(shape, class_259.method_1081(0.415625, 0.03125,
        0.53125, 0.475,
        0.09375, 0.59375));
    shape = class_259.method_1084(shape, class_259.method_1081(0.525, 0.03125,
        0.53125, 0.584375,
        0.09375, 0.59375));
    shape = class_259.method_1084(shape, class_259.method_1081(0.40625, 0,
        0.43125, 0.484375,
        0.03125, 0.603125));
    shape = class_259.method_1084(shape, class_259.method_1081(0.515625, 0,
        0.43125, 0.59375,
        0.03125, 0.603125));
    return shape;
  }

  /**
   * Empty regardless of state; the state class overrides method_26201 with the same empty shape
   * directly.
   */
  @Override
  public class_265 method_9571(class_2680 state, class_1922 world, class_2338 pos) {
    return class_259.method_1073();
  }

  @Nullable
  @Override
  public class_2680 method_9605(class_1750 context) {

    // Starts from the default state, so only ROTATION is set. The angle from method_8044 is scaled
    // to 16 steps, rounded by adding 0.5 and flooring, then masked to 0..15. For example, 90 gives
    // 4.5 and then 4, 355 gives 16.28, then 16, then 0, and -90 gives -3.5, then -4, then 12.
    return (class_2680) ((MinecraftBlockState) this.method_9564()).setStateValue(
        StateProperties.ROTATION,
        class_3532.method_15357((double) (context.method_8044() * 16.0F / 360.0F) + 0.5D) & 15);
  }

  @Override
  public class_2680 method_9598(class_2680 state, class_2470 rotationIn) {
    MinecraftBlockState minecraftBlockState = (MinecraftBlockState) state;
    // Passes the stored ROTATION and a count of 16 to method_10502, keeping the result in the same
    // 16-step range used at placement.
    return (class_2680) minecraftBlockState.setStateValue(StateProperties.ROTATION,
        rotationIn.method_10502(
            minecraftBlockState.getStateValue(StateProperties.ROTATION),16));
  }

  @Override
  public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
    MinecraftBlockState minecraftBlockState = (MinecraftBlockState) state;
    // Same pattern for mirroring, through method_10344 with 16 steps.
    return (class_2680) minecraftBlockState.setStateValue(StateProperties.ROTATION,
        mirrorIn.method_10344(
            minecraftBlockState.getStateValue(StateProperties.ROTATION),16));
  }

  @Override
  public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos,
      class_10 type) {
    // False for every class_10 value.
    return false;
  }

  @Nullable
  public class_2586 method_10123(class_2338 pos,
      class_2680 state) {
    // A fresh class_2631 block entity per position, built with the current state.
    return new class_2631(pos, state);
  }

  @Nullable
  @Override
  public <T extends class_2586> class_5558<T> method_31645(
      class_1937 world,
      class_2680 state, class_2591<T> type) {
    // Only where world.field_9236 is true does checkType match the requested type against
    // class_2591.field_11913. It then supplies a ticker that casts the entity and runs
    // class_2631.method_47589; otherwise no ticker is returned.
    return world.field_9236 ? checkType(type, class_2591.field_11913,
        (tickWorld, tickPos, tickState,
            blockEntity) -> class_2631.method_47589(tickWorld,
            tickPos,
            tickState, blockEntity)
    ) : null;
  }

  @Override
  public VersionBlock.VersionBlockState createBlockState(
      ImmutableMap<class_2769<?>, Comparable<?>> propertyMap,
      MapCodec<class_2680> codec) {
    return new MiniStatueVersionBlockState(this, propertyMap, codec);
  }

  /**
   * Repeats the block's empty shape and false answer at the state level, so callers that ask the
   * state directly see the same results.
   */
  public static class MiniStatueVersionBlockState extends BaseEntityVersionBlockState {

    public MiniStatueVersionBlockState(VersionBlock block,
        ImmutableMap<class_2769<?>, Comparable<?>> immutableMap,
        MapCodec<class_2680> mapCodec) {
      super(block, immutableMap, mapCodec);
    }

    @Override
    public class_265 method_26201(class_1922 world,
        class_2338 pos) {
      return class_259.method_1073();
    }

    @Override
    public class_2680 method_26186(class_2470 rotation) {
      return this.getBlock().method_9598(this,rotation);
    }

    public class_2680 method_26185(class_2415 mirror) {
      return this.getBlock().method_9569(this,mirror);
    }

    @Override
    public boolean method_26171(class_1922 world, class_2338 pos,
        class_10 type) {
      return false;
    }


  }
}
