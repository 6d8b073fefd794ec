/*
 * Draws one placeholder row for a lazy list item. The row node holds an icon-sized skeleton block
 * and a box whose height is the stored weight, and inside that box a skeleton line fills 70
 * percent of the width. Nodes are emitted directly through the composer, so each startReusableNode
 * must be matched by an end. The box nests inside the row because the row is still open when the
 * box starts. The item index only feeds the changed bits and the test tag.
 */
package galronix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import app.core.IconFactory;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.insets.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import layout.RowMeasure;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierComposer;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.NodeSetters;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import app.runtime2.Composables;
import app.runtime2.Composer;
import runtime.LocalValues;
import androidx.compose.ui.platform.TestTagKt;
import app.ui.feedback.SkeletonComponents;
import app.style.Alpha;
import app.style.Dimens;
import theme.Spacing;
import app.style.StatusDefaults;

public final class SkeletonItems implements Function4 {
    /**
     * Used as the height passed to SizeModifiers.height for the text box, not as a layout weight.
     */
    public final float weight;

    public SkeletonItems(float weight) {
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object flagsArg) {
        LazyItemScope itemScope = (LazyItemScope) receiver;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // When the caller has not settled the index slot (bits 16 and 32 both clear), the composer
        // compares the index and sets 32 if it changed or 16 if it did not.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changedInt(intValue) ? 32 : 16;
        }
        // Skips only when the masked bits equal 144 and the composer allows skipping. For example,
        // flags of 144 with an unchanged index skip, while a changed index sets 32 and leaves 16
        // clear, so the row is emitted again.
        if ((intValue2 & 145) != 144 || !composer.getSkipping()) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            // Each row gets its own tag built from the index, such as apps.skeleton.3 for index 3.
            Modifier rowModifier = TestTagKt.testTag(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), StatusDefaults.defaultSpacing, 0.0f, 2), "apps.skeleton." + intValue);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.start;
            MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.spacedBy(Spacing.itemGap), centerVertically, composer, 48);
            Applier applier = composer.applier;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalValues();
            Modifier materialized = ModifierComposer.materialize(rowModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 factory = NodeSetters.factory;
            // Row node holding the icon placeholder and the text column
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and the setters below only update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Composables.set(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocals = NodeSetters.setLocals;
            Composables.set(locals, composer, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            Composables.set(keyHashValue, composer, setCompositeKeyHash);
            kotlin.jvm.functions.Function1 afterKeyHash = NodeSetters.afterKeyHash;
            Composables.applyUpdate(composer, afterKeyHash);
            Function2 setModifier = NodeSetters.setModifier;
            Composables.set(materialized, composer, setModifier);
            // The icon placeholder is the row's first child, sized to Dimens.iconSize and drawn
            // with the skeleton alpha.
            SkeletonComponents.SkeletonBackground(SizeModifiers.size(modifierCompanion, Dimens.iconSize), Alpha.skeleton, composer, 0, 0);
            Modifier boxModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), this.weight);
            MeasurePolicy boxPolicy = layout.BoxMeasure.boxMeasurePolicy(Alignments.defaultAlignment, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues boxLocals = composer.currentLocalValues();
            Modifier boxMaterialized = ModifierComposer.materialize(boxModifier, composer);
            // Box node holding the text line placeholder
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(boxPolicy, composer, setMeasurePolicy);
            Composables.set(boxLocals, composer, setLocals);
            // Passes the box's key hash using the same two setters the row used.
            IconFactory.applyCompositeHash(boxKeyHash, composer, setCompositeKeyHash, composer, afterKeyHash);
            Composables.set(boxMaterialized, composer, setModifier);
            // The line placeholder spans 70 percent of the box width at Dimens.lineHeight.
            SkeletonComponents.SkeletonBackground(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 0.7f), Dimens.lineHeight), 0.0f, composer, 0, 2);
            // The first end closes the box and the second closes the row. Dropping either one
            // leaves the composer's node groups unbalanced.
            composer.end(true);
            composer.end(true);
        } else {
            // Nothing changed, so the previously emitted nodes are kept as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
