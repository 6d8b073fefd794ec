/*
 * Draws a rounded volume chip whose icon, label and clickability follow the three states of muted.
 * When muted is null, the chip shows an unknown-volume label with no icon and no toggle. When
 * muted is true or false, it shows the matching icon and label and toggles through onToggle. A
 * remembered CallbackAction wraps onToggle and is rebuilt only when onToggle reads as changed.
 */
package app.ui.components;

import app.core.f2_2;
import app.core.s0_2;

import app.style.Alpha;
import app.style.Dimens;
import app.style.StatusColors;
import app.style.TextStyles;

import app.ui.CallbackAction;

import com.galtator.gcb.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier.Companion;
import androidx.compose.ui.Modifier;

import m2.h0_2;

import s0.c0_2;
import s0.w3_2;

import v0.f0_2;
import app.runtime2.j1_2;
import app.runtime2.o1_2;
import app.runtime2.p_2;

import w.c2_2;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import w.x1_2;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class VolumeChipKt {
    /**
     * chipPadding and chipGap pad the chip, chipIconGap spaces icon and label, and chipIconSize
     * sizes the icon.
     */
    public static final float chipPadding;
    public static final float chipGap;
    public static final float chipIconGap;
    public static final float chipIconSize;

    static {
        chipPadding = 7;
        chipGap = 2;
        chipIconGap = 4;
        chipIconSize = 12;
    }

    public static final void VolumeChip(int volume, Boolean muted, Function0 onToggle, Modifier modifier, f0_2 composer,
            int changed) {
        composer.b0(1181650061);
        // The modifier slot is set to 0xc00 rather than checked, so modifier never affects the
        // skip test. If volume, muted and onToggle are unchanged, the checks add 2|16|128 = 146,
        // and 1024 from 0xc00 brings this to 1170.
        int dirty = changed | (composer.d(volume) ? 4 : 2) | (composer.f(muted) ? 32 : 16)
                | (composer.h(onToggle) ? 256 : 128) | 0xc00;
        Modifier actualModifier;
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.T();
            actualModifier = modifier;
        } else {
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(Alpha.pillCorner);
            Modifier baseModifier = androidx.compose.ui.Modifier.Companion;
            Modifier taggedModifier = p1.g_2.b(h0_2.w(baseModifier, "solvoza.volume-chip"), shape);
            Modifier toggleModifier;
            composer.Z(-1885301454);
            // Only a known mute state makes the chip a toggle. With null, the base modifier stands
            // in for the toggle.
            if (muted != null) {
                boolean isMuted = muted;
                t2.j_2 role = new t2.j_2(2);
                composer.Z(-1885299174);
                // onToggle's slot reads 256 when it was reported different, which forces a new
                // CallbackAction. Otherwise the stored one is reused, unless nothing is stored
                // yet.
                int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object remembered = composer.N();
                if (callbackChanged != 0 || remembered == v0.j_2.a) {
                    remembered = new CallbackAction(1, ya.a_2.of(onToggle));
                    composer.k0(remembered);
                }
                Function1 onValueChange = (Function1) remembered;
                composer.p(false);
                toggleModifier = d0.b_2.c(baseModifier, isMuted, false, role, onValueChange, 10);
            } else {
                toggleModifier = baseModifier;
            }
            actualModifier = baseModifier;
            composer.p(false);
            Modifier chipModifier = w.c_2.z(q.n_2.g(taggedModifier.then(toggleModifier), Dimens.hairline,
                    StatusColors.statusPalette(composer).surfaceContainerHighest, shape), chipPadding, chipGap);
            Horizontal arrangement = w.i_2.a;
            MeasurePolicy rowPolicy = x1_2.a(w.i_2.g(chipIconGap), l1.b_2.X, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            Modifier materializedModifier = l1.a_2.c(chipModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            p_2.J(rowPolicy, composer, l2.g_2.f);
            p_2.J(localMap, composer, l2.g_2.e);
            p_2.J(keyHash, composer, l2.g_2.g);
            p_2.F(composer, l2.g_2.h);
            p_2.J(materializedModifier, composer, l2.g_2.d);
            composer.Z(1726174738);
            // No icon is drawn for an unknown state. true picks the muted icon and false the
            // normal one; both are tinted with the palette's warning colour.
            if (muted != null) {
                int iconRes;
                if (muted.equals(Boolean.TRUE)) {
                    f2_2.u(1726176564, -669158402, -265222189, composer);
                    iconRes = R.drawable.core_designsystem_ic_volume_off;
                } else {
                    f2_2.u(1726177299, 257223794, -265222189, composer);
                    iconRes = R.drawable.core_designsystem_ic_volume;
                }
                androidx.compose.ui.graphics.painter.Painter icon = f2_2.s(iconRes, composer, 54, false, false);
                composer.p(false);
                long tint = StatusColors.statusPalette(composer).warning;
                c0_2.b(icon, null, c2_2.l(actualModifier, chipIconSize), tint, composer, 432, 0);
            }
            composer.p(false);
            String label;
            // There are three labels: unknown for null, the formatted volume for false, and the
            // muted text for true. volume is read only in the false case.
            if (muted == null) {
                label = id.n_2.m(composer, 1726183427, R.string.feature_solvoza_volume_unknown, composer, false);
            } else if (!muted) {
                composer.Z(1726188458);
                label = la.c0_2.g0(R.string.feature_solvoza_volume_value, new Object[]{volume}, composer);
                composer.p(false);
            } else {
                label = id.n_2.m(composer, 1726186145, R.string.feature_solvoza_volume_muted, composer, false);
            }
            androidx.compose.ui.text.TextStyle labelStyle = TextStyles.volumeLabel;
            w3_2.b(label, null, StatusColors.statusPalette(composer).warning, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                    labelStyle, composer, 0, 24576, 114682);
            composer.p(true);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The restart reruns the chip with the caller's changed.
            scope.d = new s0_2(volume, muted, onToggle, actualModifier, changed, 7);
        }
    }
}
