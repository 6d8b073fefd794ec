/*
 * Supplies content lambdas that place a caller's composable inside a host layout, with type
 * choosing the host: 0 for a BoxWithConstraints body, 1 for a ModalBottomSheet body, 2 for an
 * AnimatedVisibility body, and any other value for a padded full-size body. Type 1 nests a type 0
 * instance around the same content. Each branch emits its layout node by hand: start a reusable
 * node, create or reuse it, apply measure policy, locals, key hash, initializer and modifier, run
 * the content, then close the group.
 */
package app.ui;

import activation.ui.ActivationDimens;
import androidx.compose.animation.AnimatedVisibilityScope;
import app.common.ComposeHelpers;
import app.graphics.ColorModifiers;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import app.insets.Arrangements;
import app.insets.BoxLayout;
import app.insets.BoxLayoutPadding;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import app.insets.CardScope;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import app.insets.PaddingModifiers;
import app.insets.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierComposer;
import app.modifier.ModifierCompanion;
import androidx.compose.runtime.Applier;
import app.node.ComposeNodeCompanion;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeSetters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.runtime.ComposableLambdas;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.CompositionLocalMap;
import app.style.Dimens2;
import app.style.StatusColors;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.clickable.BackgroundModifiers;

// Content wrapper for the management composables; the type selects which layout wraps the content.
public final class ContentSlot implements Function3 {
    public final int type;
    /**
     * Called with a ColumnScope receiver in types 0 and 2 and with only the composer and flags
     * otherwise, so the lambda must accept the shape its type uses.
     */
    public final ComposableLambda content;

