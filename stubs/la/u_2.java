package la;

/** Name of kotlin.collections.EmptyList in the release build; a is the library's own instance. */
public final class u_2 {
    public static final java.util.List a = kotlin.collections.CollectionsKt.emptyList();

    private u_2() {}
}
