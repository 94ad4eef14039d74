// Stand-in for Minecraft 1.12.2 net.minecraft.tileentity.TileEntity: only what the mod calls.
package net.minecraft.tileentity;

public class TileEntity {
}
