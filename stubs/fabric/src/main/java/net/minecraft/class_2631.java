// Stand-in for Minecraft 1.20.2 net.minecraft.class_2631 (SkullBlockEntity): owner profile and powered ticks.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import org.jetbrains.annotations.Nullable;

public class class_2631 extends class_2586 {
    @Nullable
    private GameProfile owner;
    private int poweredTicks;
    private boolean powered;

    public class_2631(class_2338 pos, class_2680 state) {
        super(class_2591.field_11913, pos, state);
    }

    public static void method_47589(class_1937 world, class_2338 pos, class_2680 state, class_2631 blockEntity) {
        blockEntity.powered = world.method_49803(pos);
        if (blockEntity.powered) blockEntity.poweredTicks++;
    }

    public float method_47588(float tickDelta) {
        return powered ? poweredTicks + tickDelta : poweredTicks;
    }

    @Nullable
    public GameProfile method_11334() {
        // Always null here, since nothing sets the owner; vanilla fills it from NBT or setOwner.
        return owner;
    }
}
