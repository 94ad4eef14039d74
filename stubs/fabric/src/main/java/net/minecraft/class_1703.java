// Stand-in for Minecraft 1.20.2 net.minecraft.class_1703 (ScreenHandler): only what the mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps only its type and drops the sync id, which vanilla stores.
 */
public abstract class class_1703 {
    @Nullable
    private final class_3917<?> type;

    protected class_1703(@Nullable class_3917<?> type, int syncId) {
        this.type = type;
    }

    public abstract boolean method_7597(class_1657 player);

    protected static boolean method_17695(class_3914 context, class_1657 player, class_2248 block) {
        return context.method_17396((world, pos) -> world.method_8320(pos).method_27852(block)
            && player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= 64.0, true);
    }
}
