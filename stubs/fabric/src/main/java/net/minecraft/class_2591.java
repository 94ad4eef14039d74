// Stand-in for Minecraft 1.20.2 net.minecraft.class_2591 (BlockEntityType): factory plus the blocks it supports.
package net.minecraft;

import com.google.common.collect.ImmutableSet;
import java.util.Set;
import org.jetbrains.annotations.Nullable;

public class class_2591<T extends class_2586> {
    public static final class_2591<class_2636> field_11889 = new class_2591<>(class_2636::new, ImmutableSet.of(class_2246.field_10260));
    public static final class_2591<class_2580> field_11890 = new class_2591<>(class_2580::new, ImmutableSet.of(class_2246.field_10327));
    /**
     * Empty block set, so method_20526 is false for every state; vanilla's skull type lists its
     * skull blocks.
     */
    public static final class_2591<class_2631> field_11913 = new class_2591<>(class_2631::new, ImmutableSet.of());
    public static final class_2591<class_3719> field_17380 = new class_2591<>(class_3719::new, ImmutableSet.of());

    private final class_5559<? extends T> factory;
    private final Set<class_2248> field_19315;

    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.field_19315 = blocks;
    }

    @Nullable
    public T method_11032(class_2338 pos, class_2680 state) {
        return factory.create(pos, state);
    }

    public boolean method_20526(class_2680 state) {
        return field_19315.contains(state.method_26204());
    }

    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
