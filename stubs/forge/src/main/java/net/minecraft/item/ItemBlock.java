// Stand-in for Minecraft 1.12.2 net.minecraft.item.ItemBlock: only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a; // block

    public ItemBlock(Block block) {
        field_150939_a = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    public Block func_179223_d() { // getBlock
        return field_150939_a;
    }

    /** setTileEntityNBT: stand-in stacks carry no NBT, so there is nothing to copy. */
    public static boolean func_179224_a(World world, EntityPlayer player, BlockPos pos, ItemStack stack) {
        return false;
    }

    /** onItemUse: places the block in the clicked cell if it is replaceable, else in the one beside it, and uses one item. */
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side,
            float hitX, float hitY, float hitZ) {
        if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)) pos = pos.func_177972_a(side);
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || !player.func_175151_a(pos, side, stack)
                || !world.func_190527_a(field_150939_a, pos, false, side, null)) {
            return EnumActionResult.FAIL;
        }
        IBlockState state = field_150939_a.func_180642_a(world, pos, side, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()), player);
        if (world.func_180501_a(pos, state, 11)) {
            state = world.func_180495_p(pos);
            if (state.func_177230_c() == field_150939_a) {
                func_179224_a(world, player, pos, stack);
                field_150939_a.func_180633_a(world, pos, state, player, stack);
            }
            stack.func_190918_g(1);
        }
        return EnumActionResult.SUCCESS;
    }

    /** canPlaceBlockOnSide: as onItemUse chooses the cell, then whether the block may go there. */
    public boolean func_179222_a(World world, BlockPos pos, EnumFacing side, EntityPlayer player, ItemStack stack) {
        Block block = world.func_180495_p(pos).func_177230_c();
        if (block == Blocks.field_150431_aC && block.func_176200_f(world, pos)) {
            side = EnumFacing.UP;
        } else if (!block.func_176200_f(world, pos)) {
            pos = pos.func_177972_a(side);
        }
        return world.func_190527_a(field_150939_a, pos, false, side, null);
    }
}
