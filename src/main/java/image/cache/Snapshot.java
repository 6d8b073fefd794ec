package image.cache;

import java.io.Closeable;

/**
 * Readable image data with optional metadata.
 * Callers must call [close] to release it.
 */
public abstract class Snapshot implements Closeable{

	/**
	 * May return null, as FileSnapshot always does.
	 */
	public abstract io.sentry.config.a_2 getConfig();

	public abstract okio.BufferedSource getSource();

}
