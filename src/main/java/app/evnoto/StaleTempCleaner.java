package app.evnoto;

/**
 * The value StepDispatcher's step 14 hands its callback. No screen builds that step, so what it
 * stands for is not known: a plain singleton that no event handler matches.
 */
public final class StaleTempCleaner {
    public static final StaleTempCleaner INSTANCE = new StaleTempCleaner();

    private StaleTempCleaner() {
    }
}
