package image.cache;

import java.io.Closeable;

import app.imageload.ImageUtils;

import mc.a0_2;
import mc.x_2;

public final class FileSnapshot extends Snapshot{
	public final Closeable handle;

	public final x_2 path;

	public final mc.l_2 fileSystem;

	public final String key;

	public a0_2 bufferedSource;

	public boolean closed;

	public FileSnapshot(x_2 path, mc.l_2 fileSystem, String key, Closeable handle) {
		this.path = path;
		this.fileSystem = fileSystem;
		this.key = key;
		this.handle = handle;
	}

	/**
	 * Synchronized with getSource, so a source cannot be opened while closing. closed is set
	 * first, so any later getSource throws.
	 */
	@Override
	public synchronized void close() {
		closed = true;
		a0_2 bufferedSource = this.bufferedSource;
		if (bufferedSource != null) {
			ImageUtils.closeQuietly(bufferedSource);
		}

		Closeable handle = this.handle;
		if (handle != null) {
			ImageUtils.closeQuietly(handle);
		}
	}

	/**
	 * Always null; this snapshot carries no config.
	 */
	@Override
	public io.sentry.config.a_2 getConfig() {
        return null;
    }

	@Override
	public synchronized okio.BufferedSource getSource() {
		// Throws after close even when a source was already opened and cached.
		if (closed) {
			throw new IllegalStateException("closed");
		}

		a0_2 bufferedSource = this.bufferedSource;
		if (bufferedSource != null) {
			return bufferedSource;
		}

		// Opens the file once and keeps the buffered source for later calls.
		return this.bufferedSource = w6.k_2.B(fileSystem.A(path));
	}
}
