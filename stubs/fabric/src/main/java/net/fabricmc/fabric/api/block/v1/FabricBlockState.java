// Stand-in for Fabric API net.fabricmc.fabric.api.block.v1.FabricBlockState: the mod calls none of its members.
package net.fabricmc.fabric.api.block.v1;

public interface FabricBlockState {
}
