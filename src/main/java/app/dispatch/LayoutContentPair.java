/*
 * Immutable pair holding a text Placeholder and its f1.g_2 content, both set once in the
 * constructor.
 */
package app.dispatch;

public final class LayoutContentPair {
    public final androidx.compose.ui.text.Placeholder measurable;
    public final f1.g_2 content;


    public LayoutContentPair(androidx.compose.ui.text.Placeholder measurable, f1.g_2 content) {
        this.measurable = measurable;
        this.content = content;
    }
}
