// Stand-in for Minecraft 1.20.2 net.minecraft.class_7923 (Registries): the registries the mod uses. As in vanilla,
// loading the registries also loads the vanilla blocks and items into them.
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_2348<>("air", class_7924.field_41254);
    public static final class_7922<class_1792> field_41178 = new class_2348<>("air", class_7924.field_41197);
    public static final class_2378<class_3414> field_41172 = new class_2370<>(class_7924.field_41225);
    public static final class_2378<class_1761> field_44687 = new class_2370<>(class_7924.field_44688);

    static {
        for (Class<?> c : new Class<?>[] {class_2246.class, class_1802.class}) {
            try {
                Class.forName(c.getName(), true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new ExceptionInInitializerError(e);
            }
        }
    }
}
