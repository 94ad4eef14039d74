/*
 * Coffee table that can be stacked. Placing it where this same block already stands returns that
 * existing state with TALL set, and breaking a tall one makes two drop attempts. It implements
 * ReplaceableBlock so CoffeeTableItemBlock.mayPlace accepts its position, and it hands
 * CoffeeTableItemBlock to the parent as its item class.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.small.CoffeeTableBlock;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class CoffeeTableVersionBlock extends VersionBlock implements ReplaceableBlock {

  public CoffeeTableVersionBlock(ModBlock modBlock) {
    super(modBlock, CoffeeTableItemBlock.class);
  }

  @Override
  /**
   * Called by ItemBlocks just before a block is actually set in the world, to allow for adjustments
   * to the IBlockstate
   */
  public IBlockState func_180642_a(World worldIn, BlockPos pos,
      EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
      EntityLivingBase placer) {
    IBlockState state = worldIn.func_180495_p(pos);

    if(state.func_177230_c() == this) {
      return PropertyUtils.set(state, CoffeeTableBlock.TALL, true);
    } else {
      return super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta,
          placer);
    }
  }

  /**
   * Spawns this Block's drops into the World as EntityItems.
   */
  @Override
  public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {
    // Drops are only spawned when field_72995_K is false.
    if (worldIn.field_72995_K)
      return;

    // Each attempt rolls separately against chance. For example, a tall table with chance 0.5
    // yields 0, 1 or 2 items, while a short one yields 0 or 1.
    int quantity = PropertyUtils.get(state, CoffeeTableBlock.TALL) ? 2 : 1;

    for (int i = 0; i < quantity ; i++) {
      if (worldIn.field_73012_v.nextFloat() > chance) {
        continue;
      }

      Item item = func_180660_a(state, worldIn.field_73012_v, fortune);

      // If func_180660_a gives Items.field_190931_a, that attempt spawns nothing.
      if (item != Items.field_190931_a) {
        func_180635_a(worldIn, pos, new ItemStack(item, 1, func_180651_a(state)));
      }
    }
  }
}
