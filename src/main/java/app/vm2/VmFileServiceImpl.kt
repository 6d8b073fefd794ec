package app.vm2

/** The VM file service as the files screen's share removal reads its dispatchers: the VM file repository. */
typealias VmFileServiceImpl = VmFileRepository
