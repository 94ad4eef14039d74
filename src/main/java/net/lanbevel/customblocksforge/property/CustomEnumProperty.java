package net.lanbevel.customblocksforge.property;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import net.minecraft.block.properties.PropertyHelper;
import net.lanbevel.customblocks.block.property.IStringSerializable;

/**
 * A game property over one of the core's enums. A value is named by its getName() when it is
 * IStringSerializable, else by its lower-case constant name. PropertyConverter finds the static
 * (String, Class, Collection) factory by reflection.
 */
public class CustomEnumProperty<T extends Enum<T>> extends PropertyHelper<T> {

  private final ImmutableSet<T> allowedValues;
  private final Map<String, T> valuesByName = new HashMap<>();

  protected CustomEnumProperty(String name, Class<T> valueClass, Collection<T> allowedValues) {
    super(name, valueClass);
    this.allowedValues = ImmutableSet.copyOf(allowedValues);
    for (T value : this.allowedValues) {
      valuesByName.put(func_177702_a(value), value);
    }
  }

  public static <T extends Enum<T>> CustomEnumProperty<T> create(String name, Class<T> valueClass,
      Collection<T> allowedValues) {
    return new CustomEnumProperty<>(name, valueClass, allowedValues);
  }

  @Override
  public Collection<T> func_177700_c() {
    return allowedValues;
  }

  @Override
  public String func_177702_a(T value) {
    return value instanceof IStringSerializable ? ((IStringSerializable) value).getName()
        : value.name().toLowerCase(Locale.ROOT);
  }

  @Override
  public Optional<T> func_185929_b(String value) {
    return Optional.fromNullable(valuesByName.get(value));
  }
}
