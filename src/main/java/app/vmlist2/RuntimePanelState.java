package app.vmlist2;

/**
 * Whether a VM sheet's runtime panel (apps, files) can be used: available, the VM not running, or
 * running but busy. The sheet's hint is picked by this declaration order (none, stopped, busy).
 */
public enum RuntimePanelState {
    AVAILABLE,
    NOT_RUNNING,
    BUSY
}
