// Stand-in for Minecraft 1.12.2 net.minecraft.inventory.IInventory: a container of item slots (no member is called).
package net.minecraft.inventory;

public interface IInventory {
}
