package app.vm.model

/** The orientation mode a VM's screen syncs with the host under, as the metadata reader emits it (see [BackupSpec]). */
typealias HostSyncMode = BackupSpec
