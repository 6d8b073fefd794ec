/*
 * Render state for a completed parse: keeps the Markdown tree, the source text it came from, a
 * flag that ContentLoader sets from the input's pageContent, and the shared link handler. Equality
 * compares all four fields, and the text form prints the whole content, so it grows with the
 * document.
 */
package app.mapping;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState implements RenderState {
    public final String content;
    /**
     * True only when the render ran the page-content branch, which registered the tree's entries
     * in the handler.
     */
    public final boolean linksLookedUp;
    public final org.intellij.markdown.ast.ASTNode node;
    public final ReferenceLinkHandler referenceLinkHandler;

    public SuccessState(org.intellij.markdown.ast.ASTNode node, String str, boolean linksLookedUp, ReferenceLinkHandler referenceLinkHandler) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(str, "content");
        Intrinsics.checkNotNullParameter(referenceLinkHandler, "referenceLinkHandler");
        this.node = node;
        this.content = str;
        this.linksLookedUp = linksLookedUp;
        this.referenceLinkHandler = referenceLinkHandler;
    }

    @Override
    public final ReferenceLinkHandler getReferenceLinkHandler() {
        return this.referenceLinkHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        if (!Intrinsics.areEqual(this.node, successState.node) || !Intrinsics.areEqual(this.content, successState.content) || this.linksLookedUp != successState.linksLookedUp || !Intrinsics.areEqual(this.referenceLinkHandler, successState.referenceLinkHandler)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines node, content and flag through helper calls starting from the node hash times
        // 31, then adds the handler's hash, which is identity-based because ReferenceLinkHandler
        // does not override it.
        return this.referenceLinkHandler.hashCode() + id.n_2.d(org.bouncycastle.jcajce.provider.digest.a_2.b(this.node.hashCode() * 31, 31, this.content), 31, this.linksLookedUp);
    }

    @Override
    public final String toString() {
        return "Success(node=" + this.node + ", content=" + this.content + ", linksLookedUp=" + this.linksLookedUp + ", referenceLinkHandler=" + this.referenceLinkHandler + ')';
    }
}
