/*
 * Configuration that carries only a size in bytes.
 */
package image.cache;

public final class SizedConfig extends io.sentry.config.a_2 {
	public final int sizeBytes;

	public SizedConfig(int sizeBytes) {
		this.sizeBytes = sizeBytes;
	}
}
