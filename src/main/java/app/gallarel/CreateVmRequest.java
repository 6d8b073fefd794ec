package app.gallarel;

/** The files screen's event that shows the transfer-failed notice (GallaRelViewModel.onEvent). */
public final class CreateVmRequest implements FilesAction {
    public static final CreateVmRequest INSTANCE = new CreateVmRequest();

    private CreateVmRequest() {
    }

    @Override
    public final String toString() {
        return "CreateVmRequest";
    }
}
