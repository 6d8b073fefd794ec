package storage

import java.io.IOException

/** A file read that failed, already described for the user; passed on unchanged by the file operations. */
class ReadFailureException(message: String, cause: Throwable? = null) : IOException(message, cause)
