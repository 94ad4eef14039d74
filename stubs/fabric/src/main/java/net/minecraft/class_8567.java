// Stand-in for Minecraft 1.20.2 net.minecraft.class_8567 (LootContextParameterSet): only its Builder is used.
package net.minecraft;

public class class_8567 {
    public static class class_8568 {
        public class_8568(class_3218 world) {
        }
    }
}
