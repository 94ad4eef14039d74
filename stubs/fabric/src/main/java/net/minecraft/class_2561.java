// Stand-in for Minecraft 1.20.2 net.minecraft.class_2561 (Text): literal or translatable text; no language files here,
// so a translatable text reads as its key. The factories build class_5250 through its (String, boolean, Object...)
// constructor: text or key, whether it is translatable, and the translation arguments.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43473() {
        return method_43470("");
    }

    static class_5250 method_43470(String text) {
        return new class_5250(text, false);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key, true);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, true, args);
    }
}
