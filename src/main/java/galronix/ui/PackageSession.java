/*
 * Bundles a session id, token and non-null packageName with a releaser. Each close call invokes
 * releaser once, and the other fields are only held.
 */
package galronix.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PackageSession implements AutoCloseable {
    public final ActionDispatcher releaser;
    public final String sessionId;
    public final String token;
    public final String packageName;

    public PackageSession(String sessionId, String packageName, String token, ActionDispatcher releaser) {
        // packageName alone is checked; sessionId and token may be null.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.sessionId = sessionId;
        this.packageName = packageName;
        this.token = token;
        this.releaser = releaser;
    }

    @Override
    public final void close() {
        this.releaser.invoke();
    }
}
