/*
 * Draws an unordered list marker as styled text. It takes two ints and a Markdown node, and the
 * captured ListMarkerFormatter builds the marker string from the unorderedMarker type and those
 * two ints. The text is shown with the captured TextStyle and a padding whose fourth value is
 * $textAlign. Flags for the three arguments follow the 3-bit-slot scheme with masks 6, 48 and 384.
 */
package app.ui2;

import app.helpers.CommonUtils;

import app.core.ui.ComposeUtils;

import org.intellij.markdown.IElementType;

import kotlin.Unit;

import kg.ListMarkerStates;

import androidx.compose.ui.Modifier;
import l1.ModifierCompanion;

import org.intellij.markdown.ast.ASTNode;

import app.runtime2.Composer;

import app.insets.PaddingModifiers;

import androidx.compose.ui.text.TextStyle;

import ui.format.ListMarkerFormatter;

import kotlin.jvm.functions.Function5;

public final class IconLabelComposable implements Function5 {
    public final ListMarkerFormatter $style;
    public final String $size;
    public final TextStyle $paddingStart;
    public final float $textAlign;

    public IconLabelComposable(ListMarkerFormatter listMarkerFormatter, String str, int i, TextStyle textStyle, float f) {
        this.$style = listMarkerFormatter;
        this.$size = str;
        this.$paddingStart = textStyle;
        this.$textAlign = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i;
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        ASTNode markdownNode = (ASTNode) obj3;
        Composer composer = (Composer) obj4;
        int intValue3 = ((Integer) obj5).intValue();
        if ((intValue3 & 6) == 0) {
            i = intValue3 | (composer.changed(intValue) ? 4 : 2);
        } else {
            i = intValue3;
        }
        if ((intValue3 & 48) == 0) {
            i |= composer.changed(intValue2) ? 32 : 16;
        }
        if ((intValue3 & 384) == 0) {
            i |= composer.changed(markdownNode) ? 256 : 128;
        }
        // Skipped only when the masked flags equal 1170 (2|16|128|1024). With incoming flags 0 and
        // unchanged arguments the value is 146, so the marker is still drawn.
        if (composer.shouldExecute(i & 1, (i & 1171) != 1170)) {
            IElementType marker = ListMarkerStates.unorderedMarker;
            if (markdownNode != null) {
                CommonUtils.extractTrimmedText(markdownNode, this.$size);
            }
            String formatMarker = this.$style.formatMarker(marker, intValue, intValue2);
            // Only the fourth padding value is nonzero, taken from $textAlign; the first three are
            // zero.
            Modifier modifier2 = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, this.$textAlign, 7);
            ComposeUtils.StyledText(formatMarker, this.$paddingStart, modifier2, 0L, 0L, 0L, 0L, 0, false, 0, 0, composer, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
