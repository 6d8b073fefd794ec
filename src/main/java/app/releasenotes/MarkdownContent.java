/*
 * Renders the release-notes markdown when called with a composer. It builds a color palette, a
 * typography set and spacing from the current status palette and the styles given at construction,
 * then calls w5.a_2.c with them. The ordered and bullet list renderers from ComposableHolder go in
 * through x5.a_2.a. ReleaseNotes.MarkdownText constructs it and runs it while providing its link
 * handler.
 */
package app.releasenotes;

import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;

import app.runtime.g_2;

import ka.r_2;

import androidx.compose.ui.Modifier;

import v0.f0_2;

import androidx.compose.foundation.layout.PaddingValues;
import w.s1_2;

import app.semantics.l0_2;
import w2.o0_2;

public final class MarkdownContent implements ya.e_2 {
    public final String markdown;
    public final Modifier modifier;
    public final androidx.compose.ui.text.TextStyle linkStyle;
    public final androidx.compose.ui.text.TextStyle baseStyle;
    public final androidx.compose.ui.text.TextStyle codeStyle;
    public final androidx.compose.ui.text.TextStyle quoteStyle;

    public MarkdownContent(String markdown, androidx.compose.ui.text.TextStyle linkStyle, androidx.compose.ui.text.TextStyle baseStyle, androidx.compose.ui.text.TextStyle codeStyle, androidx.compose.ui.text.TextStyle quoteStyle, Modifier modifier) {
        this.markdown = markdown;
        this.linkStyle = linkStyle;
        this.baseStyle = baseStyle;
        this.codeStyle = codeStyle;
        this.quoteStyle = quoteStyle;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        f0_2 composer = (f0_2) obj;
        // composer.T() replaces the whole body only when the low two bits of the second argument
        // equal 2 and composer.B() is true; any other value, such as 0 or 3, always rebuilds.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.T();
        } else {
            // Primary color fills three of the five palette slots, with the text and secondary
            // colors in the other two.
            a6.d_2 markdownPalette = new a6.d_2(StatusColors.statusPalette(composer).textColor, StatusColors.statusPalette(composer).primaryColor, StatusColors.statusPalette(composer).primaryColor, StatusColors.statusPalette(composer).secondaryColor, StatusColors.statusPalette(composer).primaryColor);
            androidx.compose.ui.text.TextStyle accentStyle = o0_2.a(this.baseStyle, StatusColors.statusPalette(composer).accentColor, 0L, null, null, 0L, 0L, 0L, null, null, 16777214);
            androidx.compose.ui.text.SpanStyle linkSpanStyle = w2.f0_2.create(StatusColors.statusPalette(composer).linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
            l0_2 linkStyles = new l0_2(linkSpanStyle, null, null, null);
            a6.h_2 markdownSpacing = new a6.h_2(Dimens2.Dimen001, Dimens.Dimen009, Dimens2.Dimen001, Dimens.Dimen009, Dimens2.Dimen008, new s1_2(8.0f, 8.0f, 8.0f, 8.0f), new s1_2(16.0f, 0.0f, 16.0f, 0.0f), w.c_2.d(1, 4), w.LayoutDp3.absolutePaddingValues(4.0f, 2.0f, 4.0f, 2.0f));
            g_2 unusedLambda = ComposableHolder.ZERO_LAMBDA;
            // The typography receives linkStyle in its first six slots, codeStyle and quoteStyle
            // twice each, accentStyle once, baseStyle four times and the link span styles once;
            // ZERO_LAMBDA goes first and ONE_LAMBDA second to x5.a_2.a.
            w5.a_2.c(this.markdown, markdownPalette, new a6.i_2(this.linkStyle, this.linkStyle, this.linkStyle, this.linkStyle, this.linkStyle, this.linkStyle, this.baseStyle, this.codeStyle, this.codeStyle, accentStyle, this.baseStyle, this.quoteStyle, this.quoteStyle, this.baseStyle, linkStyles, this.baseStyle), this.modifier, markdownSpacing, null, null, null, null, null, null, null, x5.a_2.a(ComposableHolder.ZERO_LAMBDA, ComposableHolder.ONE_LAMBDA, 2047999), null, null, false, true, null, null, null, composer, 0);
        }
        return r_2.a;
    }
}
