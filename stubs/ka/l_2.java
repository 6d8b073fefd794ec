package ka;

/** Name of kotlin.Result in the release build: a(result) is exceptionOrNull, read from the library's Result.Failure. */
public final class l_2 {
    private l_2() {}

    public static Throwable a(Object result) { return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null; }

    public static Throwable exceptionOrNull(Object result) { return a(result); }
}
