package app.vmcreate;

/** The create screen's events under the name VmBackupDeferredAction kind 3 casts them to; every {@link Action} is one. */
public interface VmCreateEvent {
}
