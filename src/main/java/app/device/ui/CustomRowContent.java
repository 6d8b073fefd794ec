package app.device.ui;

import app.core.IconFactory;
import app.style.TextStyles;
import app.icons.VmHelpers;

import com.galtator.gcb.R;

import s0.w3_2;

import app.vm2.FileHelpers;

import androidx.compose.foundation.layout.RowScope;

import za.j_2;

public final class CustomRowContent implements ya.g_2 {
    public static final CustomRowContent INSTANCE = new CustomRowContent();

    @Override
    public final Object l(Object scopeArg, Object selectedArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        boolean selected = (Boolean) selectedArg;
        v0.f0_2 composer = (v0.f0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        j_2.g(rowScope, "$this$VmSelectableRow");
        String label;
        // Only selected is tracked here. If bits 4–5 of changed are unset, g(selected) picks 32
        // (true) or 16 (false). Masking with 0x91 and getting 144 needs bits 4 and 7 set and bit 0
        // clear; e.g. 128 | 16 = 144.
        if ((((changed & 0x30) == 0 ? changed | (composer.g(selected) ? 32 : 16) : changed) & 0x91) == 144
                && composer.B()) {
            composer.T();
        } else {
            composer.Z(1134003730);
            composer.Z(-265222189);
            VmHelpers.drawIconWithTint(IconFactory.iconPainter(R.drawable.
                            core_designsystem_ic_hash, composer, 54, false, false
                    ), null,
                    0L,
                    false,
                    composer,
                    0,
                    14
            );
            label = la.c0_2.f0(R.string.core_ui_deviceinfo_custom, composer);
            androidx.compose.ui.text.TextStyle style = TextStyles.Label;
            // Text colour follows selected, so the label restyles when the row's state changes.
            w3_2.b(
                    label,
                    null,
                    FileHelpers.selectTextColor(selected, composer),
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
                    131066
            );
        }
        return ka.r_2.a;
    }
}
