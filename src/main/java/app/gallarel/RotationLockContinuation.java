package app.gallarel;

/** The files screen's event that dismisses the notice shown on it (GallaRelViewModel.onEvent). */
public final class RotationLockContinuation implements FilesAction {
    public static final RotationLockContinuation INSTANCE = new RotationLockContinuation();

    private RotationLockContinuation() {
    }

    @Override
    public final String toString() {
        return "RotationLockContinuation";
    }
}
