/*
 * An item block that passes both Block arguments to CustomItemBlock unchanged and adds no
 * behaviour of its own.
 */
package net.lanbevel.customblocksforge.block;

import net.minecraft.block.Block;

public class HedgeItemBlock extends CustomItemBlock {

    public HedgeItemBlock(Block mcBlock, Block suppliedBlock) {
        super(mcBlock, suppliedBlock);
    }
}
