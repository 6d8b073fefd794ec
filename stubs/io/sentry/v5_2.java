// Stand-in for kotlin.jvm.internal.SpreadBuilder under the release build's name (its list is private in
// the library, and the caller reads it as the field a): collects single values and the elements of
// spread arrays, in order, for a vararg call.
package io.sentry;

import java.util.ArrayList;
import java.util.Collections;

public final class v5_2 {
    public final ArrayList a;

    public v5_2(int size) {
        this.a = new ArrayList(size);
    }

    /** Adds every element of the spread array (a null array adds nothing). */
    public void a(Object[] spread) {
        if (spread != null && spread.length > 0) {
            a.ensureCapacity(a.size() + spread.length);
            Collections.addAll(a, spread);
        }
    }
}
