// Stand-in for Minecraft 1.12.2 net.minecraft.entity.player.EntityPlayerMP: only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World world) {
        super(world);
    }
}
