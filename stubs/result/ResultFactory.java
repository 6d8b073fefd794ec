package result;

/** Thin holder for kotlin.ResultKt under the release build's name. */
public final class ResultFactory {
    private ResultFactory() {}

    /** failure = ResultKt.createFailure. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
