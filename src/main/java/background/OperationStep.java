package background;

/** The VM task steps ({@link VmTask}) under the name the restore preparation's failure report reads them by. */
public final class OperationStep {
    public static final VmTask RESTORE_PREPARE = VmTask.RESTORE_PREPARE;

    private OperationStep() {
    }
}
