/*
 * Turns a block's state container into a predicate over block states; TRUE ignores the container
 * and accepts every state.
 */
package net.lanbevel.customblocksforge.multipart;

import java.util.function.Predicate;

import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public interface ICondition
{
    ICondition TRUE = blockState -> state -> true;

    Predicate<IBlockState> getPredicate(BlockStateContainer blockState);
}
