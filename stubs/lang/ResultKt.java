package lang;

/** Thin holder for kotlin.Result under the release build's name. */
public final class ResultKt {
    private ResultKt() {}

    /** failureOf = Result.exceptionOrNull on a result's raw value: the failure's exception, else null. */
    public static Throwable failureOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
