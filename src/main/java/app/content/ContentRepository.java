/*
 * Declares a suspending contract to fetch content for a string, load a manifest and set a token.
 */
package app.content;


public interface ContentRepository {
    Object fetchContent(String str, kotlin.coroutines.Continuation continuation);

    Object loadManifest(kotlin.coroutines.Continuation continuation);

    void setToken(String str);
}
