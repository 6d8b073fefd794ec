package app.obvaza

/** A VM boot's settings (display, capabilities, device, timeout, phase), as the plugin boot reads them. */
typealias VmBootConfig = obvaza.DownloadTask
