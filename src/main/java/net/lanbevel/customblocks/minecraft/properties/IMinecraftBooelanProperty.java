/*
 * Boolean specialisation of IMinecraftProperty that re-declares five of its methods with Boolean
 * fixed as the value type.
 */
package net.lanbevel.customblocks.minecraft.properties;

import java.util.Collection;
import java.util.Optional;

public interface IMinecraftBooelanProperty extends IMinecraftProperty<Boolean> {

    @Override
    String getName();

    @Override
    Collection<Boolean> getAllowedValues();

    @Override
    Class<Boolean> getValueClass();

    @Override
    Optional<Boolean> parseValue(String text);

    @Override
    String getName(Boolean object);
}
