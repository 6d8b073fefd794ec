package app.device.ui;

import app.style.StatusColors;
import app.style.TextStyles;

import com.galtator.gcb.R;

import s0.w3_2;

public final class SaveButtonContent implements ya.e_2 {
    public static final SaveButtonContent INSTANCE = new SaveButtonContent();

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        v0.f0_2 composer = (v0.f0_2) composerArg;
        // Masking with 3 and getting 2 needs bit 1 set and bit 0 clear; e.g. 6 passes, 3 does not.
        // On that path, with B() true, no label is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.T();
        } else {
            String label = la.c0_2.f0(R.string.core_ui_action_save, composer);
            androidx.compose.ui.text.TextStyle style = TextStyles.Hero;
            w3_2.b(
                    label,
                    null,
                    StatusColors.statusPalette(composer).actionColor,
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
