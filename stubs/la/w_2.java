package la;

/** Name of kotlin.collections.EmptySet in the release build; a is the library's own instance. */
public final class w_2 {
    public static final java.util.Set a = kotlin.collections.SetsKt.emptySet();

    private w_2() {}
}
