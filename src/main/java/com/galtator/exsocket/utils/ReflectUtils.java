package com.galtator.exsocket.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflective access to hidden framework members. Methods and fields are looked up on the given
 * class and its superclasses, made accessible and used on the target (null for static members).
 * A failed lookup or call is thrown as an unchecked exception that carries the cause.
 */
public final class ReflectUtils {
    private static final Class<?>[] NO_TYPES = new Class<?>[0];
    private static final Object[] NO_ARGS = new Object[0];

    private ReflectUtils() {
    }

    public static Object invokeMethod(Class<?> cls, Object target, String name, Class<?>[] types, Object[] args) {
        Class<?>[] parameterTypes = types == null ? NO_TYPES : types;
        try {
            Method method = findMethod(cls, name, parameterTypes);
            method.setAccessible(true);
            return method.invoke(target, args == null ? NO_ARGS : args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("reflective call failed: " + cls.getName() + "." + name, e);
        }
    }

    public static Object getField(Class<?> cls, Object target, String name) {
        try {
            Field field = findField(cls, name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("reflective field read failed: " + cls.getName() + "." + name, e);
        }
    }

    public static Object newInstance(Class<?> cls, Class<?>[] types, Object[] args) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor(types == null ? NO_TYPES : types);
            constructor.setAccessible(true);
            return constructor.newInstance(args == null ? NO_ARGS : args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("reflective construction failed: " + cls.getName(), e);
        }
    }

    static Method findMethod(Class<?> cls, String name, Class<?>[] types) throws NoSuchMethodException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name, types);
            } catch (NoSuchMethodException ignored) {
                // Looked up again on the superclass.
            }
        }
        return cls.getMethod(name, types);
    }

    static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // Looked up again on the superclass.
            }
        }
        return cls.getField(name);
    }
}
