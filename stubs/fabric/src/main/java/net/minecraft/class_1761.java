// Stand-in for Minecraft 1.20.2 net.minecraft.class_1761 (ItemGroup): the stacks its collector adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

/**
 * Creative tab that keeps the stacks its collector adds.
 */
public class class_1761 {
    private final class_7914 entryCollector;
    private final List<class_1799> displayStacks = new ArrayList<>();
    private final List<class_1799> searchTabStacks = new ArrayList<>();

    class_1761(class_7914 entryCollector) {
        this.entryCollector = entryCollector;
    }

    public void method_47306(class_8128 displayContext) {
        displayStacks.clear();
        searchTabStacks.clear();
        // Unlike vanilla, adding the same stack twice is not rejected here.
        entryCollector.accept(displayContext, (stack, visibility) -> {
            if (stack.method_7947() != 1) throw new IllegalArgumentException("Stack size must be exactly 1");
            if (visibility != class_7705.field_40193) displayStacks.add(stack);
            if (visibility != class_7705.field_40192) searchTabStacks.add(stack);
        });
    }

    public Collection<class_1799> method_47313() {
        return displayStacks;
    }

    public Collection<class_1799> method_47312() {
        return searchTabStacks;
    }

    public interface class_7704 {
        void method_45417(class_1799 stack, class_7705 visibility);
    }

    public enum class_7705 {
        field_40191("PARENT_AND_SEARCH_TABS"),
        field_40192("PARENT_TAB_ONLY"),
        field_40193("SEARCH_TAB_ONLY");

        class_7705(String name) {
            EnumNames.set(this, name);
        }
    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public record class_8128() {
    }

    public static class class_7913 {
        private class_7914 entryCollector = (context, entries) -> { };

        public class_7913() {
        }

        /**
         * The name is ignored here; vanilla keeps it as the tab's title.
         */
        public class_7913 method_47321(class_2561 displayName) {
            return this;
        }

        /**
         * The icon supplier is ignored here; vanilla keeps it for the tab's icon.
         */
        public class_7913 method_47320(Supplier<class_1799> icon) {
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(entryCollector);
        }
    }
}
