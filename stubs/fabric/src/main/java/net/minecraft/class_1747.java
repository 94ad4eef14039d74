// Stand-in for Minecraft 1.20.2 net.minecraft.class_1747 (BlockItem): places its block from a placement context.
package net.minecraft;

import java.util.Map;

/**
 * Block item whose placement is a cut-down form of vanilla's.
 */
public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_2248 method_7711() {
        return block;
    }

    public class_1269 method_7712(class_1750 context) {
        if (!context.method_7716()) return class_1269.field_5814;
        class_2680 state = method_7711().method_9605(context);
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        // Unlike vanilla, a successful placement here emits no block-place game event, triggers no
        // placement criteria and writes no block entity data from the stack.
        if (state == null || !state.method_26184(world, pos) || !world.method_8652(pos, state, 11)) return class_1269.field_5814;
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();
        class_2680 placed = world.method_8320(pos);
        if (placed.method_27852(state.method_26204())) placed.method_26204().method_9567(world, pos, placed, player, stack);
        class_2498 sounds = placed.method_26204().method_9573(placed);
        world.method_8396(player, pos, sounds.method_10598(), class_3419.field_15245, (sounds.method_10597() + 1.0F) / 2.0F, sounds.method_10599() * 0.8F);
        if (player == null || !player.method_31549().field_7477) stack.method_7934(1);
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    public String method_7876() {
        return method_7711().method_9539();
    }

    public void method_7713(Map<class_2248, class_1792> map, class_1792 item) {
        map.put(method_7711(), item);
    }
}
