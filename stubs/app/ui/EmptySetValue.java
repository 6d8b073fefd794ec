package app.ui;

/** Name of kotlin.collections.EmptySet in the release build: the library's own instance. */
public final class EmptySetValue {
    public static final kotlin.collections.EmptySet INSTANCE = kotlin.collections.EmptySet.INSTANCE;

    private EmptySetValue() {}
}
