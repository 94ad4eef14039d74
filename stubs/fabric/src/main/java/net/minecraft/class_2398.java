// Stand-in for Minecraft 1.20.2 net.minecraft.class_2398 (ParticleTypes): only what the mod calls.
package net.minecraft;

public class class_2398 {
    public static final class_2396<class_2388> field_11206 = new class_2396<>() {
        @Override
        public String toString() {
            return "falling_dust";
        }
    };
}
