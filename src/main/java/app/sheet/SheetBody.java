/*
 * Composes the sheet or page frame and its body through three kinds of one Function2 that nest
 * inside one another. The default kind (2, or any value other than 0 and 1) fills the inset-padded
 * area. When not a page it draws a scrim that dismisses on tap, then places a surface of 72% or
 * full height whose content is a kind-1 instance. Kind 1 hands the state's name and a kind-0
 * instance to the state's controller. Kind 0 stacks the SheetContent toolbar above a weighted box
 * that runs the caller's content. Every node goes through the same sequence: startNode, create or
 * reuse, property setters, then endGroup.
 */
package app.sheet;

import app.core.IconFactory;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import app.insets.Arrangements;
import app.insets.BoxLayout;
import app.insets.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.ContentModifiers;
import androidx.compose.ui.Modifier;
import app.insets.InsetsHolder;
import app.insets.InsetsRegistry;
import app.insets.InsetsValues;
import app.insets.PaddingModifiers;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.runtime.ComposableLambdas;
import app.runtime.RestartableLambda;
import app.runtime2.ComposerEmpty2;
import app.runtime2.Composables;
import app.runtime2.LocalValues;
import app.runtime2.UiComposer;
import app.style.Corners;
import app.style.StatusColors;
import app.telsaro.DeviceProperty;
import ui.clickable.BackgroundModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.ColorModifiers;
import androidx.compose.ui.graphics.Shape;
import interaction.InteractionState;
import material.Surfaces;
import preconditions.Checks;
import kotlin.Unit;
import shapes.ColorOverlay;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierComposer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import ui.node.ComposeNodeSetters;
import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;

import java.util.WeakHashMap;

public final class SheetBody implements Function2 {
    /**
     * True gives a full-height rectangular page with no scrim, and false gives the 0.72-height
     * rounded sheet over a scrim. The flag also becomes SheetContent.expanded.
     */
    public final boolean isPage;
    public final java.lang.String title;
    public final String subtitle;
    public final app.sheet.SheetState state;
    /**
     * The default kind passes this to the scrim's click handler, and kind 0 passes it to
     * SheetContent as onCollapse.
     */
    public final Function0 onDismiss;
    public final Function0 onExpand;
    /**
     * The caller's body, composed by kind 0 inside the weighted box.
     */
    public final RestartableLambda content;
    /**
     * Selects the invoke branch: 0 is the toolbar and body column, 1 is the controller hand-off,
     * and any other value is the outer frame.
     */
    public final int kind;

    /**
     * Arguments come in the order isPage, onDismiss, state, onExpand, title, subtitle, content,
     * kind. Both switch branches assign the same fields, so kind only decides which invoke branch
     * runs later.
     */
    public SheetBody(boolean isPage, Function0 function0, app.sheet.SheetState sheetState,
              Function0 function02, String str, String str2, RestartableLambda composableLambda, int i) {
        this.kind = i;
        switch (i) {
            case 2 -> {
                this.isPage = isPage;
                this.onDismiss = function0;
                this.state = sheetState;
                this.onExpand = function02;
                this.title = str;
                this.subtitle = str2;
                this.content = composableLambda;
            }
            default -> {
                this.isPage = isPage;
                this.onDismiss = function0;
                this.state = sheetState;
                this.onExpand = function02;
                this.title = str;
                this.subtitle = str2;
                this.content = composableLambda;
            }
        }
    }

    /**
     * Always builds a kind-1 instance. Unlike the constructor above, it takes state first, but it
     * still assigns the first callback to onDismiss and the second to onExpand.
     */
    public SheetBody(app.sheet.SheetState sheetState, boolean isPage,
              Function0 function0, Function0 function02,
              String str, String str2, RestartableLambda composableLambda) {
        this.kind = 1;
        this.state = sheetState;
        this.isPage = isPage;
        this.onDismiss = function0;
        this.onExpand = function02;
        this.title = str;
        this.subtitle = str2;
        this.content = composableLambda;
    }

