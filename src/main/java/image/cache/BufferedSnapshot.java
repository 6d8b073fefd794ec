/*
 * Snapshot over an already open buffered source plus its metadata. Close and getSource are
 * synchronized on the instance, so a close cannot interleave with handing out the source.
 */
package image.cache;

import app.imageload.ImageUtils;

import za.j_2;

public final class BufferedSnapshot extends Snapshot {

	public final io.sentry.config.a_2 metadata;

	public final okio.BufferedSource source;

	public boolean closed;

	public BufferedSnapshot(okio.BufferedSource source, io.sentry.config.a_2 metadata) {
		this.metadata = metadata;
		this.source = source;
	}

	@Override
	public synchronized void close() {
		// Marks the snapshot closed first, so any later getSource fails with
		// IllegalStateException, then closes the source quietly.
		this.closed = true;
		okio.BufferedSource source = this.source;
		if (source != null) {
			ImageUtils.closeQuietly(source);
		}
	}

	@Override
	public io.sentry.config.a_2 getConfig() {
		return this.metadata;
    }

	@Override
	public synchronized okio.BufferedSource getSource() {
		if (closed) {
			throw new IllegalStateException("closed");
		}

		okio.BufferedSource source = this.source;
		if (source == null) {
			okio.FileSystem system = okio.FileSystem.SYSTEM;
			j_2.d(null);
			system.source(null);
			throw null;
		}

		return source;
	}
}
