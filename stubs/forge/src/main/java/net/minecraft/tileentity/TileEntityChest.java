// Stand-in for Minecraft 1.12.2 net.minecraft.tileentity.TileEntityChest: only what the mod calls.
package net.minecraft.tileentity;

import net.minecraft.block.BlockChest;
import net.minecraft.inventory.IInventory;

public class TileEntityChest extends TileEntity implements IInventory {
    private final BlockChest.Type type;
    private String customName;

    public TileEntityChest(BlockChest.Type type) {
        this.type = type;
    }

    public void func_190575_a(String name) { // setCustomName
        customName = name;
    }

    /**
     * An empty custom name is returned as is; Minecraft gives "container.chest" for it, as for
     * null.
     */
    public String func_70005_c_() { // getName
        return customName != null ? customName : "container.chest";
    }
}
