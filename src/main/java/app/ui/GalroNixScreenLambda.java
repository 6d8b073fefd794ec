/*
 * Supplies seven composable content bodies behind one Function2 that takes a composer and a
 * changed mask; classId picks the body and the three Object fields carry its captured values. Most
 * branches end early through skipToGroupEnd when the mask and composer allow skipping. Branches 0,
 * 3 and 4 emit a layout node by hand. They compute a measure policy, key hash, local map and
 * materialized modifier, open a reusable node, create or reuse it, set those values, invoke the
 * captured content and close with endGroup(true), an order that must be kept. The other branches
 * delegate to snackbar, surface, DPI selector or grid composables.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.floatwindow.VmComposableLambda;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;

import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.Composables;
import app.runtime2.CompositionLocalMap;

import app.vmlist2.CardSize;
import app.vmlist2.VmGridLayout;

import app.style.Dimens;
import app.style.ShadowModifiers;
import app.style.StatusColors;

import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.Arrangements;
import app.insets.BoxLayout;
import app.insets.CardScope;
import app.insets.PaddingModifiers;
import app.insets.SizeModifiers;

import app.belvizo.SnackbarKt;
import app.vmcreate.VmCreateUiState;
import app.ui3.UiMessage;

import app.vm.model.DisplayOption;
import app.vm.model.DisplaySettings;

import app.screen.DpiChangeLambda;
import app.screen.ScreenListKt;

import java.util.Set;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.draw.ClipKt;
import foundation.FoundationModifiers;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.foundation.layout.PaddingValues;
import material.MaterialDimens;
import material.SurfaceKt;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignments;
import modifier.LambdaModifier;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierComposer;
import node.ComposeNodeCompanion;
import kotlin.jvm.functions.Function0;
import node.ComposeNodeSetters;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.shape.CornerBasedShape;

/** Composable content lambdas of the VM screens; {@link #classId} selects which body runs. */
public final class GalroNixScreenLambda implements Function2 {
    /**
     * 0 top-bar styled scrolling column, 1 snackbar, 2 surface, 3 inset scrolling column, 4 box
     * over an animated state, 5 DPI selector; 6 and any other value run the grid item.
     */
    public final int classId;
    public final Object third;
    public final Object first;
    public final Object second;

    /** The grid's item content as the tier grid (TierGridPolicy) hands it: under the release build's name, wrapped. */
    public GalroNixScreenLambda(f1.g_2 content, VmGridLayout vmGridLayout, CardSize cardSize) {
        this(content instanceof ComposableLambda ? (ComposableLambda) content : new ComposableLambda(content), vmGridLayout, cardSize);
    }

    /**
     * Grid item: third is the content, first the layout and second the card size, all read by the
     * default branch.
     */
    public GalroNixScreenLambda(ComposableLambda composableLambda, VmGridLayout vmGridLayout, CardSize cardSize) {
        this.classId = 6;
        this.third = composableLambda;
        this.first = vmGridLayout;
        this.second = cardSize;
    }

