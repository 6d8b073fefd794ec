/*
 * Composable body for the two toolbar icons, chosen by kind: 0 draws the back drawable and any
 * other value draws the close drawable. Both branches follow the same path. They check for a skip,
 * open two groups and build a painter from the drawable through IconFactory. They then read the
 * matching string resource and draw the icon at Dimens.iconSize with color 0L. SheetComposables
 * wraps the two shared instances so that SheetContent can reuse them.
 */
package app.sheet;

import com.galtator.gcb.R;

public final class ToolbarIcon implements kotlin.jvm.functions.Function2 {
    /**
     * Kind 0; SheetComposables wraps it as backIcon.
     */
    public static final ToolbarIcon BACK = new ToolbarIcon(0);
    /**
     * Kind 1; SheetComposables wraps it as closeIcon.
     */
    public static final ToolbarIcon CLOSE = new ToolbarIcon(1);
    /**
     * 0 selects the back icon; every other value selects the close icon.
     */
    public final int kind;

    public ToolbarIcon(int kind) {
        this.kind = kind;
    }

    @Override
    public final java.lang.Object invoke(
            java.lang.Object composerObj,
            java.lang.Object transparentFlagsObj) {
        switch (this.kind) {
            case 0: {
                app.runtime2.UiComposer composer = (app.runtime2.UiComposer) composerObj;
                final int transparentBits = ((java.lang.Number) transparentFlagsObj).intValue();
                // Draws unless the low two flag bits equal 2 and the composer can skip, in which
                // case the group is skipped.
                if ((transparentBits & 3) != 2 || !composer.canSkip()) {
                    int flags = 8;
                    // The outer group key is different for each icon, while the inner group key is
                    // the same in both branches.
                    composer.startGroup(-962124280);
                    composer.startGroup(-265222189);
                    final long color = 0L;
                    // The painter comes from the back drawable, and the text from the back string
                    // resource is resolved through the composer. The modifier starts from the
                    // empty companion and fixes the size to iconSize.
                    material.IconPainter.icon(
                            app.core.IconFactory.painter(
                                    R.drawable.core_designsystem_ic_back,
                                    composer,
                                    54,
                                    false,
                                    false),
                            app.vmos.ui.UiHelpers.string(
                                    R.string.core_ui_capability_back,
                                    composer),
                            app.insets.SizeModifiers.size(ui.ModifierCompanion.INSTANCE, app.style.Dimens.iconSize),
                            color,
                            composer,
                            0,
                            flags);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Handles kind 1 and any other non-zero kind.
            default: {
                app.runtime2.UiComposer composer = (app.runtime2.UiComposer) composerObj;
                final int transparentBits = ((java.lang.Number) transparentFlagsObj).intValue();
                if ((transparentBits & 3) != 2 || !composer.canSkip()) {
                    int flags = 8;
                    composer.startGroup(1626073016);
                    composer.startGroup(-265222189);
                    final long color = 0L;
                    // Same call as the back branch, differing only in the close drawable and the
                    // close string.
                    material.IconPainter.icon(
                            app.core.IconFactory.painter(
                                    R.drawable.core_designsystem_ic_close,
                                    composer,
                                    54,
                                    false,
                                    false),
                            app.vmos.ui.UiHelpers.string(
                                    R.string.core_ui_capability_close,
                                    composer),
                            app.insets.SizeModifiers.size(ui.ModifierCompanion.INSTANCE, app.style.Dimens.iconSize),
                            color,
                            composer,
                            0,
                            flags);
                } else {
                    composer.skipGroup();
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
