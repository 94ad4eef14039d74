// Stand-in for Minecraft 1.20.2 net.minecraft.class_2484 (SkullBlock): only its skull type types are used.
package net.minecraft;

public class class_2484 extends class_2248 {
    private final class_2485 type;

    public class_2484(class_2485 type, class_4970.class_2251 settings) {
        super(settings);
        this.type = type;
    }

    public interface class_2485 {
    }

    public enum class_2486 implements class_2485 {
        field_11510("PLAYER");

        class_2486(String name) {
            EnumNames.set(this, name);
        }
    }
}
