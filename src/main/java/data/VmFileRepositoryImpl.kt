package data

/** The VM's file side (binding 44) as the files screen's jobs cast it. */
typealias VmFileRepositoryImpl = app.vm2.VmFileRepository
