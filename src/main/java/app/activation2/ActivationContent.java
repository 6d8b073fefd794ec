/*
 * Supplies composable content for activation-screen rows as one Function2 that takes a Composer
 * and a change-flags number and branches on kind. Kind 0 draws a notification status tag, kind 1
 * an expand or collapse icon, kind 2 a tinted overflow icon, and any other kind a switch toggle,
 * each driven by the enabled flag. Every branch skips its body when the flags report no change and
 * the composer allows skipping. A static helper forwards the other-device guide content to
 * ActivationOtherScreen.
 */
package app.activation2;

import kotlin.Unit;

import com.galtator.gcb.R;

import app.icons.VmHelpers;

import app.core.IconFactory;

import androidx.compose.ui.graphics.painter.Painter;

import app.helpers.CommonUtils;

import app.insets.SizeModifiers;

import material.IconPainter;

import app.runtime2.Composer;

import app.style.Dimens;
import app.style.PaletteFactory;
import app.style.StatusColors;
import app.style.StatusPalette;

import ui.ModifierCompanion;

import app.vmos.ui.UiHelpers;

import activation.ui.SettingsComponents;

public final class ActivationContent implements kotlin.jvm.functions.Function2 {
    /**
     * Sets the visual state in every branch: the label and palette, the icon, the tint or the
     * toggle position.
     */
    public final boolean enabled;
    /**
     * Selects the branch in invoke; 0, 1 and 2 each have their own rendering and every other value
     * falls through to the switch toggle.
     */
    public final int kind;

    public ActivationContent(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // reports it may skip; for flags 6 (binary 110) the low bits are 2, so a skipping
                // composer jumps to the group end instead of redrawing.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // The label resource follows enabled: the notifications-enabled string when
                    // true, the disabled string otherwise.
                    String label = UiHelpers.getStringRes(this.enabled ? R.string.feature_vmactivation_notifications_enabled : R.string.feature_vmactivation_notifications_disabled, composer);
                    StatusPalette statusPalette;
                    if (this.enabled) {
                        // Each palette choice sits in its own group with a branch-specific key, so
                        // the composer keeps the two alternatives apart: accentColor when enabled,
                        // containerColor otherwise.
                        composer.startGroup(-979086920);
                        statusPalette = PaletteFactory.current(composer).accentColor;
                    } else {
                        composer.startGroup(-979086024);
                        statusPalette = PaletteFactory.current(composer).containerColor;
                    }
                    composer.endGroup(false);
                    composer.startGroup(-979084011);
                    // The painter stays null when disabled, so the tag is drawn without an icon;
                    // only the enabled state loads the check drawable.
                    Painter painter = null;
                    if (this.enabled) {
                        composer.startGroup(136048024);
                        composer.startGroup(-265222189);
                        painter = (Painter) IconFactory.iconPainter(R.drawable.core_designsystem_ic_check, composer, 54, false, false);
                    }
                    composer.endGroup(false);
                    // Label, palette and optional check icon feed one Tag call with a fixed
                    // identifier string, so both states produce the same tag and differ only in
                    // content.
                    SettingsComponents.Tag(label, statusPalette, "activation.notification-status", null, painter, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer expandComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !expandComposer.isSkipping()) {
                    Painter expandIcon;
                    if (this.enabled) {
                        // Both arms open groups through IconFactory.startGroups with
                        // branch-specific keys before loading the icon: the fullscreen-exit
                        // drawable when enabled, the fullscreen drawable otherwise.
                        IconFactory.startGroups(1616244130, -128192782, -265222189, expandComposer);
                        expandIcon = (Painter) IconFactory.iconPainter(R.drawable.core_designsystem_ic_fullscreen_exit, expandComposer, 54, false, false);
                    } else {
                        IconFactory.startGroups(1616245022, 1187676850, -265222189, expandComposer);
                        expandIcon = (Painter) IconFactory.iconPainter(R.drawable.core_designsystem_ic_fullscreen, expandComposer, 54, false, false);
                    }
                    expandComposer.endGroup(false);
                    // The content description mirrors the icon, with collapse text when enabled
                    // and expand text otherwise, so accessibility services announce the action the
                    // icon shows.
                    String description = UiHelpers.getStringRes(this.enabled ? R.string.core_ui_capability_collapse : R.string.core_ui_capability_expand, expandComposer);
                    // The icon is sized to Dimens.Dimen012 by applying SizeModifiers.sized to the
                    // empty Modifier companion.
                    IconPainter.drawIcon(expandIcon, description, SizeModifiers.sized(ModifierCompanion.INSTANCE, Dimens.Dimen012), 0L, expandComposer, 0, 8);
                } else {
                    expandComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer moreComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !moreComposer.isSkipping()) {
                    moreComposer.startGroup(502883954);
                    moreComposer.startGroup(-265222189);
                    // The overflow icon is the same in both states; only the tint chosen below
                    // changes.
                    Painter moreIcon = (Painter) IconFactory.iconPainter(R.drawable.core_designsystem_ic_more, moreComposer, 54, false, false);
                    long tint;
                    // The tint comes from the status palette: enabledColor when enabled,
                    // disabledColor otherwise.
                    if (this.enabled) {
                        moreComposer.startGroup(-973377985);
                        tint = StatusColors.statusPalette(moreComposer).enabledColor;
                    } else {
                        moreComposer.startGroup(-973377346);
                        tint = StatusColors.statusPalette(moreComposer).disabledColor;
                    }
                    moreComposer.endGroup(false);
                    VmHelpers.drawIconWithTint(moreIcon, null, tint, this.enabled, moreComposer, 0, 2);
                } else {
                    moreComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer switchComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !switchComposer.isSkipping()) {
                    // Any kind other than 0, 1 or 2 renders only a switch whose checked state is
                    // taken directly from enabled, with null passed as the second argument.
                    CommonUtils.SwitchToggle(this.enabled, null, false, switchComposer, 0, 6);
                } else {
                    switchComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /** The other-device guide (ActivationOtherScreen) under the name its DispatchLambda kind 0 calls it by. */
    public static void OtherActivationContent(kotlin.jvm.functions.Function0 onRefresh, v0.f0_2 composer, int changed) {
        // onRefresh is wrapped by ya.a_2.of before delegation; composer and changed pass through
        // unchanged.
        ActivationOtherScreen.OtherActivationContent(ya.a_2.of(onRefresh), composer, changed);
    }
}
