// Stand-in for Compose's internal SemanticsNodeWithAdjustedBounds as CommonUtils.applyTranslations reads it:
// the node it wraps.
package app.semantics;

public final class ViewNode {
    public final NodeContent content;

    public ViewNode(NodeContent content) {
        this.content = content;
    }
}
