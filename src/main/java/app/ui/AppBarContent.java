/*
 * Supplies two reusable app-bar slot renderers selected by an integer kind: kind 0 draws the
 * device-info action and every other kind draws a back icon. Each invoke receives a composer and a
 * change word, and skips its whole group when the word's low two bits equal 2 and the composer
 * reports it can skip.
 */
package app.ui;

import app.insets.SizeModifiers;
import app.runtime2.Composer;
import app.style.Dimens;

import com.galtator.gcb.R;

import kotlin.jvm.functions.Function2;

import helpers.ComposeHelpers;

import kotlin.Unit;

import material.Icons;

import androidx.compose.ui.res.StringResources_androidKt;

import uicore.ModifierCompanion;

public final class AppBarContent implements Function2 {
    /**
     * Shared instances for the two kinds; BackIcon below refers to the same object as BACK_ICON.
     */
    public static final AppBarContent DEVICE_INFO = new AppBarContent(0);
    public static final AppBarContent BACK_ICON = new AppBarContent(1);
    /** The back icon under the name PageBarComposables reads. */
    public static final AppBarContent BackIcon = BACK_ICON;
    public final int kind;

    public AppBarContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Example: a change word of 2 gives 2 & 3 = 2, so a skipping composer jumps
                    // past this group; words 0 and 1 give 0 and 1 and render.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        DeviceInfoAction.render(0, composer);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-962124280);
                        composer.startReplaceGroup(-265222189);
                        // The icon carries the localized back description and is sized with
                        // Dimens.iconSize.
                        Icons.icon(ComposeHelpers.painterResource(R.drawable.core_designsystem_ic_back, composer, 54,
                                false, false),
                                StringResources_androidKt.stringResource(R.string.core_designsystem_back, composer, 0),
                                SizeModifiers.size(ModifierCompanion.INSTANCE, Dimens.iconSize), 0L, composer, 384, 8);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
