package vmconfig

/** The boot request a VM is started with. */
typealias VmLaunchSpec = obvaza.DownloadTask
