package za;

/** Name of kotlin.jvm.internal.CallableReference in the release build; a is its NO_RECEIVER. */
public final class b_2 {
    public static final Object a = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private b_2() {}
}
