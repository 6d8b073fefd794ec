/*
 * Draws the trailing part of an action row inside a RowScope: the count as text on a rounded badge
 * in the palette's badge colors, followed by an expand chevron. Both pieces are emitted only when
 * Compose cannot skip this lambda.
 */
package app.screen;

import app.insets.PaddingModifiers;
import androidx.compose.foundation.layout.RowScope;
import app.material.TextComposables;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.runtime2.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.shape.Shapes;
import app.style.CornerRadii;
import app.style.StatusColors;
import app.vmos.ui.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.clickable.BackgroundModifiers;

public final class ScreenActionRow implements Function3 {
    public final int count;
    public final boolean expanded;

    public ScreenActionRow(int count, boolean expanded) {
        this.count = count;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope $this$ActionRow = (RowScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$ActionRow, "$this$ActionRow");
        // When the change flags show nothing changed and the composer allows skipping, the badge
        // and chevron from the previous pass are kept.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The count is shown as its decimal string, so 3 becomes "3" and a negative count
            // keeps its minus sign.
            String text = String.valueOf(this.count);
            long badgeColor = StatusColors.getStatusPalette($composer).badgeBackground;
            RoundedCornerShape shape = Shapes.rounded(CornerRadii.small);
            // The background wraps the padding, so Spacing widens the colored shape around the
            // text instead of adding space outside it.
            Modifier modifier = PaddingModifiers.symmetricPadding(
                    BackgroundModifiers.background(ModifierCompanion.INSTANCE, badgeColor, shape),
                    ScreenPanelKt.Spacing, 0.0F, 2);
            TextStyle style = ScreenListKt.defaultTextStyle;
            TextComposables.Text(text, modifier, StatusColors.getStatusPalette($composer).badgeText, null, 0L, 0L, null, 0L,
                    0, false, 0, 0, style, $composer, 0, 12582912, 131064);
            // The chevron follows the badge in the same row and takes its open or closed look from
            // expanded.
            app.belvanix.VmUiKt.ExpandChevron(this.expanded, null, v0.f0_2.w($composer), 0);
        }
        return Unit.INSTANCE;
    }
}