    public ContentSlot(ComposableLambda content, int type) {
        this.type = type;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int type = this.type;
        androidx.compose.foundation.layout.ColumnScope cardScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        ComposableLambda content = this.content;
        switch (type) {
            case 0: {
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // If the caller's flags leave the receiver slot (bits 1-2) at zero, it is filled
                // with 4 when the scope changed or 2 when not; the body is skipped only when bits
                // 0, 1 and 4 read exactly 18 and the composer is skipping. With incoming 16 and an
                // unchanged scope the mask is 18 and the body may skip; with incoming 0 it becomes
                // 2 and the body always runs.
                if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : intValue) & 19) != 18 || !composer.getSkipping()) {
                    // Fills the width and passes sizeIn a limit of 0.8 times the value from
                    // w.BoxConstraints.maxWidth, so a reported 400 gives 320.
                    Modifier sizeIn = SizeModifiers.sizeIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, w.BoxConstraints.maxWidth(boxWithConstraintsScope) * 0.8f, 1);
                    MeasurePolicy column = ColumnKt.column(Arrangements.Top, Alignments.CenterHorizontally, composer, 0);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier composed = ModifierComposer.materialize(sizeIn, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    Function0 composeNodeFactory = ComposeNodeSetters.ConstructorFactory;
                    // Opens the node group; while inserting, a new node is built from the factory,
                    // and on recomposition the existing node is reused in place.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run as measure policy, locals, key hash, initializer, modifier,
                    // the same order used by every node emitted in this file.
                    Composables.set(column, composer, ComposeNodeSetters.SetMeasurePolicy);
                    Composables.set(currentCompositionLocalMap, composer, ComposeNodeSetters.SetLocals);
                    Composables.set(Integer.valueOf(hashCode), composer, ComposeNodeSetters.SetCompositeKeyHash);
                    Composables.init(composer, ComposeNodeSetters.Initializer);
                    Composables.set(composed, composer, ComposeNodeSetters.SetModifier);
                    // Content runs while the node is open so its children attach to this column;
                    // endGroup(true) must follow to close the node group started above.
                    content.invoke(cardScope, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.layout.ColumnScope cardScope2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$ModalBottomSheet");
                // Skips only when bit 0 is clear, bit 4 is set and the composer is skipping; the
                // receiver slot is not consulted.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Wraps the same content in a type 0 ContentSlot under a fixed
                    // composable-lambda key, so the sheet body is laid out inside a full-width
                    // BoxWithConstraints.
                    PaddingModifiers.boxWithConstraints(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), null, ComposableLambdas.composableLambda(1157198342, new ContentSlot(content, 0), composer), composer, 3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                // Built from the inside out: full width, accent background in
                // ColorModifiers.DefaultShape, symmetric padding of Dimens2.contentPadding, then
                // sheetTopPadding and sheetBottomPadding in the second and fourth positions of
                // padding.
                Modifier modifier = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), StatusColors.getStatusPalette(composer).accentColor, ColorModifiers.DefaultShape), Dimens2.contentPadding, 0.0f, 2), 0.0f, ActivationDimens.sheetTopPadding, 0.0f, ActivationDimens.sheetBottomPadding, 5);
                Horizontal start = Arrangements.Start;
                // Children are centered horizontally and separated by Dimens2.sectionGap.
                MeasurePolicy column = ColumnKt.column(Arrangements.spacedBy(Dimens2.sectionGap), Alignments.CenterHorizontally, composer, 0);
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                Modifier composed = ModifierComposer.materialize(modifier, composer);
                ComposeNodeCompanion.INSTANCE.getClass();
                Function0 composeNodeFactory = ComposeNodeSetters.ConstructorFactory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                Composables.set(column, composer, ComposeNodeSetters.SetMeasurePolicy);
                Composables.set(currentCompositionLocalMap, composer, ComposeNodeSetters.SetLocals);
                Composables.set(Integer.valueOf(hashCode), composer, ComposeNodeSetters.SetCompositeKeyHash);
                Composables.init(composer, ComposeNodeSetters.Initializer);
                Composables.set(composed, composer, ComposeNodeSetters.SetModifier);
                content.invoke(cardScope, composer, 6);
                composer.endGroup(true);
                return unit;
            }
            default: {
                BoxLayoutPadding boxLayoutPadding = (BoxLayoutPadding) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxLayoutPadding, "padding");
                // Same skip rule as type 0, applied to the padding values: unchanged padding with
                // bit 4 set and a skipping composer skips the body.
                if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxLayoutPadding) ? 4 : 2) : intValue) & 19) != 18 || !composer.getSkipping()) {
                    Modifier fill = SizeModifiers.FillMaxSize;
                    // The outer box fills the available size, inset by the padding values supplied
                    // by the caller.
                    Modifier paddingValues = PaddingModifiers.paddingValues(fill, boxLayoutPadding);
                    Alignment topStart = Alignments.TopStart;
                    MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                    Applier applier = composer.applier;
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier composed = ModifierComposer.materialize(paddingValues, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    Function0 composeNodeFactory = ComposeNodeSetters.ConstructorFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
                    Composables.set(boxMeasurePolicy, composer, setMeasurePolicy);
                    Function2 setLocals = ComposeNodeSetters.SetLocals;
                    Composables.set(currentCompositionLocalMap, composer, setLocals);
                    Integer keyHash = hashCode;
                    Function2 setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
                    Composables.set(keyHash, composer, setCompositeKeyHash);
                    Function1 initializer = ComposeNodeSetters.Initializer;
                    Composables.init(composer, initializer);
                    Function2 setModifier = ComposeNodeSetters.SetModifier;
                    Composables.set(composed, composer, setModifier);
                    // The inner box carries the test tag "management.body" and fills the outer
                    // box's content area, giving tests a fixed handle on the body.
                    Modifier testTag = TestTagKt.testTag(fill, "management.body");
                    MeasurePolicy boxMeasurePolicy2 = BoxLayout.boxMeasurePolicy(topStart, false);
                    int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    Modifier composed2 = ModifierComposer.materialize(testTag, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composables.set(boxMeasurePolicy2, composer, setMeasurePolicy);
                    Composables.set(currentCompositionLocalMap2, composer, setLocals);
                    // Applies the key hash and then the initializer, matching the two separate
                    // calls made for the outer box.
                    ComposeHelpers.setKeyHashAndInit(hashCode2, composer, setCompositeKeyHash, composer, initializer);
                    Composables.set(composed2, composer, setModifier);
                    // This content takes no receiver; flags 0 leave every parameter slot unset.
                    content.invoke(composer, 0);
                    // The two endGroup calls close the inner node and then the outer node;
                    // dropping either leaves the composer's groups unbalanced.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
