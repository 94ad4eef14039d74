// Stand-in for Minecraft 1.20.2 net.minecraft.class_3481 (BlockTags): only what the mod calls; of the vanilla
// contents only dirt is filled in (the other listed blocks have no stand-in).
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_15504 = of("walls");
    public static final class_6862<class_2248> field_16584 = of("fences");
    public static final class_6862<class_2248> field_17619 = of("wooden_fences");
    public static final class_6862<class_2248> field_21952 = of("fire");
    public static final class_6862<class_2248> field_22276 = of("wall_post_override");
    public static final class_6862<class_2248> field_29822 = of("dirt").add(class_2246.field_10566);

    private static class_6862<class_2248> of(String id) {
        return class_6862.method_40092(class_7924.field_41254, new class_2960("minecraft", id));
    }
}
