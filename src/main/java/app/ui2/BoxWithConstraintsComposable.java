/*
 * Lays out the children of a Markdown node inside a BoxWithConstraints as one column node, emitted
 * by hand through the composer. It compares the box's maximum width with the captured width to
 * choose either a fixed width or the full width. It then walks the node's children in order: GFM
 * headers go to one captured Function6 callback, rows go to the other, table separators are drawn
 * through renderSized, and any other type draws nothing. Each callback receives the text, the
 * child node, the captured width as Dp, the style, the composer and zero changed flags.
 */
package app.ui2;

import i3.Dp;

import org.intellij.markdown.IElementType;

import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import l1.ModifierCompanion;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.intellij.markdown.ast.ASTNode;

import markdown.gfm.GfmElementTypes;
import markdown.gfm.GfmTokenTypes;

import ui.clickable.BackgroundModifiers;

import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.CompositionLocalMap;

import app.insets.Arrangements;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.SizeModifiers;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function3;

import za.Intrinsics;

public final class BoxWithConstraintsComposable implements Function3 {
    public final float $maxWidth;
    public final ASTNode $rightSlot;
    public final Function6 $padding;
    public final String $state;
    public final TextStyle $s;
    public final Function6 $renderContent;

    public BoxWithConstraintsComposable(float f, ASTNode markdownNode, Function6 callback6, String str, TextStyle textStyle, Function6 callback62) {
        this.$maxWidth = f;
        this.$rightSlot = markdownNode;
        this.$padding = callback6;
        this.$state = str;
        this.$s = textStyle;
        this.$renderContent = callback62;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Integer zero = 0;
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Changed-flag bits 1-2 describe the scope. A value of 0 means unknown, so the composer is
        // asked and 4 (changed) or 2 (same) is recorded. Example: a caller passing 0 with a new
        // scope gets 4, and 4 & 19 is 0, not 18, so the body runs.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            float availableWidth = w.BoxConstraints.maxWidth(boxWithConstraintsScope);
            float maxWidth = this.$maxWidth;
            Modifier modifier;
            // Narrow screens get a fixed-width column; wide ones fill the available width
            if (Dp.compare(availableWidth, maxWidth) <= 0) {
                composer.startReplaceGroup(1329022680);
                modifier = SizeModifiers.width(BackgroundModifiers.then(BackgroundModifiers.getDefaultColor(composer)), maxWidth);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1342597842);
                composer.end(false);
                modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            }
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignment.Companion.getStart(), composer, 0);
            int safeHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getConstructor().getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A layout node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and its measure policy, locals, key hash and modifier are
            // reapplied.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.setNodeValue(columnMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Composables.setNodeValue(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 update = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only on insertion or when the remembered value
            // differs from the current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(safeHashCode))) {
                org.bouncycastle.jcajce.provider.digest.a_2.t(safeHashCode, composer, safeHashCode, update);
            }
            Composables.setNodeValue(materializeModifier, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1525570245);
            // Children are visited in document order, and each gets a replace group whose key
            // depends on its type. Changing a child's type therefore replaces its group rather
            // than reusing the old slots. Unrecognized types still open and close an empty group.
            for (ASTNode markdownNode : (List<ASTNode>) this.$rightSlot.getChildren()) {
                IElementType type = markdownNode.getType();
                boolean isHeader = Intrinsics.areEqual(type, GfmElementTypes.headerType);
                String text = this.$state;
                TextStyle style = this.$s;
                if (isHeader) {
                    composer.startReplaceGroup(-395680056);
                    // Both callbacks receive maxWidth, the captured width, not the measured
                    // available width, and zero flags so they ask the composer about every
                    // argument themselves.
                    this.$padding.invoke(text, markdownNode, new Dp(maxWidth), style, composer, zero);
                    composer.end(false);
                } else if (Intrinsics.areEqual(type, GfmElementTypes.rowType)) {
                    composer.startReplaceGroup(-395677787);
                    this.$renderContent.invoke(text, markdownNode, new Dp(maxWidth), style, composer, zero);
                    composer.end(false);
                } else {
                    if (Intrinsics.areEqual(type, GfmTokenTypes.tableSeparator)) {
                        composer.startReplaceGroup(-395675250);
                        AppsTab.renderSized(0.0f, 0, 7, 0L, null, composer);
                    } else {
                        composer.startReplaceGroup(615150405);
                    }
                    composer.end(false);
                }
            }
            // The first end closes the children's replace group; end(true) then closes the node
            // opened by startReusableNode.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
