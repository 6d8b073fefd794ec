package app.evnoto;

/**
 * The value StepDispatcher's step 15 hands its callback. No screen builds that step, so what it
 * stands for is not known: a plain singleton that no event handler matches.
 */
public final class ImageImportState3 {
    public static final ImageImportState3 INSTANCE = new ImageImportState3();

    private ImageImportState3() {
    }
}
