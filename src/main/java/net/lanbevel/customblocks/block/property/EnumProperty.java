/*
 * Named property over an enum type. When it is built through create, its allowed values are every
 * constant of that enum in declaration order.
 */
package net.lanbevel.customblocks.block.property;

import java.util.Arrays;
import java.util.Collection;

public class EnumProperty<T extends Enum<T> & IStringSerializable> implements ModProperty<T> {
  private final String name;
  private final Class<T> valueClass;
  private final Collection<T> allowedValues;

  protected EnumProperty(String name, Class<T> valueClass, Collection<T> allowedValues) {
    this.name = name;
    this.valueClass = valueClass;
    this.allowedValues = allowedValues;
  }

  public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> create(String name, Class<T> valueClass) {
    // Arrays.asList wraps the constant array in a fixed-size list, so the allowed values cannot be
    // added to or removed.
    return new EnumProperty<>(name, valueClass, Arrays.asList(valueClass.getEnumConstants()));
  }

  public String getName() {
    return name;
  }

  public Class<T> getValueClass() {
    return valueClass;
  }

  public Collection<T> getAllowedEnumValues() {
    return allowedValues;
  }
}
