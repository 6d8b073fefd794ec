/*
 * Captures the arguments for one of three composable calls and replays them when n receives a
 * composer and an int. The constructor sets kind: 0 calls UiComponentsKt.TextAction, 1 calls
 * MapContent.MapView and 2 calls MarkdownContent.Render. The Object fields and the two int fields
 * carry different values per kind, and each branch casts them back to what its constructor stored.
 */
package app.ui;

import app.markdown.DefaultMarkdownComponents;
import app.markdown.MarkdownContent;
import app.evnoto.MapProvider;

public final class RowBlock implements ya.e_2 {

    /**
     * The constructors set this to 0, 1 or 2. Any value other than 0 or 1 takes the markdown
     * branch.
     */
    public final int kind;
    public final Object source;
    /**
     * For kinds 0 and 2 this holds changed flags, ORed with 1 before the call. For kind 1 it holds
     * the direction passed to MapView.
     */
    public final int size;
    public final Object modifier;
    public final boolean enabled;
    public final Object callback;
    /**
     * For kinds 0 and 2 this holds default-argument flags, passed through unchanged. For kind 1 it
     * holds changed flags, ORed with 1 before the call.
     */
    public final int changedFlags;

    public RowBlock(
            MapProvider message,
            int direction,
            androidx.compose.ui.Modifier modifier2,
            boolean enabled,
            ya.c_2 function1,
            int changes
    ) {
        this.kind = 1;
        this.source = message;
        this.size = direction;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.callback = function1;
        this.changedFlags = changes;
    }

    /**
     * The ya.a_2 parameter named enabled is the text action's callback and is stored in callback.
     * The boolean stored in enabled comes from enabledFlag.
     */
    public RowBlock(
            String text,
            ya.a_2 enabled,
            androidx.compose.ui.Modifier modifier2,
            boolean enabledFlag,
            int changes,
            int defaultChanges
    ) {
        this.kind = 0;
        this.source = text;
        this.callback = enabled;
        this.modifier = modifier2;
        this.enabled = enabledFlag;
        this.size = changes;
        this.changedFlags = defaultChanges;
    }

    /**
     * The node is kept in callback, the components in modifier and baseUrl in source.
     */
    public RowBlock(
            org.intellij.markdown.ast.ASTNode path,
            DefaultMarkdownComponents component,
            String baseUrl,
            boolean isBidiLabel,
            int i,
            int i1
    ) {
        this.kind = 2;
        this.callback = path;
        this.modifier = component;
        this.source = baseUrl;
        this.enabled = isBidiLabel;
        this.size = i;
        this.changedFlags = i1;
    }

    @Override
    public final Object n(Object composer, Object p1) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.source;
                ya.a_2 onMessage = (ya.a_2) this.callback;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.modifier;
                v0.f0_2 composer2 = (v0.f0_2) composer;
                ((Integer) p1).intValue();
                UiComponentsKt.TextAction(text, onMessage, modifier2, this.enabled, composer2,
                        v0.p_2.L(this.size | 1), this.changedFlags);
                return ka.r_2.a;
            }
            case 1: {
                MapProvider mapProvider = (MapProvider) this.source;
                androidx.compose.ui.Modifier modifier2ValueOf = (androidx.compose.ui.Modifier) this.modifier;
                ya.c_2 icon = (ya.c_2) this.callback;
                v0.f0_2 composer3 = (v0.f0_2) composer;
                ((Integer) p1).intValue();
                app.mapui.MapContent.MapView(mapProvider, this.size, modifier2ValueOf, this.enabled, icon, composer3,
                        v0.p_2.L(this.changedFlags | 1));
                return ka.r_2.a;
            }
            default: {
                org.intellij.markdown.ast.ASTNode node = (org.intellij.markdown.ast.ASTNode) this.callback;
                DefaultMarkdownComponents component = (DefaultMarkdownComponents) this.modifier;
                String url = (String) this.source;
                v0.f0_2 composer4 = (v0.f0_2) composer;
                ((Integer) p1).intValue();
                MarkdownContent.Render(node, component, url, this.enabled, composer4,
                        v0.p_2.L(this.size | 1),
                        this.changedFlags);
                return ka.r_2.a;
            }
        }
    }
}
