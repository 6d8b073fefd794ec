package la;

/** Name of kotlin.collections.EmptyMap in the release build; a is the library's own instance. */
public final class v_2 {
    public static final java.util.Map a = kotlin.collections.MapsKt.emptyMap();

    private v_2() {}
}
