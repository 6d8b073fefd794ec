/*
 * Draws an ordered list marker as text. The captured formatter turns the orderedMarker type plus
 * the two int arguments into a string, shown with the captured TextStyle and no modifier. It
 * otherwise mirrors the unordered-marker composable.
 */
package app.ui2;

import app.helpers.CommonUtils;

import app.core.ui.ComposeUtils;

import org.intellij.markdown.IElementType;

import kotlin.Unit;

import kg.ListMarkerStates;

import org.intellij.markdown.ast.ASTNode;

import app.runtime2.Composer;

import androidx.compose.ui.text.TextStyle;

import ui.format.ListMarkerFormatter;

import kotlin.jvm.functions.Function5;

public final class IconTextComposable implements Function5 {
    public final ListMarkerFormatter $paddingStart;
    public final String $textAlign;
    public final TextStyle $listIndent;

    public IconTextComposable(ListMarkerFormatter listMarkerFormatter, String str, int i, TextStyle textStyle) {
        this.$paddingStart = listMarkerFormatter;
        this.$textAlign = str;
        this.$listIndent = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        ASTNode markdownNode = (ASTNode) obj3;
        Composer composer = (Composer) obj4;
        int intValue3 = ((Integer) obj5).intValue();
        int i;
        // Compose changed flags: only ask the composer when the caller did not already know
        if ((intValue3 & 6) == 0) {
            i = (composer.changed(intValue) ? 4 : 2) | intValue3;
        } else {
            i = intValue3;
        }
        if ((intValue3 & 48) == 0) {
            i |= composer.changed(intValue2) ? 32 : 16;
        }
        if ((intValue3 & 384) == 0) {
            i |= composer.changed(markdownNode) ? 256 : 128;
        }
        // Runs unless the masked flags are exactly 1170, which needs all three arguments reported
        // unchanged plus bit 1024 set. Flags 0 with unchanged arguments give 146, and the marker
        // is still drawn.
        if (composer.shouldExecute(i & 1, (i & 1171) != 1170)) {
            IElementType marker = ListMarkerStates.orderedMarker;
            if (markdownNode != null) {
                CommonUtils.extractTrimmedText(markdownNode, this.$textAlign);
            }
            // Passes null for the modifier. The default mask 131068 differs from the
            // unordered-marker version's 131064 by bit 4, which that version clears when it
            // supplies a modifier.
            ComposeUtils.StyledText(this.$paddingStart.formatMarker(marker, intValue, intValue2), this.$listIndent, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, composer, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
