/*
 * Composable body of a selectable row. Given the row scope, a selected flag, a composer and change
 * bits, it draws the stored painter tinted by selection, then a column that fills the remaining
 * width and holds the label and, when present, a subtitle. The changed-bit checks let the composer
 * skip the whole body when neither argument changed.
 */
package app.device.ui;

import app.insets.Arrangements;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import app.style.StatusColors;
import app.style.TextStyles;
import app.vm2.FileHelpers;
import kotlin.jvm.functions.Function4;
import app.icons.VmHelpers;
import kotlin.jvm.internal.Intrinsics;
import material.TextComposables;
import modifiers.Alignments;
import androidx.compose.ui.Modifier;
import modifiers.ModifierComposer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;

public final class SelectableRowContent implements Function4 {
    public final Painter colors;
    public final String label;
    /**
     * An int passed to the label's text call as its eleventh argument; the label's TextStyle comes
     * from TextStyles.Label.
     */
    public final int textStyle;
    public final String subtitle;
    public final boolean highlighted;

    public SelectableRowContent(Painter hueColors, String s, int i, String s2, boolean z) {
        this.colors = hueColors;
        this.label = s;
        this.textStyle = i;
        this.subtitle = s2;
        this.highlighted = z;
    }

    @Override
    public final Object invoke(Object obj, Object boolObj, Object composerObj, Object unchangedErrorObj) {
        final RowScope VmSelectableRow = (RowScope) obj;
        final boolean z = ((Boolean) boolObj).booleanValue();
        Composer composer = (Composer) composerObj;
        int unchangedError = ((Number) unchangedErrorObj).intValue();
        Intrinsics.checkNotNullParameter(VmSelectableRow, "$this$VmSelectableRow");
        int i2 = unchangedError;
        // Bits 1 and 2 describe the row scope. When the caller has not set them, the composer is
        // asked and records 4 for changed or 2 for unchanged.
        if ((unchangedError & 6) == 0) {
            i2 = unchangedError | (composer.changed(VmSelectableRow) ? 4 : 2);
        }
        // Bits 4 and 5 do the same for the selected flag: 32 for changed, 16 for unchanged.
        if ((unchangedError & 48) == 0) {
            i2 |= composer.changedBoolean(z) ? 32 : 16;
        }
        // Skip the content when neither argument changed and the composer may skip.
        if ((i2 & 147) != 146 || !composer.getSkipping()) {
            // Shifting by 6 moves the selected flag's bits 4 and 5 to bits 10 and 11, which the
            // 7168 mask (bits 10 to 12) keeps for drawIconWithTint.
            int unchangedError2 = i2 << 6;
            VmHelpers.drawIconWithTint(this.colors, null, 0L, z, composer, unchangedError2 & 7168, 0x6);
            // Weight 1 with fill makes the column take the width left in the row after the icon.
            Modifier modifier = VmSelectableRow.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts so that they can be set on it below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierComposer.materialize(modifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Creates the layout node while inserting and otherwise reuses the existing one; the
            // setters that follow apply policy, locals, key hash and modifier to whichever node is
            // current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composables.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Composables.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Composables.set(Integer.valueOf(keyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Composables.update(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Composables.set(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            TextStyle textStyle = TextStyles.Label;
            long jSelectTextColor = FileHelpers.selectTextColor(z, composer);
            String str = this.label;
            int i4 = this.textStyle;
            TextComposables.text(str, null, jSelectTextColor, null, 0L, 0L, null, 0L, 2, false, i4, 0, textStyle, composer, 0, 384, 110586);
            // The optional subtitle gets its own replace group with a fixed key, closed by
            // end(false), so that its presence or absence stays inside that group.
            composer.startReplaceGroup(1711295703);
            String str2 = this.subtitle;
            if (str2 != null) {
                // The highlighted flag picks Info or Button style. The subtitle colour comes from
                // the status palette and does not depend on selection.
                TextStyle textStyle2 = this.highlighted ? TextStyles.Info : TextStyles.Button;
                TextComposables.text(str2, null, StatusColors.statusPalette(composer).secondaryTextColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, textStyle2, composer, 0, 24576, 114682);
            }
            composer.end(false);
            // Closes the layout node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
