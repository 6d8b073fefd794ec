package app.ui;

import app.insets.SizeModifiers;
import app.runtime2.Composer;
import app.style.Dimens;

import com.galtator.gcb.R;

import helpers.ComposeHelpers;

import material.Icons;

import uicore.ModifierCompanion;

/** The app bar's device-info action (AppBarContent.DEVICE_INFO): the info icon, sized as the back icon. */
public final class DeviceInfoAction {
    private DeviceInfoAction() {
    }

    public static void render(int changed, Composer composer) {
        // painterResource closes both groups.
        composer.startReplaceGroup(-962120184);
        composer.startReplaceGroup(-265222189);
        Icons.icon(ComposeHelpers.painterResource(R.drawable.core_designsystem_ic_info, composer, 54, false, false),
                null, SizeModifiers.size(ModifierCompanion.INSTANCE, Dimens.iconSize), 0L, composer, 384, 8);
    }

    /** The info action as a button (ComposeActionLambda kind 0): content clicked through onClick; bit 1 of defaults leaves out the modifier. */
    public static void showInfo(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            app.runtime.ComposableLambda content, Composer composer, int changed, int defaults) {
        InfoButtonsKt.DeviceInfoButton(onClick, (defaults & 2) != 0 ? null : modifier, enabled, colors, content, composer, 0);
    }
}
