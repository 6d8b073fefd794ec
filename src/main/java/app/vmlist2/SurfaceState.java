package app.vmlist2;

/** A preview surface binding's end states, under the name the surface listener reads them by ({@link BindingState}). */
public final class SurfaceState {
    public static final BindingState Released = BindingState.Released;

    private SurfaceState() {
    }
}
