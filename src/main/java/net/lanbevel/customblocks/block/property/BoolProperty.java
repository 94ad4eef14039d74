/*
 * Boolean block-state property identified only by its name, with true and false as its fixed
 * allowed values; the static factory and subclasses both go through the protected constructor.
 */
package net.lanbevel.customblocks.block.property;

import com.google.common.collect.ImmutableSet;

public class BoolProperty implements ModProperty<Boolean> {

  private final String name;
  private final ImmutableSet<Boolean> allowedValues = ImmutableSet.of(true, false);

  protected BoolProperty(String name) {
    this.name = name;
  }

  public static BoolProperty create(String name) {
    return new BoolProperty(name);
  }

  public String getName() {
    return name;
  }

  public ImmutableSet<Boolean> getAllowedValues() {
    return allowedValues;
  }

}
