package com.galtator.plus.core.vmsdk.internal

import java.io.File

object SecureFileTransfer {
    fun interface ProgressListener {
        fun onProgress(done: Long, total: Long)
    }

    // Loads the native library once, on first use.
    private val loaded by lazy {
        System.loadLibrary("vmos_file_io")
    }

    private external fun nativeCopy(
        sourceRoot: ByteArray,
        sourceRelativePath: ByteArray,
        targetRoot: ByteArray,
        targetRelativePath: ByteArray,
        overwrite: Boolean,
        listener: ProgressListener,
    )

    fun copy(
        sourceRoot: File,
        sourceRelativePath: String,
        targetRoot: File,
        targetRelativePath: String,
        overwrite: Boolean,
        onProgress: (Long, Long) -> Unit = { _, _ -> },
    ) {
        // Reading the lazy value loads the native library before the external call, so nativeCopy
        // can link on first use.
        loaded
        nativeCopy(
            sourceRoot.path.toByteArray(Charsets.UTF_8),
            sourceRelativePath.toByteArray(Charsets.UTF_8),
            targetRoot.path.toByteArray(Charsets.UTF_8),
            targetRelativePath.toByteArray(Charsets.UTF_8),
            overwrite,
            ProgressListener(onProgress),
        )
    }

    // Copies between absolute paths, both resolved against the filesystem root.
    fun publish(staging: File, target: File, overwrite: Boolean) {
        copy(
            sourceRoot = File("/"),
            sourceRelativePath = staging.absolutePath.removePrefix("/"),
            targetRoot = File("/"),
            targetRelativePath = target.absolutePath.removePrefix("/"),
            overwrite = overwrite,
        )
    }

    // Loads the native library if it is not loaded yet.
    @JvmStatic
    fun ensureLoaded(): Any = loaded

    // Hands a native progress report to the caller's callback.
    @JvmStatic
    fun reportProgress(onProgress: (Any?, Any?) -> Any?, done: Long, total: Long) {
        onProgress(done, total)
    }

    // The default progress callback, which drops the report.
    @JvmStatic
    fun ignoreProgress(done: Long, total: Long): Any = Unit
}
