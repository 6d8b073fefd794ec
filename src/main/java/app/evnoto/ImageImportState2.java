package app.evnoto;

/**
 * The value StepDispatcher's step 13 hands its callback. No screen builds that step, so what it
 * stands for is not known: a plain singleton that no event handler matches.
 */
public final class ImageImportState2 {
    public static final ImageImportState2 INSTANCE = new ImageImportState2();

    private ImageImportState2() {
    }
}
