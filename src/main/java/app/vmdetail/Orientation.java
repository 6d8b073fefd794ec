package app.vmdetail;

/** Whether the VM's device identity can't be edited now: an action or machine job runs, or the VM is busy (ManagementDetails.isBusy). */
public final class Orientation {
    private Orientation() {
    }

    public static boolean isBlocked(VmDetailUiState uiState) {
        return ManagementDetails.isBusy(uiState);
    }
}
