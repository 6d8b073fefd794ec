package app.vm.model;

/** Where a new VM's system image comes from, as the home's empty state offers it: the bundled image, a download, a local file, a backup. */
public enum VmSource {
    BUNDLED,
    DOWNLOAD,
    LOCAL,
    BACKUP
}