    @Override
    public final java.lang.Object invoke(
            java.lang.Object composerObj,
            java.lang.Object transparentFlagsObj) {
        final int kind = this.kind;
        // The Modifier companion is the empty modifier that every chain below starts from.
        androidx.compose.ui.Modifier.Companion modifier = ModifierCompanion.INSTANCE;
        // Page height fraction; sheets use 0.72 instead.
        float fullFraction = 1.0f;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0 -> {
                UiComposer composer = (UiComposer) composerObj;
                // When the low two flag bits equal 2 and the composer can skip, this branch emits
                // nothing and skips its group.
                if ((((java.lang.Number) transparentFlagsObj).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipGroup();
                } else {
                    // Column policy with top arrangement, which stacks the toolbar surface above
                    // the content box.
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.columnAlignment, composer, 0);
                    Applier applier = composer.applier;
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    Modifier columnModifier = ModifierComposer.materialize(modifier, composer);
                    Function0 factory = ComposeNodeSetters.constructor;
                    // On first composition the node is created from the factory; on recomposition
                    // the existing node is reused, and the setters then update it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Setters run in a fixed order: measure policy, locals, key hash, key-hash
                    // action, modifier.
                    Function2 setPolicy = ComposeNodeSetters.setMeasurePolicy;
                    Composables.setNodeProperty(columnPolicy, composer, setPolicy);
                    Function2 setLocals = ComposeNodeSetters.setLocals;
                    Composables.setNodeProperty(locals, composer, setLocals);
                    Function2 setKeyHash = ComposeNodeSetters.setKeyHash;
                    Composables.setNodeProperty(Integer.valueOf(keyHash), composer, setKeyHash);
                    kotlin.jvm.functions.Function1 keyHashAction = ComposeNodeSetters.keyHashAction;
                    Composables.applyNodeAction(composer, keyHashAction);
                    Function2 setModifier = ComposeNodeSetters.setModifier;
                    Composables.setNodeProperty(columnModifier, composer, setModifier);
                    // The toolbar surface uses the palette's barBackground. Its content is a
                    // SheetContent remembered under key 40097024, which receives isPage as
                    // expanded, onDismiss as onCollapse and onExpand as onClose.
                    Surfaces.surface(null, null, StatusColors.statusPalette(composer).barBackground, 0L, 0.0f, 0.0f, null,
                            ComposableLambdas.rememberLambda(40097024, new SheetContent(this.isPage, this.onDismiss, this.state, this.onExpand, this.title, this.subtitle), composer),
                            composer, 12582912, 123);
                    // Layout weight must be positive; with the constant 1.0 this check always
                    // passes.
                    if (!(1.0f > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill makes the box take all the column height left below the
                    // toolbar, and fillWidth 1.0 makes it span the full width.
                    Modifier weightModifier = SizeModifiers.fillWidth(new LayoutWeightElement(1.0f, true), 1.0f);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues boxLocals = composer.currentLocals();
                    Modifier boxModifier = ModifierComposer.materialize(weightModifier, composer);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composables.setNodeProperty(boxPolicy, composer, setPolicy);
                    Composables.setNodeProperty(boxLocals, composer, setLocals);
                    IconFactory.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashAction);
                    Composables.setNodeProperty(boxModifier, composer, setModifier);
                    // The caller's content composes inside the box with flag value 0.
                    this.content.invoke(composer, Integer.valueOf(0));
                    // Closes the box node, emits an empty group keyed 1872421578, then closes the
                    // column node; each start must keep a matching end.
                    composer.endGroup(true);
                    composer.startGroup(1872421578);
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
            }
            case 1 -> {
                UiComposer composer = (UiComposer) composerObj;
                if ((((java.lang.Number) transparentFlagsObj).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipGroup();
                } else {
                    // The state supplies both the controller and the name that is handed to it.
                    final app.sheet.SheetState state = this.state;
                    DeviceProperty controller = state.controller;
                    String name = state.name;
                    // The kind-0 body is remembered under key 309170479 and is built with this
                    // instance's callbacks in the same positions, so nothing is swapped at this
                    // step.
                    controller.provide(name,
                            ComposableLambdas.rememberLambda(309170479, new SheetBody(this.isPage, this.onDismiss, state, this.onExpand, this.title, this.subtitle, this.content, 0), composer),
                            composer, 48);
                }
            }
            default -> {
                UiComposer composer = (UiComposer) composerObj;
                if ((((java.lang.Number) transparentFlagsObj).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipGroup();
                } else {
                    // The frame fills the maximum size, then is padded by the current
                    // ArrangementSpec's system insets combined with its extra insets, so the scrim
                    // and the surface stay inside both.
                    Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                    WeakHashMap viewMap = InsetsRegistry.viewMap;
                    InsetsValues systemInsets = app.insets.ArrangementSpec.current(composer).systemInsets;
                    InsetsHolder extraInsets = app.insets.ArrangementSpec.current(composer).extraInsets;
                    Modifier insetModifier = PaddingModifiers.insetsPadding(fillMaxSize, new InsetsValues(systemInsets, extraInsets));
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    Modifier boxModifier = ModifierComposer.materialize(insetModifier, composer);
                    Function0 factory = ComposeNodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composables.setNodeProperty(boxPolicy, composer, ComposeNodeSetters.setMeasurePolicy);
                    Composables.setNodeProperty(locals, composer, ComposeNodeSetters.setLocals);
                    Composables.setNodeProperty(keyHash, composer, ComposeNodeSetters.setKeyHash);
                    Composables.applyNodeAction(composer, ComposeNodeSetters.keyHashAction);
                    Composables.setNodeProperty(boxModifier, composer, ComposeNodeSetters.setModifier);
                    // The scrim is wrapped in its own group, so whether or not it is drawn only
                    // that group's contents change.
                    composer.startGroup(809320070);
                    final boolean isPage = this.isPage;
                    final Function0 onDismiss = this.onDismiss;
                    androidx.compose.foundation.layout.BoxScope scope = ContentModifiers.INSTANCE;
                    if (!isPage) {
                        // Scrim behind the sheet; tapping it dismisses the sheet.
                        Modifier scrimModifier = scope.matchParentSize(modifier);
                        composer.startGroup(809323681);
                        // A value already remembered in this slot is reused; only an empty slot
                        // leads to the helper call.
                        Object remembered = composer.rememberedValue();
                        InteractionState interactions = (InteractionState) (remembered == ComposerEmpty2.EMPTY
                                ? org.bouncycastle.jcajce.provider.digest.a_2.s(composer)
                                : remembered);
                        composer.endGroup(false);
                        // A tap on the scrim calls onDismiss.
                        BoxLayout.box(BackgroundModifiers.clickable(scrimModifier, interactions, null, false, null, onDismiss, 28), composer, 0);
                    }
                    composer.endGroup(false);
                    // The surface is aligned by sheetAlignment and spans the full width, with
                    // height 0.72 for a sheet and 1.0 for a page. The test tag "capability.page"
                    // or "capability.sheet" follows isPage.
                    Modifier sheetModifier = TestTagKt.testTag(
                            SizeModifiers.fillHeight(SizeModifiers.fillWidth(scope.align(modifier, Alignments.sheetAlignment), 1.0f), !isPage ? 0.72f : fullFraction),
                            isPage ? "capability.page" : "capability.sheet");
                    Shape shape;
                    // Pages use a plain rectangle. Sheets pass sheetRadius for the first two
                    // corners and 0 for the last two.
                    if (isPage) {
                        shape = ColorModifiers.RECTANGLE;
                    } else {
                        float radius = Corners.sheetRadius;
                        shape = ColorOverlay.rounded(radius, radius, 0.0f, 0.0f, 12);
                    }
                    // The constructor's third argument becomes onDismiss and its fourth becomes
                    // onExpand. Passing onExpand before onDismiss swaps them in the kind-1
                    // instance, and kind 0 keeps that order. Traced through to SheetContent, this
                    // instance's onDismiss ends up as onClose and its onExpand as onCollapse, so
                    // the scrim and the close button call the same callback.
                    Surfaces.surface(sheetModifier, shape, StatusColors.statusPalette(composer).sheetBackground, StatusColors.statusPalette(composer).sheetContent, 0.0f, 0.0f, null,
                            ComposableLambdas.rememberLambda(625656974, new SheetBody(this.state, isPage, this.onExpand, onDismiss, this.title, this.subtitle, this.content), composer),
                            composer, 12582912, 112);
                    // Closes the outer inset box node.
                    composer.endGroup(true);
                }
            }
        }
        return unit;
    }
}
