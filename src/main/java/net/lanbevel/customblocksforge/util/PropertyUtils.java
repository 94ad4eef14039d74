/*
 * Bridges IBlockState to the mod's property model by casting each state to MinecraftBlockState, so
 * every state passed in must be of that type or a ClassCastException follows.
 */
package net.lanbevel.customblocksforge.util;

import net.minecraft.block.state.IBlockState;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksforge.property.PropertyConverter;

public class PropertyUtils {
  public static <T extends Comparable<T>> T get(IBlockState state, ModProperty<T> property) {
    return ((MinecraftBlockState) state).getStateValue(property);
  }

  public static <T> T getMC(IBlockState state, ModProperty<?> property) {
    // Reads the mod value, then PropertyConverter turns it into the Minecraft-side value; T is
    // inferred from the caller's target type.
    return PropertyConverter.convertModValueToMinecraft(get(state, property));
  }

  /**
   * Expects pairs such as (FACING, north, OPEN, true); each pair is applied to the state returned
   * by the previous one, so later pairs see earlier changes, and an odd count fails reading past
   * the array's end.
   */
  public static <T extends Comparable<T>> IBlockState set(IBlockState state, Object... propertiesAndValues) {
    MinecraftBlockState minecraftBlockState = (MinecraftBlockState) state;

    int index = 0;

    // Arguments alternate between a property and the value to set for it
    while (index < propertiesAndValues.length) {
      minecraftBlockState = minecraftBlockState.setStateValue((ModProperty) propertiesAndValues[index++],
          (Comparable) propertiesAndValues[index++]);
    }

    // With no arguments the original state comes back unchanged.
    return (IBlockState) minecraftBlockState;
  }
}
