/*
 * Translates block-state properties and their values between the customblocks model and class_2769
 * properties and constants. There are two parallel property lookups, and each memoises its result
 * per ModProperty in its own static map. They differ in which property kinds they accept. The
 * value converters mirror that split: the remap variant also handles slab types and wall heights.
 * convertMinecraftValueToMod turns class_2350 directions and axes back into mod values.
 */
package net.lanbevel.customblocksclient.convert;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2350;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2771;
import net.minecraft.class_4778;
import net.lanbevel.customblocks.block.general.SlabBlock;
import net.lanbevel.customblocks.block.general.WallBlock;
import net.lanbevel.customblocks.block.property.Axis;
import net.lanbevel.customblocks.block.property.AxisProperty;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.DirectionProperty;
import net.lanbevel.customblocks.block.property.EnumProperty;
import net.lanbevel.customblocks.block.property.IntProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.RotationProperty;
import net.lanbevel.customblocks.block.property.SlabTypeProperty;
import net.lanbevel.customblocks.block.property.WaterloggedProperty;

public class ModPropertyConverter {

    /**
     * Shared by every caller for the life of the class. Keys rely on ModProperty's equals and
     * hashCode, so equal properties receive the same class_2769 instance.
     */
    private static final Map<ModProperty<?>, class_2769<?>> PROPERTY_CACHE = new HashMap<>();
    /**
     * Kept apart from PROPERTY_CACHE because one ModProperty can map differently here. For
     * example, an EnumProperty over WallBlock.WallHeight becomes a class_4778-based property only
     * in this map.
     */
    private static final Map<ModProperty<?>, class_2769<?>> REMAPPED_PROPERTY_CACHE = new HashMap<>();

