/*
 * Snapshot that reads a cache entry from a path on a given file system. It opens the file lazily
 * on the first getSource and keeps a separate handle that is released on close. It carries no
 * metadata.
 */
package image.cache;

import java.io.Closeable;

import app.imageload.ImageUtils;

import okio.RealBufferedSource;
import okio.Path;

public final class FileSnapshot extends Snapshot{
	public final Closeable handle;

	public final Path path;

	public final okio.FileSystem fileSystem;

	public final String key;

	public okio.BufferedSource bufferedSource;

	public boolean closed;

	public FileSnapshot(Path path, okio.FileSystem fileSystem, String key, Closeable handle) {
		this.path = path;
		this.fileSystem = fileSystem;
		this.key = key;
		this.handle = handle;
	}

	@Override
	public synchronized void close() {
		// Sets closed before releasing anything, so getSource fails afterwards. The buffered
		// source is closed first and the handle second, each quietly, and either may be null.
		closed = true;
		okio.BufferedSource bufferedSource = this.bufferedSource;
		if (bufferedSource != null) {
			ImageUtils.closeQuietly(bufferedSource);
		}

		Closeable handle = this.handle;
		if (handle != null) {
			ImageUtils.closeQuietly(handle);
		}
	}

	@Override
	public io.sentry.config.a_2 getConfig() {
        // Always null, because a file snapshot carries no metadata.
        return null;
    }

	@Override
	public synchronized okio.BufferedSource getSource() {
		if (closed) {
			throw new IllegalStateException("closed");
		}

		okio.BufferedSource bufferedSource = this.bufferedSource;
		if (bufferedSource != null) {
			return bufferedSource;
		}

		// Opens the file once and keeps the buffered source for later calls.
		return this.bufferedSource = okio.Okio.buffer(fileSystem.source(path));
	}
}
