/*
 * Plant block that can stand only on a floor in the class_3481.field_29822 tag or on
 * class_2246.field_10362. It reports itself as letting light or sight through only when it holds
 * no fluid.
 */
package net.lanbevel.customblocksclient.block;

import net.minecraft.class_10;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_4538;
import net.lanbevel.customblocks.block.ModBlock;

public class TallGrassVersionBlock extends PlantVersionBlock {

  public TallGrassVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  protected boolean mayPlaceOn(class_2680 floor, class_4538 world, class_2338 pos) {
    return floor.method_26164(class_3481.field_29822) || floor.method_27852(class_2246.field_10362);
  }

 @Override
  public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
    class_2338 belowPos = pos.method_10074();
    // Only the block directly below is tested, through mayPlaceOn with that block's own position.
    return this.mayPlaceOn(world.method_8320(belowPos), world, belowPos);
  }

  @Override
  public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
    return state.method_26227().method_15769();
  }

  @Override
  public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
    // field_51 is always passable unless field_23159 is set; every other type is left to the
    // parent.
    return type == class_10.field_51 && !field_23159 || super.method_9516(state, world, pos, type);
  }
}
