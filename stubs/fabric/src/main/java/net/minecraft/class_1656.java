// Stand-in for Minecraft 1.20.2 net.minecraft.class_1656 (PlayerAbilities), implied by class_1657: the creative flag.
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}
