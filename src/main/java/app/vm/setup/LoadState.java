package app.vm.setup;

/** The outcome of saving a VM setup: saved, unchanged or rejected. */
public interface LoadState extends DeviceInfoIssue {
}
