// Stand-in for Minecraft 1.12.2 net.minecraft.advancements.critereon.PlacedBlockTrigger: keeps what it is handed.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class PlacedBlockTrigger {
    /** Positions the trigger was fired for (no advancements are kept here). */
    public final List<BlockPos> triggered = new ArrayList<>();

    public void func_193173_a(EntityPlayerMP player, BlockPos pos, ItemStack stack) { // trigger
        triggered.add(pos);
    }
}
