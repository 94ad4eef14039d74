// Stand-in for Minecraft 1.20.2 net.minecraft.class_836 (SkullBlockEntityRenderer): only what the mod calls.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import org.jetbrains.annotations.Nullable;

public class class_836 {
    public class_836(class_5614.class_5615 ctx) {
    }

    public static class_1921 method_3578(class_2484.class_2485 type, @Nullable GameProfile profile) {
        return class_1921.method_23579();
    }

    /**
     * The body is empty here; Minecraft's renderer draws the skull model.
     */
    public void method_3569(class_2631 entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
    }
}
