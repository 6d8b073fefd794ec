package logs

import java.io.File

/** The log files to put in an archive, each cut to its last [ArchiveEntry.maxBytes] bytes. */
class ArchiveRequest(@JvmField val entries: List<ArchiveEntry>)

/** One file of an [ArchiveRequest] and how many of its last bytes to keep. */
class ArchiveEntry(@JvmField val file: File, @JvmField val maxBytes: Long)