    /**
     * The cast is unchecked, so the caller's T is not verified against the property's value type.
     * When the lambda returns null, computeIfAbsent stores nothing. An unsupported kind is
     * therefore recomputed on each call and yields null.
     */
    public static <T extends Comparable<T>> class_2769<T> convertModProperty(ModProperty<?> modProperty) {
        return (class_2769<T>) PROPERTY_CACHE.computeIfAbsent(modProperty, key -> {
            // Tested before every other branch, so a WaterloggedProperty always maps to the shared
            // class_2741.field_12508, even if it would also match a later instanceof.
            if (modProperty instanceof WaterloggedProperty) {
                return class_2741.field_12508;
            }

            if (modProperty instanceof BoolProperty boolProperty) {
                return class_2746.method_11825(boolProperty.getName());
            } else if (modProperty instanceof DirectionProperty) {
                return class_2741.field_12481;
            } else if (modProperty instanceof AxisProperty) {
                return class_2741.field_12496;
            } else if (modProperty instanceof RotationProperty) {
                return class_2741.field_12532;
            } else if (modProperty instanceof IntProperty intProperty) {
                // Name, min and max pass through unchanged, so any bounds checking is left to
                // class_2758.method_11867.
                return class_2758.method_11867(intProperty.getName(), intProperty.getMin(), intProperty.getMax());
            } else if (modProperty instanceof EnumProperty modEnumProperty) {
                // Find the static enum property factory (String, Class, Collection) via reflection
                Method createMethod = null;
                // Takes the first static declared method of class_2754 that has three parameters,
                // with String first and Collection third. The second parameter's type is not
                // examined.
                for (Method method : class_2754.class.getDeclaredMethods()) {
                    if (!Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 3) continue;
                    if (!method.getParameterTypes()[0].equals(String.class) || !method.getParameterTypes()[2].equals(Collection.class))
                        continue;
                    createMethod = method;
                    break;
                }
                if (createMethod == null) return null;
                try {
                    return (class_2769<T>) createMethod.invoke(null, modEnumProperty.getName(), modEnumProperty.getValueClass(), modEnumProperty.getAllowedEnumValues());
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            return null;
        });
    }

    /**
     * Compared with convertModProperty, there is no WaterloggedProperty or IntProperty branch, and
     * SlabTypeProperty maps to class_2741.field_12485. Any kind not listed returns null and stays
     * uncached.
     */
    public static <T extends Comparable<T>> class_2769<T> remapModPropertyToMinecraft(ModProperty<?> modProperty) {
        return (class_2769<T>) REMAPPED_PROPERTY_CACHE.computeIfAbsent(modProperty, key -> {
            if (modProperty instanceof BoolProperty boolProperty) {
                return class_2746.method_11825(boolProperty.getName());
            } else if (modProperty instanceof DirectionProperty) {
                return class_2741.field_12481;
            } else if (modProperty instanceof AxisProperty) {
                return class_2741.field_12496;
            } else if (modProperty instanceof SlabTypeProperty) {
                return class_2741.field_12485;
            } else if (modProperty instanceof RotationProperty) {
                return class_2741.field_12532;
            } else if (modProperty instanceof EnumProperty) {
                // A wall-height enum becomes a class_2754 over class_4778 rather than over the
                // mod's enum. This matches remapModValueToMinecraft, which turns WallHeight values
                // into class_4778 constants.
                if(((EnumProperty) modProperty).getValueClass().equals(WallBlock.WallHeight.class)) {
                    return class_2754.method_11850(((EnumProperty) modProperty).getName(), class_4778.class);
                }

                // Find the static enum property factory (String, Class, Collection) via reflection
                Method createMethod = null;
                for (Method method : class_2754.class.getDeclaredMethods()) {
                    if (!Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 3) continue;
                    if (!method.getParameterTypes()[0].equals(String.class) || !method.getParameterTypes()[2].equals(Collection.class))
                        continue;
                    createMethod = method;
                    break;
                }

                if (createMethod == null) return null;
                try {
                    return (class_2769<T>) createMethod.invoke(null, ((EnumProperty) modProperty).getName(), ((EnumProperty<?>) modProperty).getValueClass(), ((EnumProperty<?>) modProperty).getAllowedEnumValues());
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }

            return null;
        });
    }

    /**
     * Only Direction NORTH, SOUTH, WEST and EAST and the three Axis constants are translated;
     * anything else comes back as is. For example, Axis.Y yields
     * class_2350.class_2351.field_11052, while a Boolean is returned unchanged.
     */
    public static <T> Object convertModValueToMinecraft(T value) {
        if (value instanceof  Direction) switch ((Direction) value) {
            case NORTH -> {
                return class_2350.field_11043;
            }
            case SOUTH -> {
                return class_2350.field_11035;
            }
            case WEST -> {
                return class_2350.field_11039;
            }
            case EAST -> {
                return class_2350.field_11034;
            }
        }

        if (value instanceof Axis) switch ((Axis) value) {
            case X -> {
                return class_2350.class_2351.field_11048;
            }
            case Y -> {
                return class_2350.class_2351.field_11052;
            }
            case Z -> {
                return class_2350.class_2351.field_11051;
            }
        }

        return value;
    }

    /**
     * Uses the same direction and axis mapping as convertModValueToMinecraft, plus slab types and
     * wall heights for properties produced by remapModPropertyToMinecraft.
     */
    public static <T> Object remapModValueToMinecraft(T value) {
        if (value instanceof  Direction) switch ((Direction) value) {
            case NORTH -> {
                return class_2350.field_11043;
            }
            case SOUTH -> {
                return class_2350.field_11035;
            }
            case WEST -> {
                return class_2350.field_11039;
            }
            case EAST -> {
                return class_2350.field_11034;
            }
        }

        if (value instanceof Axis) switch ((Axis) value) {
            case X -> {
                return class_2350.class_2351.field_11048;
            }
            case Y -> {
                return class_2350.class_2351.field_11052;
            }
            case Z -> {
                return class_2350.class_2351.field_11051;
            }
        }

        // Matches by uppercased getName, so every SlabType name must equal a class_2771 constant
        // name ignoring case, or valueOf throws IllegalArgumentException. The WallHeight check
        // below applies the same rule with class_4778.
        if (value instanceof SlabBlock.SlabType) return class_2771.valueOf(((SlabBlock.SlabType) value).getName().toUpperCase());

        if (value instanceof WallBlock.WallHeight) return class_4778.valueOf(((WallBlock.WallHeight) value).getName().toUpperCase());

        return value;
    }

    /**
     * Reverses the direction and axis cases: field_11043, field_11035, field_11039 and field_11034
     * map back to NORTH, SOUTH, WEST and EAST. Other constants and other types pass through
     * unchanged.
     */
    public static Object convertMinecraftValueToMod(Object value) {
        if (value instanceof class_2350) switch ((class_2350) value) {
            case field_11043 -> {
                return Direction.NORTH;
            }
            case field_11035 -> {
                return Direction.SOUTH;
            }
            case field_11039 -> {
                return Direction.WEST;
            }
            case field_11034 -> {
                return Direction.EAST;
            }
        }

        if (value instanceof class_2350.class_2351) switch ((class_2350.class_2351) value) {
            case field_11048 -> {
                return Axis.X;
            }
            case field_11052 -> {
                return Axis.Y;
            }
            case field_11051 -> {
                return Axis.Z;
            }
        }

        return value;
    }
}
