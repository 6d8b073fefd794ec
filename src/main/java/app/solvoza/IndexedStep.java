package app.solvoza;

/**
 * The value StepDispatcher's step 3 hands its callback, a fresh one each call, with index 4. No
 * screen builds that step, so what it stands for is not known: a plain value holding its index.
 */
public final class IndexedStep {
    public final int index;

    public IndexedStep(int index) {
        this.index = index;
    }
}
