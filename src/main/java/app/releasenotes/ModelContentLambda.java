/*
 * Supplies the inner content of one list entry for a MarkdownComponentModel. Variant 0 renders the
 * model's content and node with the ordered typography through y5.a_2.n, and variant 1 uses the
 * bullet typography through y5.a_2.b. ComposableRenderer creates it with the matching variant and
 * passes it to ReleaseNotes.ContentItem, which calls n() after setting its measure policy and
 * modifier.
 */
package app.releasenotes;

import com.mikepenz.markdown.compose.components.MarkdownComponentModel;

import app.vmdetail.ActionFunction;

import ka.r_2;

import v0.f0_2;
import app.runtime2.j_2;

import w2.o0_2;

public final class ModelContentLambda implements ya.e_2 {
    public final int variant;
    public final MarkdownComponentModel model;

    public ModelContentLambda(MarkdownComponentModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        // Any variant other than 0 takes the bullet path.
        switch (this.variant) {
            case 0: {
                kotlin.Unit result = invoke((f0_2) p1, ((Number) p2).intValue());
                return result;

            }
            default: {
                invokeAlternate((f0_2) p1, ((Number) p2).intValue());
                return r_2.a;

            }
        }
    }

    public final kotlin.Unit invoke(f0_2 composer, int changed) {
        // Rendering is replaced by composer.T() only when (changed & 3) equals 2 and composer.B()
        // is true; with changed 0 or 1 it always renders.
        if (((changed & 3) != 2) || !composer.B()) {
            String content = model.getContent();
            org.intellij.markdown.ast.ASTNode node = model.getNode();
            androidx.compose.ui.text.TextStyle style = model.getTypography().getOrdered();
            int nestingDepth = y5.a_2.x(model);
            composer.Z(706101250);
            Object remembered = composer.N();
            // A new ActionFunction(20) is built and handed to k0 only when N() yields the j_2.a
            // marker. Any other returned object is cast and used as the callback. The bullet path
            // does the same with ActionFunction(21).
            if (remembered == j_2.a) {
                remembered = new ActionFunction(20);
                composer.k0(remembered);
            }

            ya.c_2 callback = (ya.c_2) remembered;
            composer.p(false);
            y5.a_2.n(content, node, style, nestingDepth, callback, null, composer, 24576, 32);

        } else {
            composer.T();
        }
        return r_2.a;
    }

    public void invokeAlternate(f0_2 composer, int changed) {
        org.intellij.markdown.ast.ASTNode node;
        if (((changed & 3) != 2) || !composer.B()) {
            String text = model.getContent();
            node = model.getNode();
            androidx.compose.ui.text.TextStyle style = model.getTypography().getBullet();
            int nestingDepth = y5.a_2.x(model);
            composer.Z(1667721667);
            Object remembered = composer.N();
            if (remembered == j_2.a) {
                remembered = new ActionFunction(21);
                composer.k0(remembered);
            }

            ya.c_2 callback = (ya.c_2) remembered;
            composer.p(false);
            y5.a_2.b(text, node, style, nestingDepth, callback, null, composer, 24576, 32);

        } else {
            composer.T();
        }
        return;
    }
}
