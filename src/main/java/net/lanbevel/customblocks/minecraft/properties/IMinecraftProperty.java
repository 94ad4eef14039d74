/*
 * Contract for a game state property over comparable values: its name, allowed values, value
 * class, parsing from text, and naming a value.
 */
package net.lanbevel.customblocks.minecraft.properties;

import java.util.Collection;
import java.util.Optional;

public interface IMinecraftProperty<T extends Comparable<T>> {
  String getName();

  Collection<T> getAllowedValues();

  Class<T> getValueClass();

  Optional<T> parseValue(String text);

  String getName(T object);
}
