package app.telsaro

/** Size in bytes and lowercase hex SHA-256 of a file as read from disk. */
internal data class DigestResult(val sizeBytes: Long, val sha256: String)
