package streams

/** The byte-counting sink (written data is dropped, only its size is kept) under the name the deflate-size check uses. */
typealias CountingStream = app.crashreport.ByteCountingStream
