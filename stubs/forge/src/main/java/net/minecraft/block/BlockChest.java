// Stand-in for Minecraft 1.12.2 net.minecraft.block.BlockChest: only what the mod calls (its chest type enum).
package net.minecraft.block;

public abstract class BlockChest {
    public enum Type {
        BASIC, TRAP
    }
}
