/*
 * Block for custom slabs, where the single SlabBlock.TYPE property selects bottom, top or double.
 * Metadata decoding, placement and drops all read or write that property. Placement upgrades an
 * existing half slab to DOUBLE, or else picks BOTTOM or TOP from the hit point; drops give two
 * items for DOUBLE and one otherwise. func_149662_c, and through it func_149686_d, is true for a
 * state of this class only when it is DOUBLE. SlabItemBlock is registered as the item class and
 * handles the merge from the item side.
 */
package net.lanbevel.customblocksforge.block;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.SlabBlock;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class SlabVersionBlock extends VersionBlock {

  public SlabVersionBlock(ModBlock modBlock) {
    super(modBlock, SlabItemBlock.class);
  }

  @Override
  public IBlockState func_176203_a(int meta) {
    // Only the low two bits of meta are used, so meta 4 reads as 0, which is BOTTOM. Values 2 and
    // 3 both map to DOUBLE.
    return PropertyUtils.set(func_176223_P(), SlabBlock.TYPE, SlabVersionBlock.getSlabTypeForMeta(meta & 3));
  }

  private static SlabBlock.SlabType getSlabTypeForMeta(int slabType) {
    switch (slabType) {
      case 0:
        return SlabBlock.SlabType.BOTTOM;
      case 1:
        return SlabBlock.SlabType.TOP;
      default:
        return SlabBlock.SlabType.DOUBLE;
    }
  }

  @Override
  public boolean func_149662_c(IBlockState state) {
    // A state of another block class gets that state's own answer instead of a read of TYPE, which
    // that block may not carry.
    if (state.func_177230_c() instanceof SlabVersionBlock) {
      return PropertyUtils.get(state, SlabBlock.TYPE) == SlabBlock.SlabType.DOUBLE;
    } else {
      return state.func_185914_p();
    }
  }

  @Override
  public boolean func_149686_d(IBlockState state) {
    return this.func_149662_c(state);
  }

  protected boolean func_149700_E() {
    return false;
  }

  @Override
  public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
    IBlockState blockState = worldIn.func_180495_p(pos);

    // Placing into a position that holds a half slab of any SlabVersionBlock returns that existing
    // state set to DOUBLE, keeping its other properties.
    if (blockState.func_177230_c() instanceof SlabVersionBlock) {
      SlabBlock.SlabType slabType = PropertyUtils.get(blockState, SlabBlock.TYPE);

      if (slabType != SlabBlock.SlabType.DOUBLE) {
        return PropertyUtils.set(blockState, SlabBlock.TYPE, SlabBlock.SlabType.DOUBLE);
      }
    }

    // Gives BOTTOM on an upward face, or on a side face hit at or below half height. For example,
    // hitY 0.3 gives BOTTOM and 0.7 gives TOP; a downward face always gives TOP.
    SlabBlock.SlabType newSlabType = facing != EnumFacing.DOWN && (facing == EnumFacing.UP || hitY <= 0.5D) ? SlabBlock.SlabType.BOTTOM : SlabBlock.SlabType.TOP;

    return PropertyUtils.set(super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer), SlabBlock.TYPE, newSlabType);
  }

  @Override
  public int func_149745_a(Random random) {
    // Reports one item here. The DOUBLE count is set directly by func_180653_a below, which builds
    // its own stack size.
    return 1;
  }

  @Override
  public void func_180657_a(World worldIn, EntityPlayer player, final BlockPos pos, IBlockState state, TileEntity te, ItemStack stack) {
    player.func_71020_j(0.025F);
    // The fortune level comes from the tool stack and goes straight to func_180653_a, which does
    // not read the 1.0F chance argument.
    int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
    this.func_180653_a(worldIn, pos, state, 1.0F, fortune);
  }

  @Override
  public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {
    // Drops run only where field_72995_K is false, and they are skipped when func_180660_a returns
    // Items.field_190931_a.
    if (!worldIn.field_72995_K) {
      final Item item = this.func_180660_a(state, worldIn.field_73012_v, fortune);

      if (item == Items.field_190931_a) {
        return;
      }

      // A DOUBLE slab drops a stack of 2 and any half slab drops 1, using the damage value from
      // func_180651_a.
      int amount = PropertyUtils.get(state, SlabBlock.TYPE) == SlabBlock.SlabType.DOUBLE ? 2 : 1;

      this.func_180635_a(worldIn, pos, new ItemStack(item, amount, this.func_180651_a(state)));
    }
  }
}
