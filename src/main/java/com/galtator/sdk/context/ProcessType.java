package com.galtator.sdk.context;

/**
 * The kind of process the app runs in, as VMOSAppContext.setup tells it from the process name: the
 * main process, the VM registry (":server"), a VM engine process (":vms..") or another one.
 */
public enum ProcessType {
    MAIN,
    SERVER,
    CONTAINER,
    UNDEFINED
}
