/*
 * Hosts the release-notes composables. MarkdownText derives four text styles and a link handler,
 * provides the handler and runs MarkdownContent. ContentItem wraps each list entry's content in a
 * padded layout whose spacing depends on y5.a_2.x(model). Both functions fold their parameters
 * into change bits and run their body unless those bits and composer.B() allow bypassing it.
 * Afterwards, in either branch, they store a restart object with their original arguments in the
 * scope from composer.s().
 */
package app.releasenotes;

import com.mikepenz.markdown.compose.components.MarkdownComponentModel;

import app.home.screen.AppUtils;
import app.lambdas.MarkdownTextRestart;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;
import app.ui.OpResult;

import app.runtime.g_2;
import app.runtime.m_2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier.Companion;
import androidx.compose.ui.Modifier;

import l2.h_2;

import v0.f0_2;
import app.runtime2.j1_2;
import app.runtime2.o1_2;
import app.runtime2.p_2;

import w.c2_2;
import w.o_2;

import w2.o0_2;

import za.j_2;

public abstract class ReleaseNotes {
    public static final Modifier DEFAULT_MODIFIER = w.c_2.C(c2_2.q(androidx.compose.ui.Modifier.Companion, Dimens2.Dimen011, 0.0f, 2), 0.0f, 0.0f, Dimens2.Dimen002, 0.0f, 11);

    public static final void ContentItem(final MarkdownComponentModel model, final g_2 content, f0_2 composer, final int changed) {
        int modelBit;
        composer.b0(90537576);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            if (composer.f(model)) {
                modelBit = 4;
            } else {
                modelBit = 2;
            }
            changed2 |= modelBit;
        }
        // Content's bits sit at 48, and ComposableRenderer sets 48 already, so composer.h is not
        // asked. Worked example: changed 4 becomes 52, and 52 & 19 is 16, not 18, so the body runs
        // without consulting composer.B().
        if ((changed & 48) == 0) {
            changed2 |= composer.h(content) ? 32 : 16;
        }
        if ((changed2 & 19) != 18 || !composer.B()) {
            // The fourth padding argument is Dimens2.Dimen003 when y5.a_2.x(model) is 0 and
            // Dimens.Dimen009 for any other value.
            Modifier paddedModifier = w.c_2.C(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, y5.a_2.x(model) == 0 ? Dimens2.Dimen003 : Dimens.Dimen009, 7);
            MeasurePolicy measurePolicy = o_2.d(l1.b_2.a, false);
            int keyHash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            Modifier materializedModifier = l1.a_2.c(paddedModifier, composer);
            h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            p_2.J(measurePolicy, composer, l2.g_2.f);
            p_2.J(localMap, composer, l2.g_2.e);
            p_2.J(Integer.valueOf(keyHash), composer, l2.g_2.g);
            p_2.F(composer, l2.g_2.h);
            p_2.J(materializedModifier, composer, l2.g_2.d);
            // The content's bits are shifted down into its own low positions: 32 yields (32 >> 3)
            // & 14 = 4, 16 yields 2, and 52 from the example above yields 6.
            content.n(composer, (changed2 >> 3) & 14);
            composer.p(true);
        } else {
            composer.T();
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The stored OpResult keeps the caller's original changed, not changed2.
            scope.d = new OpResult(model, content, changed, 14);
        }
    }

    public static final void MarkdownText(final String markdown, final Modifier modifier, f0_2 composer, final int changed) {
        int modifierBit;
        int markdownBit;
        j_2.g(markdown, "markdown");
        composer.b0(-1799862000);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            if (composer.f(markdown)) {
                markdownBit = 4;
            } else {
                markdownBit = 2;
            }
            changed2 |= markdownBit;
        }
        if ((changed & 48) == 0) {
            if (composer.f(modifier)) {
                modifierBit = 32;
            } else {
                modifierBit = 16;
            }
            changed2 |= modifierBit;
        }
        // changed2 & 19 equals 18 only when the 2 and 16 bits are set and the 1 bit is clear, as
        // when markdown reports 2 and modifier reports 16.
        if ((changed2 & 19) != 18 || !composer.B()) {
            androidx.compose.ui.text.TextStyle bodyStyle = TextStyles.Tooltip;
            // Base and quote styles both start from TextStyles.Tooltip and differ only in
            // textColor versus mutedColor; link starts from Label and code from Info, both with
            // textColor.
            androidx.compose.ui.text.TextStyle baseStyle = o0_2.a(bodyStyle, StatusColors.statusPalette(composer).textColor, 0L, null, null, 0L, 0L, 0L, null, null, 16777214);
            androidx.compose.ui.text.TextStyle quoteStyle = o0_2.a(bodyStyle, StatusColors.statusPalette(composer).mutedColor, 0L, null, null, 0L, 0L, 0L, null, null, 16777214);
            androidx.compose.ui.text.TextStyle linkStyle = o0_2.a(TextStyles.Label, StatusColors.statusPalette(composer).textColor, 0L, null, null, 0L, 0L, 0L, null, null, 16777214);
            androidx.compose.ui.text.TextStyle codeStyle = o0_2.a(TextStyles.Info, StatusColors.statusPalette(composer).textColor, 0L, null, null, 0L, 0L, 0L, null, null, 16777214);
            ya.c_2 onLinkClick = AppUtils.rememberContextCallback(composer);
            composer.Z(82378053);
            boolean changedLink = composer.f(onLinkClick);
            Object remembered = composer.N();
            // The handler is rebuilt when composer.f(onLinkClick) is true or the stored value is
            // the v0.j_2.a marker; otherwise the earlier ExternalLinkHandler is reused.
            if (changedLink || remembered == v0.j_2.a) {
                remembered = new ExternalLinkHandler(onLinkClick);
                composer.k0(remembered);
            }
            ExternalLinkHandler linkHandler = (ExternalLinkHandler) remembered;
            composer.p(false);
            // linkHandler is provided through m2.j1_2.s while the MarkdownContent block, keyed
            // through m_2.d, runs.
            p_2.a(m2.j1_2.s.provides(linkHandler), m_2.d(-955548208, new MarkdownContent(markdown, linkStyle, baseStyle, codeStyle, quoteStyle, modifier), composer), composer, 56);
        } else {
            composer.T();
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new MarkdownTextRestart(markdown, modifier, changed);
        }
    }
}
