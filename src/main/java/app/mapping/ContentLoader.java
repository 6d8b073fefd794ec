/*
 * Parses the input's Markdown content into an AST and publishes the outcome on state: a
 * SuccessState holding the tree, or an ErrorState holding whatever was thrown. For page content,
 * entries collected from the tree are also registered in the input's ReferenceLinkHandler, and the
 * whole collected map is published on resultState. Every state built here carries that one
 * handler.
 */
package app.mapping;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import qb.r0_2;

public final class ContentLoader {
    public DragState input;
    public final MutableStateFlow state;
    public final r0_2 stateView;
    public final MutableStateFlow resultState;

    public ContentLoader(DragState input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.state = qb.l_2.c(new LoadingState(input.referenceLinkHandler));
        this.stateView = new r0_2(this.state);
        this.resultState = qb.l_2.c(la.v_2.a);
    }

    public final RenderState render() {
        RenderState successState;
        try {
            org.intellij.markdown.ast.ASTNode node = this.input.parser.parse(kg.a_2.a, this.input.content, true);
            if (this.input.pageContent) {
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                a9.b_2.v(linkedHashMap, node, this.input.content, true, 16);
                // Each key and value the map holds after the collecting call is registered under a
                // lower-cased label. A later entry whose label differs only in case therefore
                // overrides an earlier one.
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String str = (String) entry.getKey();
                    String str2 = (String) entry.getValue();
                    this.input.referenceLinkHandler.addReference(str, str2);
                }
                MutableStateFlow results = this.resultState;
                results.getClass();
                results.setValue(linkedHashMap);
            }
            successState = new SuccessState(node, this.input.content, this.input.pageContent, this.input.referenceLinkHandler);
        } catch (Throwable e) {
            successState = new ErrorState(e, this.input.referenceLinkHandler);
        }
        MutableStateFlow states = this.state;
        states.getClass();
        states.setValue(successState);
        return successState;
    }
}
