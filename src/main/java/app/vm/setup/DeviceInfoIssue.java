package app.vm.setup;

/** The outcome of saving a VM's device info (Saved, Unchanged or Rejected), as the settings draft's row override reads it. */
public interface DeviceInfoIssue {
}
