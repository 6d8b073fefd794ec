package ka;

/** Name of kotlin.Unit in the release build; its field a is the library's own Unit.INSTANCE. */
public final class r_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private r_2() {}
}
