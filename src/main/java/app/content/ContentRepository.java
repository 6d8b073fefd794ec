package app.content;

import app.vm.control.VmActionRunner;
import coroutines.internal.InterceptedContinuation;

/**
 * Supplies content items and the manifest, and accepts an access token.
 */
public interface ContentRepository {
    Object fetchContent(String str, VmActionRunner vmActionRunner);

    Object loadManifest(InterceptedContinuation interceptedContinuation);

    void setToken(String str);
}