    /**
     * Serves the branches with no dedicated constructor (0, 1, 3, 5), so the caller must put each
     * value where that branch casts it; e.g. for 5, first DisplaySettings, second the restriction
     * Set, third the Function1. A mismatch fails with ClassCastException in invoke.
     */
    public GalroNixScreenLambda(Object first, Object second, Object third, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Branch 4: the State feeds the box modifier and the padding is handed to the content.
     */
    public GalroNixScreenLambda(State animatedFloatState, ComposableLambda composableLambda, PaddingValues contentPadding) {
        this.classId = 4;
        this.first = animatedFloatState;
        this.third = composableLambda;
        this.second = contentPadding;
    }

    /**
     * Branch 2: second is the click handler, first the modifier, third the text shown inside the
     * surface.
     */
    public GalroNixScreenLambda(Function0 onClick, Modifier modifier2, String text) {
        this.classId = 2;
        this.second = onClick;
        this.first = modifier2;
        this.third = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                CornerBasedShape shape = (CornerBasedShape) this.second;
                Unit unit = Unit.INSTANCE;
                // Skips only when bit 1 is set, bit 0 is clear and the composer agrees; e.g. mask
                // 2 may skip, while 0 or 3 always composes.
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Modifier order: height limited to between 0 and TopBarHeight and full width
                    // come first, then the caller's modifier, then shadow with the current
                    // elevation, clip, and the status background; shadow and clip use the captured
                    // shape, the background a rectangle.
                    Modifier background = FoundationModifiers.background(ClipKt.clip(ShadowModifiers.shadow(SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(ModifierCompanion.INSTANCE, 0.0F, Dimens.TopBarHeight, 1), 1.0F)
                            .then((Modifier) this.first), ShadowModifiers.current(composer).elevation, shape), shape), StatusColors.current(composer).background, RectangleShapeKt.getRectangleShape());
                    composer.startReplaceGroup(1726379768);
                    Object rememberedValue = composer.rememberedValue();
                    // The pointer handler is a singleton, written to the slot only on first
                    // composition and read back afterwards.
                    if (rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = TopBarPointerHandler.INSTANCE;
                        composer.updateRememberedValue(rememberedValue);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue;
                    composer.endGroup(false);
                    // Pointer input is keyed on Unit, a constant, so no key change restarts it;
                    // screen padding and then vertical scroll with a remembered scroll state wrap
                    // it.
                    Modifier scrollModifier = FoundationModifiers.verticalScroll(PaddingModifiers.padding(SuspendingPointerInputFilterKt.pointerInput(background, unit, handler), ComposeUtils.screenPadding), FoundationModifiers.rememberScrollState(composer), true);
                    ComposableLambda content = (ComposableLambda) this.third;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap makeCurrent = composer.currentLocalMap();
                    Modifier materialized = ModifierComposer.materialize(scrollModifier, composer);
                    ComposeNodeCompanion.Companion.getClass();
                    Function0 constructor = ComposeNodeSetters.Constructor;
                    // A new node is created only while inserting; otherwise the existing one is
                    // reused, and the setters below must run between this call and the content.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composables.set(measurePolicy, composer, ComposeNodeSetters.SetMeasurePolicy);
                    Composables.set(makeCurrent, composer, ComposeNodeSetters.SetLocalMap);
                    Composables.set(hash, composer, ComposeNodeSetters.SetHash);
                    // The hash is set, then reconciled through ApplyHash, before the modifier is
                    // applied.
                    Composables.reconcile(composer, ComposeNodeSetters.ApplyHash);
                    Composables.set(materialized, composer, ComposeNodeSetters.SetModifier);
                    Integer integer = 6;
                    // Content gets CardScope as its receiver and a fixed changed mask of 6.
                    content.invoke(CardScope.INSTANCE, composer, integer);
                    // Closes the node group opened by startReusableNode; it must be reached on
                    // this path to keep groups balanced.
                    composer.endGroup(true);
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    UiMessage uiMessage = (UiMessage) this.first;
                    // While the image picker is open, null goes in place of the message.
                    SnackbarKt.SnackbarEffect(((VmCreateUiState) this.third).imagePickerOpen ? null : uiMessage, ya.a_2.of((Function0) this.second), null, (v0.f0_2) composer2, 0, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Trailing masks are 805306368 (0x30000000) for changed and 508 (bits 2 to 8)
                    // for defaults; the text is drawn by VmCreateLambda under key -1578115293.
                    SurfaceKt.Surface((Function0) this.second, (Modifier) this.first, false, null, null, null,
                            ComposableLambdas.composableLambda(-1578115293, new VmCreateLambda((String) this.third, 2), composer3), composer3, 805306368, 508);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // shouldExecute receives bit 0 and whether bits 0-1 differ from 2, the inverse of
                // the skip test used in branches 0, 1 and 2.
                if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The scroll state comes from second rather than being remembered here, so the
                    // scroll position belongs to whoever built this lambda.
                    Modifier scrollModifier = FoundationModifiers.verticalScroll(PaddingModifiers.insetsPadding(PaddingModifiers.minHeight((Modifier) this.first, 0.0F, MaterialDimens.MinHeight, 1)), (ScrollState) this.second, true);
                    ComposableLambda content = (ComposableLambda) this.third;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer4, 0);
                    int hash = Composables.currentCompositeKeyHash(composer4);
                    CompositionLocalMap makeCurrent = composer4.currentLocalMap();
                    Modifier materialized = ModifierComposer.materialize(scrollModifier, composer4);
                    ComposeNodeCompanion.Companion.getClass();
                    Function0 constructor = ComposeNodeSetters.Constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    Composables.set(measurePolicy, composer4, ComposeNodeSetters.SetMeasurePolicy);
                    Composables.set(makeCurrent, composer4, ComposeNodeSetters.SetLocalMap);
                    Function2 setter = ComposeNodeSetters.SetHash;
                    // This step runs only while inserting or when the remembered value differs
                    // from the current hash; an unchanged hash skips it.
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(hash))) {
                        org.bouncycastle.jcajce.provider.digest.a_2.t(hash, composer4, hash, setter);
                    }
                    Composables.set(materialized, composer4, ComposeNodeSetters.SetModifier);
                    Integer integer = 6;
                    content.invoke(CardScope.INSTANCE, composer4, integer);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer5.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    State animatedFloatState = (State) this.first;
                    // The captured State is read inside the modifier block passed to
                    // LambdaModifier, not in this body.
                    VmComposableLambda block = new VmComposableLambda(12, animatedFloatState);
                    LambdaModifier lambdaModifier = new LambdaModifier(block);
                    ComposableLambda content = (ComposableLambda) this.third;
                    PaddingValues contentPadding = (PaddingValues) this.second;
                    MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.TopStart, false);
                    int hash = Composables.currentCompositeKeyHash(composer5);
                    CompositionLocalMap makeCurrent = composer5.currentLocalMap();
                    Modifier materialized = ModifierComposer.materialize(lambdaModifier, composer5);
                    ComposeNodeCompanion.Companion.getClass();
                    Function0 constructor = ComposeNodeSetters.Constructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    Composables.set(rememberBoxMeasurePolicy, composer5, ComposeNodeSetters.SetMeasurePolicy);
                    Composables.set(makeCurrent, composer5, ComposeNodeSetters.SetLocalMap);
                    Function2 setter = ComposeNodeSetters.SetHash;
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(hash))) {
                        org.bouncycastle.jcajce.provider.digest.a_2.t(hash, composer5, hash, setter);
                    }
                    Composables.set(materialized, composer5, ComposeNodeSetters.SetModifier);
                    // Unlike branches 0 and 3, content receives the captured contentPadding rather
                    // than CardScope.
                    content.invoke(contentPadding, composer5, 6);
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                Function1 function1 = (Function1) this.third;
                DisplaySettings displaySettings = (DisplaySettings) this.first;
                if ((intValue & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    int dpi = displaySettings.dpi;
                    // DPI counts as restricted when findRestriction returns a non-null entry for
                    // DisplayOption.DPI in the captured set.
                    boolean restricted = ScreenListKt.findRestriction((Set) this.second, DisplayOption.DPI) != null;
                    composer6.startReplaceGroup(-627986540);
                    // The non-short-circuit | makes both change checks run every time, keeping the
                    // composer's slot reads in step; the callback is rebuilt when function1
                    // changes or a different DisplaySettings instance arrives.
                    boolean invalid = composer6.changed(function1) | composer6.changedInstance(displaySettings);
                    Object rememberedValue = composer6.rememberedValue();
                    if (invalid || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new DpiChangeLambda(function1, displaySettings, 3);
                        composer6.updateRememberedValue(rememberedValue);
                    }
                    Function1 onDpiChange = (Function1) rememberedValue;
                    composer6.endGroup(false);
                    ScreenListKt.DpiSelector(dpi, 0, composer6, onDpiChange, restricted);
                }
                return Unit.INSTANCE;
            }
            // Runs for classId 6 and any value not matched above, handing layout and card size to
            // the captured content with flags 0.
            default: {
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    ((ComposableLambda) this.third).invokeWithLayout((VmGridLayout) this.first, (CardSize) this.second, composer7, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
