/*
 * Holds two small composables for the VM list plus two forwarding overloads. MoreButton builds a
 * modifier from the caller's onClick and a SemanticsLambda over the feature_vmlist_more string,
 * then places the moreIcon inside VmUtils.ConstrainedBox. Background draws in the theme's line
 * color through a DrawCommand. Each of the two main composables stores a restart lambda carrying
 * its own arguments in the scope from composer.s when that scope is non-null.
 */
package app.vmlist2;

import app.floatwindow.DrawCommand;
import app.style.Dimens;
import app.style.StatusColors;
import app.ui.SemanticsLambda;
import app.vmos.ui.UiHelpers;
import app.solvoza.util.VmUtils;

import com.galtator.gcb.R;

public abstract class VmListComponents {
    /**
     * This value is passed together with the caller's size to VmUtils.ConstrainedBox in
     * MoreButton.
     */
    public static final float buttonSize = 28;

    public static final void MoreButton(final ya.a_2 onClick, final androidx.compose.ui.Modifier modifier, final float size, v0.f0_2 composer, final int i) {
        za.j_2.g(onClick, "onClick");
        composer.b0(-645660007);
        int i2 = (composer.h(onClick) ? 4 : 2) | i | (composer.f(modifier) ? 32 : 16) | (composer.c(size) ? 256 : 128);
        if ((i2 & 147) == 146 && composer.B()) {
            composer.T();
        } else {
            composer.V();
            if ((i & 1) != 0 && !composer.z()) {
                composer.T();
            }
            composer.q();
            final String string = UiHelpers.getStringRes(R.string.feature_vmlist_more, composer);
            androidx.compose.ui.Modifier modifier2K = q.n_2.k(modifier, false, null, new t2.j_2(0), onClick, 11);
            composer.Z(1995487542);
            boolean zF = composer.f(string);
            Object objN = composer.N();
            // The SemanticsLambda is rebuilt only when the string reports a change or composer.N
            // returns the v0.j_2.a marker.
            if (zF || objN == v0.j_2.a) {
                objN = new SemanticsLambda(string, 16);
                composer.k0(objN);
            }
            composer.p(false);
            VmUtils.ConstrainedBox(size, buttonSize, t2.p_2.b(modifier2K, false, (ya.c_2) objN), 0.0f, 0.0f, ComposableSingletons$FileListComponentsKt.moreIcon, composer, ((i2 >> 6) & 14) | 196656, 24);
        }
        v0.o1_2 recomposeScopeS = composer.s();
        if (recomposeScopeS != null) {
            // The scope gets a ScalePreviewContent holding the same onClick, modifier, size and
            // mask.
            recomposeScopeS.d = new ScalePreviewContent(onClick, modifier, size, i);
        }
    }

    public static final void Background(androidx.compose.ui.Modifier modifier2, float f, v0.f0_2 composer, final int i, final int i2) {
        composer.b0(-2046315777);
        if (((i | 6 | ((i2 & 2) == 0 && composer.c(f) ? 32 : 16)) & 19) == 18 && composer.B()) {
            composer.T();
        } else {
            composer.V();
            if ((i & 1) != 0 && !composer.z()) {
                composer.T();
            } else {
                // Defaults apply only in this branch: bit 2 of i2 swaps in Dimens.Dimen011 for f,
                // and bit 1 swaps in the bare Modifier.Companion; when (i & 1) is set and
                // composer.z() is false, the passed values are kept.
                if ((i2 & 2) != 0) {
                    f = Dimens.Dimen011;
                }
                if ((i2 & 1) != 0) {
                    modifier2 = androidx.compose.ui.Modifier.Companion;
                }
            }
            composer.q();
            final long lineColor = StatusColors.current(composer).lineColor;
            androidx.compose.ui.Modifier modifier2L = w.c2_2.l(modifier2, f);
            composer.Z(230889334);
            // The DrawCommand depends only on the line color, so it is rebuilt when that color
            // reports a change.
            boolean zE = composer.e(lineColor);
            Object objN = composer.N();
            if (zE || objN == v0.j_2.a) {
                objN = new DrawCommand(11, lineColor, false);
                composer.k0(objN);
            }
            ya.c_2 drawCommand = (ya.c_2) objN;
            composer.p(false);
            q.n_2.a(0, modifier2L, composer, drawCommand);
        }
        v0.o1_2 recomposeScopeS = composer.s();
        if (recomposeScopeS != null) {
            // The restart lambda receives modifier2 and f after defaulting, along with the
            // original masks.
            recomposeScopeS.d = new ComponentRestartLambda(i, modifier2, f, i2, 0);
        }
    }

    /** MoreButton under the name the list row (VmListRowContent) shows it by. */
    public static final void MoreMenu(ya.a_2 onClick, androidx.compose.ui.Modifier modifier, float size, androidx.compose.runtime.Composer composer, int changed) {
        // The composer must be a v0.f0_2 instance, otherwise this cast throws ClassCastException.
        MoreButton(onClick, modifier, size, (v0.f0_2) composer, changed);
    }

    /** Background, for the callers that hold the composer under the runtime's other name (DetailComposables kind 5). */
    public static final void Background(androidx.compose.ui.Modifier modifier, float extent, app.runtime2.Composer composer, int changed, int defaults) {
        Background(modifier, extent, v0.f0_2.w(composer), changed, defaults);
    }
}
