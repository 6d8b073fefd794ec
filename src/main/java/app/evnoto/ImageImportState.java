package app.evnoto;

/** The location picker row's click as StepDispatcher's step 20 hands it on: {@link OpResult}, which opens the map picker. */
public final class ImageImportState {
    public static final MapSelection INSTANCE = OpResult.INSTANCE;

    private ImageImportState() {
    }
}
