/*
 * Gives the vertical slab block its world behaviour: decoding states from metadata, working out
 * placement and neighbour-driven states through VerticalSlabBlock, and dropping two items for a
 * double slab. It is registered with VerticalSlabItemBlock, the item that merges slabs. Both the
 * display state and neighbour updates pass the world to the shared state logic, first wrapping a
 * ChunkCacheOF view in OptifineBlockAccess.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.block.Block;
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
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.VerticalSlabBlock;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.EnumDirection;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksforge.OptifineBlockAccess;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class VerticalSlabVersionBlock extends VersionBlock {
  public VerticalSlabVersionBlock(ModBlock modBlock) {
    super(modBlock, VerticalSlabItemBlock.class);
  }

  public IBlockState func_176203_a(int meta) {
    // Bit 0 picks the axis, and bits 1 and 2 index SlabType.values(). For example, meta 5 (binary
    // 101) gives axis X and the SlabType at index 2.
    VerticalSlabBlock.EnumAxis axis = (meta & 1) == 0 ? VerticalSlabBlock.EnumAxis.Z : VerticalSlabBlock.EnumAxis.X;

    VerticalSlabBlock.SlabType slabType = VerticalSlabBlock.SlabType.values()[((meta >> 1) & 3)];

    return PropertyUtils.set(this.func_176223_P(), VerticalSlabBlock.AXIS, axis, VerticalSlabBlock.TYPE, slabType);
  }

  public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
    MinecraftBlockAccess mcAccess;
    // Matches the ChunkCacheOF class by name, with or without its package. Any other access is
    // cast directly and must implement MinecraftBlockAccess.
    if (worldIn.getClass().getName().equals("net.optifine.override.ChunkCacheOF")
            || worldIn.getClass().getName().equals("ChunkCacheOF")) {
      mcAccess = new OptifineBlockAccess(worldIn);
    } else {
      mcAccess = (MinecraftBlockAccess) worldIn;
    }

    return (IBlockState) VerticalSlabBlock.getStateFromNeighbours(mcAccess, (MinecraftBlockPosition) pos, (MinecraftBlockState) state);
  }

  public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
    EnumFacing lookingDirection = this.getPlacementHorizontalFacing(placer);
    MinecraftBlockState blockState = (MinecraftBlockState) this.func_176223_P();
    // Facing and look direction map to the custom enums by their upper-cased names, so those enums
    // need constants named like the platform's facings.
    return (IBlockState) VerticalSlabBlock.getStateFromNeighbours(blockState, (MinecraftBlockAccess) worldIn, (MinecraftBlockPosition) pos, EnumDirection.valueOf(facing.func_176610_l().toUpperCase()), Direction.valueOf(lookingDirection.func_176610_l().toUpperCase()), hitX, hitY, hitZ);
  }

  public EnumFacing getPlacementHorizontalFacing(EntityLivingBase player) {
    // A null placer defaults to NORTH.
    return player == null ? EnumFacing.NORTH : player.func_174811_aO();
  }

  /**
   * Never replaceable, so placing another block here does not overwrite the slab.
   */
  public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) {
    return false;
  }

  public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
    MinecraftBlockAccess mcAccess;
    if (worldIn.getClass().getName().equals("net.optifine.override.ChunkCacheOF")
            || worldIn.getClass().getName().equals("ChunkCacheOF")) {
      mcAccess = new OptifineBlockAccess(worldIn);
    } else {
      mcAccess = (MinecraftBlockAccess) worldIn;
    }

    // Recomputes the state from neighbours on each neighbour change. Flag 2 sends the new state to
    // clients without notifying neighbours.
    worldIn.func_180501_a(pos, (IBlockState) VerticalSlabBlock.getStateFromNeighbours(mcAccess, (MinecraftBlockPosition) pos, (MinecraftBlockState) state), 2);
    super.func_189540_a(state, worldIn, pos, blockIn, fromPos);
  }

  public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack stack) {
    // Adds 0.025 exhaustion, then drops with chance 1 using the tool's fortune level.
    player.func_71020_j(0.025F);
    int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
    this.func_180653_a(worldIn, pos, state, 1.0F, fortune);
  }

  public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {
    // Drops only on the server, and only when a random float in [0, 1) is at most chance, so a
    // chance of 1 always drops.
    if (!worldIn.field_72995_K && worldIn.field_73012_v.nextFloat() <= chance) {
      Item item = this.func_180660_a(state, worldIn.field_73012_v, fortune);

      if (item != Items.field_190931_a) {
        // A double slab drops two items and a single slab drops one. The damage value comes from
        // the state.
        int amount = PropertyUtils.get(state, VerticalSlabBlock.TYPE) == VerticalSlabBlock.SlabType.DOUBLE ? 2 : 1;

        func_180635_a(worldIn, pos, new ItemStack(item, amount, this.func_180651_a(state)));
      }
    }
  }
}
