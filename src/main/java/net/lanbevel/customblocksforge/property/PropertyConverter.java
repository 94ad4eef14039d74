/*
 * Translates between the mod's property and value types and Minecraft's block-state properties.
 * convertModProperty builds one PropertyHelper per mod property and keeps it in a static map, so
 * every state of a block sees the same property instance. The value converters map Direction to
 * and from EnumFacing, and Axis to and from BlockLog.EnumAxis. All other values pass through an
 * unchecked cast whose target type is chosen by the caller.
 */
package net.lanbevel.customblocksforge.property;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockLog;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyHelper;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.util.EnumFacing;
import net.lanbevel.customblocks.block.property.Axis;
import net.lanbevel.customblocks.block.property.AxisProperty;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.DirectionProperty;
import net.lanbevel.customblocks.block.property.EnumProperty;
import net.lanbevel.customblocks.block.property.IntProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.RotationProperty;

public class PropertyConverter {
  /**
   * The map is keyed by the mod property's equals and hashCode, is never cleared, and is not
   * synchronized. Because computeIfAbsent records nothing when the factory returns null,
   * unsupported properties are rebuilt and return null on every call.
   */
  private static final Map<ModProperty<?>, PropertyHelper<?>> PROPERTY_CACHE = new HashMap<>();

  @SuppressWarnings("unchecked")
  public static <T extends Comparable<T>> PropertyHelper<T> convertModProperty(
      ModProperty<?> modProperty) {
    return (PropertyHelper<T>)
        PROPERTY_CACHE.computeIfAbsent(
            modProperty,
            key -> {
              // RotationProperty is tested before IntProperty, so a property matching both takes
              // the first branch. Both branches build the same integer property from name, min and
              // max.
              if (modProperty instanceof BoolProperty) {
                return PropertyBool.func_177716_a(((BoolProperty) modProperty).getName());
              } else if (modProperty instanceof RotationProperty) {
                return PropertyInteger.func_177719_a(
                    ((RotationProperty) modProperty).getName(),
                    ((RotationProperty) modProperty).getMin(),
                    ((RotationProperty) modProperty).getMax());
              } else if (modProperty instanceof IntProperty) {
                return PropertyInteger.func_177719_a(
                    ((IntProperty) modProperty).getName(),
                    ((IntProperty) modProperty).getMin(),
                    ((IntProperty) modProperty).getMax());
              } else if (modProperty instanceof DirectionProperty) {
                // The mod property's own name is ignored: every DirectionProperty becomes a
                // horizontal property named "facing", and every AxisProperty below becomes "axis".
                return PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
              } else if (modProperty instanceof AxisProperty) {
                return PropertyEnum.func_177709_a("axis", BlockLog.EnumAxis.class);
              } else if (modProperty instanceof EnumProperty) {
                // Looks up the static (String, Class, Collection) factory of CustomEnumProperty
                Method createMethod = null;
                // Takes the first static three-parameter method whose first parameter is String
                // and third is Collection; the middle parameter type is not checked. The scan
                // repeats for each EnumProperty not yet cached.
                for (Method method : CustomEnumProperty.class.getDeclaredMethods()) {
                    if(!Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 3) {
                        continue;
                    }

                    Class<?>[] parameterTypes = method.getParameterTypes();
                    if(!parameterTypes[0].equals(String.class) || !parameterTypes[2].equals(Collection.class)) {
                        continue;
                    }

                    createMethod = method;
                    break;
                }

                // Without a matching factory nothing is cached, and the caller receives null.
                if(createMethod == null) {
                  return null;
                }


                try {
                  EnumProperty<?> property = (EnumProperty<?>) modProperty;
                  // A null receiver suits the static factory. It receives the property's name,
                  // value class and allowed values, and reflection failures are printed and turned
                  // into null.
                  return (PropertyHelper<T>)
                      createMethod.invoke(
                          null,
                          property.getName(),
                          property.getValueClass(),
                          property.getAllowedEnumValues());
                } catch (IllegalAccessException | InvocationTargetException e) {
                  e.printStackTrace();
                  return null;
                }
              }

              // Any other ModProperty subtype has no Minecraft counterpart and yields null.
              return null;
            });
  }

  @SuppressWarnings("unchecked")
  public static <T, R> R convertModValueToMinecraft(T value) {
    // Only the four horizontal directions are mapped. Any other Direction falls through both
    // checks and is returned unconverted.
    if (value instanceof Direction) {
      switch ((Direction) value) {
        case SOUTH:
          return cast(EnumFacing.SOUTH);
        case NORTH:
          return cast(EnumFacing.NORTH);
        case WEST:
          return cast(EnumFacing.WEST);
        case EAST:
          return cast(EnumFacing.EAST);
      }
    }

    if (value instanceof Axis) {
      switch ((Axis) value) {
        case X:
          return cast(BlockLog.EnumAxis.X);
        case Y:
          return cast(BlockLog.EnumAxis.Y);
        case Z:
          return cast(BlockLog.EnumAxis.Z);
      }
    }

    // Booleans, integers and custom enum values pass unchanged; for example, an Integer 3 for a
    // rotation stays 3. A null value also ends here and returns null.
    return cast(value);
  }

  public static <T> T convertMinecraftValueToMod(Object value) {
    // EnumFacing values other than these four are returned as they are.
    if (value instanceof EnumFacing) {
      switch ((EnumFacing) value) {
        case NORTH:
          return cast(Direction.NORTH);
        case SOUTH:
          return cast(Direction.SOUTH);
        case WEST:
          return cast(Direction.WEST);
        case EAST:
          return cast(Direction.EAST);
      }
    }

    // Any axis other than X or Z reads back as Axis.Y.
    if (value instanceof BlockLog.EnumAxis) {
      switch ((BlockLog.EnumAxis) value) {
        case X:
          return cast(Axis.X);
        case Z:
          return cast(Axis.Z);
        default:
          return cast(Axis.Y);
      }
    }

    return cast(value);
  }

  @SuppressWarnings("unchecked")
  private static <T> T cast(Object obj) {
    return (T) obj;
  }
}
