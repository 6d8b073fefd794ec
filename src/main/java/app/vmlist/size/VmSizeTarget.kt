package app.vmlist.size

import app.belvizo.FreedBytesProvider
import app.belvizo.SingleVmFreedBytes
import app.belvizo.VmBatch

/** What the delete confirmation measures: one VM or a batch. */
typealias VmSizeTarget = FreedBytesProvider

typealias SingleVmSize = SingleVmFreedBytes

typealias MultiVmSize = VmBatch
