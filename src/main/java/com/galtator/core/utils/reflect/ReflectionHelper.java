package com.galtator.core.utils.reflect;

import java.lang.reflect.Field;

/**
 * Finds a field by name on a class or its superclasses and makes it accessible; null when no class
 * of the chain declares it.
 */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static Field getField(Class<?> type, String name) {
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            try {
                Field field = current.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Not declared here; try the superclass.
            }
        }
        return null;
    }
}
