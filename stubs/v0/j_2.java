package v0;

import androidx.compose.runtime.Composer;

/**
 * Thin library-name class: Composer.Companion under the release build's name; {@code a} is
 * Composer.Empty, the library's own marker of an empty slot (the other fields are the names that other
 * files of the app give it).
 */
public class j_2 {
    public static final Object a = Composer.Companion.getEmpty();
    public static final Object EMPTY = a;
    public static final Object Empty = a;
    public static final Object empty = a;
    public static final Object EmptyValue = a;
    public static final Object INSTANCE = a;

    protected j_2() {
    }
}
