// Stand-in for Minecraft 1.12.2 net.minecraft.block.BlockStairs: only what the mod calls (instanceof checks).
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class BlockStairs extends Block {
    public BlockStairs(IBlockState modelState) {
        super(modelState.func_185904_a());
    }
}
