// Stand-in for Minecraft 1.12.2 net.minecraft.entity.player.EntityPlayer: only what the mod calls.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities(); // capabilities
    /** Kept stand-in state: counted stats, exhaustion and the inventory last shown (no screen opens). */
    public final Map<StatBase, Integer> stats = new HashMap<>();
    public float exhaustion;
    public IInventory shownInventory;

    public EntityPlayer(World world) {
        super(world);
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }

    public void func_71029_a(StatBase stat) { // addStat
        stats.merge(stat, 1, Integer::sum);
    }

    public void func_71020_j(float amount) { // addExhaustion
        exhaustion += amount;
    }

    public void func_71007_a(IInventory inventory) { // displayGUIChest
        shownInventory = inventory;
    }

    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) { // canPlayerEdit
        return field_71075_bZ.field_75099_e;
    }
}
