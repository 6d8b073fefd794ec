package app.solvoza;

/**
 * The value StepDispatcher's step 1 hands its callback. No screen builds that step, so what it
 * stands for is not known: a plain singleton that no event handler matches.
 */
public final class VmRommPickerContents {
    public static final VmRommPickerContents INSTANCE = new VmRommPickerContents();

    private VmRommPickerContents() {
    }
}
