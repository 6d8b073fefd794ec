/*
 * Three-argument lazy-list item lambda. Kind 0 draws the mine footer string as styled text, and
 * any other kind calls a_2.a with 0 and the composer. Both kinds cast the first argument to
 * LazyItemScope and share the same skip test on the changed flags.
 */
package app.home.screen;

import com.galtator.gcb.R;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.runtime2.ComposerImpl;

import app.vmos.ui.UiHelpers;

import app.theme.AppTheme;

import app.theme.Spacing;

import app.style.TextStyles;

import androidx.compose.ui.Modifier;

import w.c2_2;

import androidx.compose.ui.text.TextStyle;

import s0.w3_2;

import kotlin.Unit;

import za.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class MineFooterItem implements Function3 {
    /**
     * The only instance built here, and it uses kind 0.
     */
    public static final MineFooterItem FOOTER_ITEM = new MineFooterItem(0);
    public final int kind;

    public MineFooterItem(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) scope;
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    int flags = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    // Bits 1 and 16 are tested together. Flags 48 gives 48 & 17 = 16 and may skip,
                    // while flags 17 gives 17 and always draws.
                    if ((flags & 17) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        String footerText = UiHelpers.stringResource(R.string.mine_footer, composer);
                        // Spacing.footerVertical is the only spacing input to the text modifier,
                        // so the footer's vertical spacing is set there.
                        Modifier modifier = w.c_2.A(c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, Spacing.footerVertical, 1);
                        TextStyle style = TextStyles.Footer;
                        // The colour is read from AppTheme.colors(composer).secondaryText on each
                        // draw, and the style is TextStyles.Footer.
                        w3_2.b(footerText, modifier, AppTheme.colors(composer).secondaryText, null, 0L, 0L, new h3.k_2(3), 0L, 0, false, 0, 0, style, composer, 0, 0,
                                130040);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) scope;
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    int flags = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((flags & 17) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        io.sentry.config.a_2.a(0, composer);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
