/*
 * Holds a shared default TypefaceFallback and a mutable cache slot, and boxes primitives into
 * newly allocated wrapper objects.
 */
package coroutines.internal;

import app.core.TypefaceFallback;

public abstract class Boxing {
    public static final TypefaceFallback DEFAULT = new TypefaceFallback(null, null, null, 25);
    public static TypefaceFallback cache;

    public static final Integer boxInt(int i) {
        return new Integer(i);
    }

    public static final Long boxLong(long j) {
        return new Long(j);
    }
}
