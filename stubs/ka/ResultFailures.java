package ka;

/** kotlin.ResultKt.createFailure for the Kotlin stubs, which can't call it (internal there). */
public final class ResultFailures {
    private ResultFailures() {}

    public static Object of(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
