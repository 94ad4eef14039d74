// Stand-in for Minecraft 1.12.2 net.minecraft.block.properties.PropertyHelper: only what the mod calls.
package net.minecraft.block.properties;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final Class<T> valueClass;

    protected PropertyHelper(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public Class<T> func_177699_b() {
        return valueClass;
    }

    /** Two properties are the same when kind, name, value class and values agree, so a new property made like an old one finds the old one's values. */
    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) return false;
        PropertyHelper<?> other = (PropertyHelper<?>) o;
        return name.equals(other.name) && valueClass == other.valueClass && func_177700_c().equals(other.func_177700_c());
    }

    @Override
    public int hashCode() {
        return 31 * valueClass.hashCode() + name.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", values=" + func_177700_c() + "}";
    }
}
