/*
 * Draws one entry of an ordered or bullet list for the markdown renderer. e() casts its three
 * arguments and dispatches on variant. The chosen method folds the model into the change bits,
 * wraps a ModelContentLambda of the same variant under its own key through m_2.d, and passes it to
 * ReleaseNotes.ContentItem for layout. Variant 0 pairs with the ordered typography and variant 1
 * with the bullet typography.
 */
package app.releasenotes;

import com.mikepenz.markdown.compose.components.MarkdownComponentModel;

import app.runtime.m_2;

import ka.r_2;

import v0.f0_2;

import za.j_2;

public final class ComposableRenderer implements ya.f_2 {
    /**
     * Only 0 selects invoke; every other value, including 1, falls into the default branch and
     * invokeAlternate.
     */
    public final int variant;

    public static final ComposableRenderer VARIANT_ZERO = new ComposableRenderer(0);
    public static final ComposableRenderer VARIANT_ONE = new ComposableRenderer(1);


    public ComposableRenderer(int variant) {
        this.variant = variant;

    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                kotlin.Unit result = invoke((MarkdownComponentModel) p1, (f0_2) p2, ((Number) p3).intValue());
                return result;

            }
            default: {
                invokeAlternate((MarkdownComponentModel) p1, (f0_2) p2, ((Number) p3).intValue());
                return r_2.a;

            }
        }
    }

    public final kotlin.Unit invoke(MarkdownComponentModel model, f0_2 composer, int changed) {
        j_2.g(model, "model");
        // Bits 6 carry the model's flag; when the caller left them clear, composer.f(model)
        // decides between 4 and 2.
        if ((changed & 6) == 0) {
            changed |= (composer.f(model) ? 4 : 2);
        }
        if ((changed & 19) != 18 || !composer.B()) {
            // Passing (changed & 14) | 48 fills ContentItem's content bits, so its
            // composer.h(content) check is skipped.
            ReleaseNotes.ContentItem(model, m_2.d(-1590612685, (new ModelContentLambda(model, 0)), composer), composer, (changed & 14) | 48);

        } else {
            composer.T();
        }
        return r_2.a;
    }

    public void invokeAlternate(MarkdownComponentModel model, f0_2 composer, int changed) {
        j_2.g(model, "model");
        if ((changed & 6) == 0) {
            changed |= (composer.f(model) ? 4 : 2);
        }
        if ((changed & 19) != 18 || !composer.B()) {
            ReleaseNotes.ContentItem(model, m_2.d(120665682, (new ModelContentLambda(model, 1)), composer), composer, (changed & 14) | 48);

        } else {
            composer.T();
        }
        return;
    }
}
