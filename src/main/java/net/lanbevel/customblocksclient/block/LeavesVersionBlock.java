/*
 * Leaf block whose after-break handler picks what to drop. A player breaking it with
 * class_1802.field_8868, or with a tool that has level exactly 1 of class_1893.field_9099, gets a
 * full leaf block. Otherwise dropBlockAsItemWithChance makes a one-in-N sapling roll, with the
 * sapling type chosen from the translation key prefix; a creative player, who gets no after-break,
 * gets nothing.
 */
package net.lanbevel.customblocksclient.block;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3468;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.plants.LeavesBlock;

import org.jetbrains.annotations.Nullable;

public class LeavesVersionBlock extends VersionBlock {


  public LeavesVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }



  @Override
  public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 stack)
  {
    player.method_7259(class_3468.field_15427.method_14956(this));
    player.method_7322(0.005F);
    // Drops only when world.field_9236 is false. The shears case also calls method_7322 with 0.005F;
    // the tool cases drop one leaf block taken from the LeavesBlock cast.
    if (!world.field_9236 && stack.method_7909() == class_1802.field_8868)
    {
      player.method_7322(0.005F);
      this.method_9577(world, pos, new class_1799((class_2248)((LeavesBlock)getModBlock()).getLeaveBlock().getBlockHandle(), 1));
    }
    else if (!world.field_9236 && class_1890.method_8225(class_1893.field_9099, stack) == 1)
    {
      this.method_9577(world, pos, new class_1799((class_2248)((LeavesBlock)getModBlock()).getLeaveBlock().getBlockHandle(), 1));
    }
    else
    {
      this.dropBlockAsItemWithChance(world, pos, 0);
    }
  }

  public void dropBlockAsItemWithChance(class_1937 worldIn, class_2338 pos, int fortune)
  {
    if (!worldIn.field_9236)
    {
      // Worked values: fortune 0 keeps 20, so 1 in 20. Fortune 1 gives 20-4=16 and fortune 2 gives
      // 12. Fortune 3 gives 4, which is raised to the floor of 10.
      int chance = this.getSaplingDropChance();

      if (fortune > 0)
      {
        chance -= 2 << fortune;

        if (chance < 10)
        {
          chance = 10;
        }
      }
      if (worldIn.field_9229.method_43048(chance) == 0)
      {
        this.method_9577(worldIn, pos,  new class_1799(getItemFromBlock(), 1));
      }
    }
  }

  private class_2248 getItemFromBlock() {
    if (method_9539().startsWith("block.cb.white")) {
      return (class_2248) ModBlocks.getBlockByKey("cb:pink_sapling01").getBlockHandle();
    } else if (method_9539().startsWith("block.cb.pink")) {
      return (class_2248) ModBlocks.getBlockByKey("cb:pink_sapling01").getBlockHandle();
    } else if (method_9539().startsWith("block.cb.purple")) {
      return (class_2248) ModBlocks.getBlockByKey("cb:purple_sapling01").getBlockHandle();
    } else if (method_9539().startsWith("block.cb.blue")) {
      return (class_2248) ModBlocks.getBlockByKey("cb:blue_sapling01").getBlockHandle();
    }
    // White and pink keys both give the pink sapling; a key with none of these prefixes drops this
    // block itself.
    return this;
  }

  protected int getSaplingDropChance()
  {
    return 20;
  }

}
