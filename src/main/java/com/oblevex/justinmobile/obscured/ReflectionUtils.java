/*
 * Calls public methods by name through reflection. A missing or inaccessible method, or one that
 * throws, yields null or the given default instead of an exception.
 */
package com.oblevex.justinmobile.obscured;

import java.lang.reflect.InvocationTargetException;

public class ReflectionUtils {

  public static Object invokeMethod(Object instance, String methodName, Object... arguments) {
    // Parameter types come from the arguments' runtime classes, so a null argument throws
    // NullPointerException, and an int parameter won't match an Integer.
    Class[] classes = new Class[arguments.length];
    for (int i = 0; i < arguments.length; i++) {
      classes[i] = arguments[i].getClass();
    }
    return invokeMethodWithTypes(instance, methodName, classes, arguments);
  }

  public static Object invokeMethodWithTypes(Object instance, String methodName, Class[] classes, Object... arguments) {
    try {
      return instance.getClass().getMethod(methodName, classes).invoke(instance, arguments);
    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
      return null;
    }
  }

  /**
   * Only no-argument methods; the cast to E is unchecked.
   */
  public static <E> E invokeMethodOrDefault(Object instance, String methodName, E defaultVal) {
    try {
      //noinspection unchecked
      return (E) instance.getClass().getMethod(methodName).invoke(instance);
    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
      return defaultVal;
    }
  }
}
