// Stand-in for Minecraft 1.20.2 net.minecraft.class_1269 (ActionResult): only what the mod calls.
package net.minecraft;

public enum class_1269 {
    field_5812("SUCCESS"),
    field_21466("CONSUME"),
    field_33562("CONSUME_PARTIAL"),
    field_5811("PASS"),
    field_5814("FAIL");

    class_1269(String name) {
        EnumNames.set(this, name);
    }

    public static class_1269 method_29236(boolean swingHand) {
        return swingHand ? field_5812 : field_21466;
    }
}
