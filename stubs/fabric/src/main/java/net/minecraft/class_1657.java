// Stand-in for Minecraft 1.20.2 net.minecraft.class_1657 (PlayerEntity): abilities, exhaustion, stats and the sync ids
// of the screens it opens.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;
import org.jetbrains.annotations.Nullable;

public abstract class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    /** Stat counts, keyed by the class_3445 stat or by the class_2960 id of a custom stat. */
    public final Map<Object, Integer> stats = new HashMap<>();
    public float exhaustion;
    private int syncId;

    protected class_1657(class_1937 world) {
        super(world);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    public void method_7322(float exhaustion) {
        this.exhaustion += exhaustion;
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public void method_7281(class_2960 stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public OptionalInt method_17355(@Nullable class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        syncId = syncId % 100 + 1;
        return OptionalInt.of(syncId);
    }
}
