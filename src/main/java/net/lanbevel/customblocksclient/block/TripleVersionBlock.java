/*
 * Three-wide block made of LEFT, MIDDLE and RIGHT cells that share one DIRECTION. Placing the
 * block writes the LEFT and RIGHT cells on either side of pos. Breaking any cell finds its two
 * partners from its own PART and DIRECTION, removes them, and sends tripleBlock's drop event for
 * each. The offsets in both methods must agree, or breaking one cell leaves stale partners behind.
 */
package net.lanbevel.customblocksclient.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.type.TripleBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksclient.convert.ModPropertyConverter;

public class TripleVersionBlock extends VersionBlock {

  /**
   * The same object as the mod block, cast once; building this with a mod block that is not a
   * TripleBlock throws ClassCastException.
   */
  private final TripleBlock tripleBlock;

  public TripleVersionBlock(ModBlock modBlock) {
    super(modBlock);
    this.tripleBlock = (TripleBlock) modBlock;
  }

  @Override
  public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
    MinecraftBlockState minecraftBlockState = (MinecraftBlockState) state;
    class_2350 direction = (class_2350) ModPropertyConverter.convertModValueToMinecraft(minecraftBlockState
        .getStateValue(FurnitureHorizontalBlock.DIRECTION));
    TripleBlock.TriplePart part = minecraftBlockState.getStateValue(TripleBlock.PART);

    List<class_2338> otherPositions = new ArrayList<>();
    // leftDirection is derived from DIRECTION with method_10160(). A LEFT cell's partners are one
    // and two steps the other way, a MIDDLE cell's partners are one step each way, and any other
    // part's partners are one and two steps toward leftDirection.
    class_2350 leftDirection = direction.method_10160();
    if (part == TripleBlock.TriplePart.LEFT) {
      class_2350 rightDirection = leftDirection.method_10153();

      otherPositions.add(pos.method_10093(rightDirection));
      otherPositions.add(pos.method_10093(rightDirection).method_10093(rightDirection));
    } else if (part == TripleBlock.TriplePart.MIDDLE) {

      otherPositions.add(pos.method_10093(leftDirection));
      otherPositions.add(pos.method_10093(leftDirection.method_10153()));
    } else {

      otherPositions.add(pos.method_10093(leftDirection));
      otherPositions.add(pos.method_10079(leftDirection, 2));
    }

    for (class_2338 otherPosition : otherPositions) {
      class_2680 otherBlockState = world.method_8320(otherPosition);

      // A partner is removed only if it is this same block with a different PART, so unrelated
      // blocks or a stray copy of the same part are left alone. It is replaced with
      // class_2246.field_10124 using flags 35, and the event passes the removed state's
      // method_9507 id.
      if (otherBlockState.method_26204() == this &&
          ((MinecraftBlockState) otherBlockState).getStateValue(TripleBlock.PART) != part) {
        world.method_8652(otherPosition, class_2246.field_10124.method_9564(), 35);
        world.method_8444(player, tripleBlock.getDropSfx(), otherPosition, class_2248.method_9507(otherBlockState));
      }
    }

    super.method_9576(world, pos, state, player);
  }

  @Override
  public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer,
                          class_1799 itemStack) {
    // The cell at pos keeps whatever PART placement gave it. Its neighbors on the rotateYCCW side
    // and the opposite side become LEFT and RIGHT with the same DIRECTION, both written with flag
    // 3.
    Direction targetDirection = ((MinecraftBlockState) state).getStateValue(FurnitureHorizontalBlock.DIRECTION);
    Direction leftDirection = targetDirection.rotateYCCW();

    world.method_8652((class_2338) ((MinecraftBlockPosition) pos).offsetDirection(leftDirection), (class_2680) ((MinecraftBlockState) this.method_9564())
        .setStateValue(TripleBlock.PART, TripleBlock.TriplePart.LEFT).setStateValue(FurnitureHorizontalBlock.DIRECTION, targetDirection), 3);
    world.method_8652((class_2338) ((MinecraftBlockPosition) pos).offsetDirection(leftDirection.getOpposite()), (class_2680) ((MinecraftBlockState) this.method_9564())
        .setStateValue(TripleBlock.PART, TripleBlock.TriplePart.RIGHT).setStateValue(FurnitureHorizontalBlock.DIRECTION, targetDirection), 3);
  }
}
