package app.device.ui;

import app.core.IconFactory;
import app.style.StatusColors;
import app.style.TextStyles;
import app.icons.VmHelpers;

import com.galtator.gcb.R;

import s0.w3_2;

import androidx.compose.foundation.layout.RowScope;

import za.j_2;

public final class RandomizeAllRowContent implements ya.f_2 {
    public static final RandomizeAllRowContent INSTANCE = new RandomizeAllRowContent();

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        v0.f0_2 composer = (v0.f0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        j_2.g(rowScope, "$this$VmListRow");
        // If bits 1–2 of changed are unset, f(rowScope) picks 4 (true) or 2 (false). Masking with
        // 0x13 and getting 18 needs bits 1 and 4 set and bit 0 clear; e.g. 16 | 2 = 18.
        if ((((changed & 6) == 0 ? changed | (composer.f(rowScope) ? 4 : 2) : changed) & 0x13) == 18
                && composer.B()) {
            // On this path neither the icon nor the label is drawn.
            composer.T();
        } else {
            composer.Z(-1831208014);
            composer.Z(-265222189);
            VmHelpers.drawIconWithTint(
                    IconFactory.iconPainter(
                            R.drawable.core_designsystem_ic_rotate,
                            composer, 54, false, false
                    ),
                    null,
                    0L,
                    false,
                    composer,
                    0,
                    14
            );
            String label = la.c0_2.f0(R.string.core_ui_deviceinfo_randomize_all, composer);
            androidx.compose.ui.Modifier modifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            androidx.compose.ui.text.TextStyle style = TextStyles.Label;

            w3_2.b(
                    label,
                    modifier,
                    StatusColors.statusPalette(composer).labelColor,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    composer,
                    0,
                    0,
                    131064
            );
        }
        return ka.r_2.a;
    }
}
