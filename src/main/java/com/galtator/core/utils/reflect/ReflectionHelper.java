package com.galtator.core.utils.reflect;

import java.lang.reflect.Field;

/**
 * Reflective lookup of a hidden field, declared on the class or one of its superclasses, made
 * accessible. A missing field is thrown as an unchecked exception that carries the cause.
 */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static Field getField(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // Looked up again on the superclass.
            }
        }
        throw new IllegalStateException("field not found: " + cls.getName() + "." + name);
    }
}
