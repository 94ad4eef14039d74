/*
 * Reads, writes and invokes members by name through reflection, trying three candidate names in
 * order and searching the object's class and then its superclasses. Lookup and reflective failures
 * come back as a RuntimeException wrapping the cause. exists checks whether this class's loader
 * can find a named resource.
 */
package net.lanbevel.customblocksforge.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

public class Reflection {

  public static void set(Object object, Object value, String unobf, String searge, String notch) {
    try {
      findField(object, unobf, searge, notch)
          .set(object, value);
    } catch (ReflectiveOperationException e) {
      // Checked lookup and access failures become unchecked, so callers need no try block.
      throw new RuntimeException(e);
    }
  }

  public static <T> T get(Object object, String unobf, String searge, String notch) {
    try {
      return (T) findField(object, unobf, searge, notch).get(object);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Matches on name only, so args must suit whichever method of that name is found.
   */
  public static <T> T invoke(Object object, String unobf, String searge, String notch, Object... args) {
    try {
      return (T) findMethod(object, unobf, searge, notch).invoke(object, args);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The first name found anywhere in the hierarchy wins; a later name is tried only when the
   * earlier ones are absent throughout.
   */
  private static Field findField(Object object, String unobf, String searge, String notch) throws NoSuchFieldException {
    Field field = tryToFindField(object, unobf);
    if (field == null) {
      field = tryToFindField(object, searge);
    }
    if (field == null) {
      field = tryToFindField(object, notch);
    }

    if (field == null) {
      throw new NoSuchFieldException(
          "Field " + unobf + " / " + searge + " / " + notch + " not found in " + object);
    }

    return field;
  }

  private static Field tryToFindField(Object object, String field) {
    Class<?> clazz = object.getClass();

    // Walks up from the runtime class and stops before Object is searched.
    do {
      try {
        Field f = clazz.getDeclaredField(field);
        // Lets private and protected fields be read and written.
        f.setAccessible(true);
        return f;
      } catch (NoSuchFieldException e) {
        clazz = clazz.getSuperclass();
      }
    } while (clazz != Object.class);

    return null;
  }

  private static Method findMethod(Object object, String unobf, String searge, String notch)
      throws NoSuchMethodException {
    Method method = tryToFindMethod(object, unobf);
    if (method == null) {
      method = tryToFindMethod(object, searge);
    }
    if (method == null) {
      method = tryToFindMethod(object, notch);
    }

    if (method == null) {
      throw new NoSuchMethodException(
          "Method " + unobf + " / " + searge + " / " + notch + " not found in " + object);
    }

    return method;
  }

  private static Method tryToFindMethod(Object object, String method) {
    Class<?> clazz = object.getClass();

    do {
      // getDeclaredMethods includes private methods but has no fixed order, so among overloads the
      // one returned is arbitrary.
      for (Method m : clazz.getDeclaredMethods()) {
        if (m.getName().equals(method)) {
          m.setAccessible(true);
          return m;
        }
      }

      clazz = clazz.getSuperclass();
    } while (clazz != Object.class);

    return null;
  }

  public static boolean exists(String name) {
    // The loader that loaded this class must be a URLClassLoader, or this cast throws
    // ClassCastException.
    URLClassLoader cl = (URLClassLoader) Reflection.class.getClassLoader();

    // findResource searches only this loader's own URLs, not its parent's.
    URL url = cl.findResource(name);

    return url != null;
  }
}
