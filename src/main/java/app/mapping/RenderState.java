/*
 * Common type of the loader's states; each exposes the shared link handler.
 */
package app.mapping;

public interface RenderState {
    ReferenceLinkHandler getReferenceLinkHandler();
}
