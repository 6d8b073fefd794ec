/*
 * Content for a settings list row: given the row scope, the composer and change flags, it draws
 * the icon, the title from titleRes and a text field showing summary. The field takes all width
 * left in the row and reports edits to onChange. The enabled flag is passed to the field, and
 * testTag is attached for tests. All drawing is skipped when the scope is unchanged and the
 * composer allows skipping.
 */
package app.permission2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.painter.Painter;
import app.icons.VmHelpers;
import androidx.compose.foundation.layout.RowScope;
import app.insets.SizeModifiers;
import app.lang.Checks;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.resources.UiHelpers;
import app.runtime2.UiComposer;
import androidx.compose.ui.text.TextStyle;
import app.style.Dimens;
import app.style.StatusColors;
import app.style.TextStyles;
import app.tags.ModifierTags;
import app.ui.FieldDefaults;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

/** Content of a settings row with an icon, a title and a text field. */
public final class SettingsSwitchRow
        implements Function3 {
    public final Painter icon;
    public final int titleRes;
    public final boolean checked;
    public final String summary;
    public final Function1 onChange;
    public final String testTag;
    public final boolean enabled;

    public SettingsSwitchRow(
            Painter painter,
            int titleRes,
            boolean checked,
            String summary,
            Function1 callback,
            String testTag,
            boolean flag) {
        this.icon = painter;
        this.titleRes = titleRes;
        this.checked = checked;
        this.summary = summary;
        this.onChange = callback;
        this.testTag = testTag;
        this.enabled = flag;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        RowScope row = (RowScope) p0;
        UiComposer composer = (UiComposer) p1;
        int i = ((Number) p2).intValue();
        Checks.checkParameter(row, "$this$VmListRow");
        // If bits 2 and 4 are both clear, the composer is asked whether the row scope changed: 4
        // is set when it did and 2 when it did not.
        if ((i & 6) == 0) {
            i |= composer.changed(row) ? 4 : 2;
        }
        // With i = 18 (scope unchanged, bit 16 set, bit 1 clear) and a skipping composer, the row
        // is left as drawn before.
        if ((i & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VmHelpers.drawIconWithTint(this.icon, null, 0L, false, composer, 0, 14);
            String title = UiHelpers.getStringRes(this.titleRes, composer);
            // The title is given the fixed Dimen046 size from Dimens.
            Modifier wideModifier = SizeModifiers.withSize(Modifier.Companion, Dimens.Dimen046);
            TextStyle style = TextStyles.Hero;
            long color = StatusColors.statusPalette(composer).labelColor;
            VmComposeUtils.TitleText(title, this.checked, wideModifier, style, color, 0, composer, 0, 32);
            // Weight 1 with fill true gives the field all space left after the icon and title; the
            // tag is applied to that weighted modifier.
            Modifier field = ModifierTags.withTag(row.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), this.testTag);
            FieldDefaults.TextFieldContent(
                    this.summary,
                    ya.c_2.of(this.onChange),
                    field,
                    false,
                    this.enabled,
                    null,
                    null,
                    false,
                    0,
                    0,
                    null,
                    null,
                    false,
                    (v0.f0_2) composer,
                    0,
                    0,
                    8168);
        }
        return Unit.INSTANCE;
    }
}
