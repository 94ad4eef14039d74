/*
 * Enum-valued IMinecraftProperty whose value type must be both an enum and IStringSerializable, so
 * each value can be named through getName(T) and read back with parseValue.
 */
package net.lanbevel.customblocks.minecraft.properties;

import java.util.Collection;
import java.util.Optional;

import net.lanbevel.customblocks.block.property.IStringSerializable;

public interface IMinecraftEnumProperty<T extends Enum<T> & IStringSerializable>
    extends IMinecraftProperty<T> {

  @Override
  String getName();

  @Override
  Collection<T> getAllowedValues();

  @Override
  Class<T> getValueClass();

  @Override
  Optional<T> parseValue(String text);

  @Override
  String getName(T object);
}
