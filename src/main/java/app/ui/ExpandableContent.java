/*
 * Builds a screen header area from an optional top bar and optional content inside a themed
 * surface. A kind-1 instance chooses the surface color and passes Surfaces.surface a new kind-0
 * instance as its content lambda, built from the same top bar, insets, content, elevation and
 * expanded flag. The kind-0 instance lays out a full-width column holding an optional divider and
 * an inset-padded inner column. That inner column holds the top bar and the content, which is
 * wrapped in an elevated container. Both kinds skip their group when the change word's low two
 * bits equal 2 and the composer is skipping.
 */
package app.ui;

import app.insets.Arrangements;
import app.insets.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.PaddingModifiers;
import androidx.compose.foundation.layout.WindowInsets;
import app.insets.LimitInsets;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import app.runtime.ComposableLambdas;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.CompositionLocalMap;
import app.style.AppTheme;
import app.style.Dimens;

import kotlin.jvm.functions.Function2;

import helpers.ComposeHelpers;

import kotlin.Unit;

import material.Dividers;
import material.Surfaces;

import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import node.NodeOps;
import kotlin.jvm.functions.Function2;

import uicore.Alignment;
import uicore.ComposedModifiers;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import uicore.ModifierCompanion;

public final class ExpandableContent implements Function2 {
    // 0 lays out the bar column, 1 wraps it in a surface
    public final int kind;
    /**
     * May be null; a null top bar suppresses both the divider and the bar itself.
     */
    public final Function2 topBar;
    public final WindowInsets insets;
    /**
     * May be null; when null, no elevated container is emitted.
     */
    public final Function2 content;
    /**
     * A positive elevation selects the raised surface color even without a top bar, and it is also
     * passed on to the elevated container.
     */
    public final float elevation;
    public final boolean expanded;

    /**
     * Kind-0 constructor; it differs from the kind-1 one only in parameter order, so the positions
     * of insets and content decide which kind is built.
     */
    public ExpandableContent(Function2 topBar, WindowInsets insets, Function2 content, float elevation,
            boolean expanded) {
        kind = 0;
        this.topBar = topBar;
        this.insets = insets;
        this.content = content;
        this.elevation = elevation;
        this.expanded = expanded;
    }

    public ExpandableContent(Function2 topBar, Function2 content, float elevation, WindowInsets insets,
            boolean expanded) {
        kind = 1;
        this.topBar = topBar;
        this.content = content;
        this.elevation = elevation;
        this.insets = insets;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier columnModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
                        androidx.compose.ui.Alignment.Horizontal start = Alignment.start;
                        // Outer column: full width, children stacked from the top and aligned to
                        // the start edge.
                        MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        Applier applier = composer.applier;
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(columnModifier, composer);
                        Function0 factory = NodeOps.create;
                        // On first composition a new layout node is created; on recomposition the
                        // existing node is reused, and the following set calls apply the measure
                        // policy, composition locals, key hash and modifier to it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = NodeOps.setMeasurePolicy;
                        Composables.set(measurePolicy, composer, setMeasurePolicy);
                        Function2 setLocals = NodeOps.setLocals;
                        Composables.set(localMap, composer, setLocals);
                        Integer integer = hashCode;
                        Function2 setKeyHash = NodeOps.setKeyHash;
                        Composables.set(integer, composer, setKeyHash);
                        kotlin.jvm.functions.Function1 applyKeyHash = NodeOps.applyKeyHash;
                        Composables.updateNode(composer, applyKeyHash);
                        Function2 setModifier = NodeOps.setModifier;
                        Composables.set(materialized, composer, setModifier);
                        composer.startReplaceGroup(1434510119);
                        Function2 topBar = this.topBar;
                        // The divider is emitted before the inner column, so in this top-arranged
                        // column it sits above the top bar.
                        if (topBar != null) {
                            Dividers.horizontalDivider(null, Dimens.dividerThickness, AppTheme.colors(composer).divider,
                                    composer, 48);
                        }
                        composer.endGroup(false);
                        Modifier insetsModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        int sides = PaddingModifiers.sidesMask;
                        WindowInsets insets = this.insets;
                        // The inner column is padded by the given window insets, limited by
                        // LimitInsets to the sides the mask selects.
                        Modifier paddedModifier = PaddingModifiers.windowInsetsPadding(insetsModifier,
                                new LimitInsets(insets, 0x20 | 0xf));
                        MeasurePolicy innerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int innerHashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
                        Modifier innerMaterialized = ComposedModifiers.materialize(paddedModifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Composables.set(innerPolicy, composer, setMeasurePolicy);
                        Composables.set(innerLocalMap, composer, setLocals);
                        ComposeHelpers.updateKeyHash(innerHashCode, composer, setKeyHash, composer, applyKeyHash);
                        Composables.set(innerMaterialized, composer, setModifier);
                        composer.startReplaceGroup(701840721);
                        // The top bar is called with a change word of 0 inside the padded inner
                        // column.
                        if (topBar != null) {
                            topBar.invoke(composer, 0);
                        }
                        composer.endGroup(false);
                        composer.startReplaceGroup(701842132);
                        Function2 content = this.content;
                        if (content != null) {
                            boolean expanded = this.expanded;
                            float elevation = this.elevation;
                            // Content is not called directly; it is wrapped in
                            // ElevatedTitleContent together with the expanded flag and elevation,
                            // and rendered by ElevatedContainer.
                            ElevatedContainer.render(elevation, 0, false,
                                    ComposableLambdas.composableLambda(-970291497,
                                            new ElevatedTitleContent(expanded, elevation, content), composer),
                                    composer, 3072, 6);
                        }
                        org.bouncycastle.jcajce.provider.digest.a_2.C(composer, false, true, true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Function2 topBar = this.topBar;
                        // With neither a top bar nor content, nothing is emitted at all, not even
                        // the surface.
                        if (topBar != null || this.content != null) {
                            long color;
                            // The background color is used only for a header with no top bar and
                            // no positive elevation; a NaN elevation also lands here because the
                            // comparison is negated. Example: topBar null and elevation 0 gives
                            // background, while elevation 4 gives surfaceRaised.
                            if (topBar == null && !(elevation > 0.0F)) {
                                composer.startReplaceGroup(-1451033070);
                                color = AppTheme.colors(composer).background;
                            } else {
                                composer.startReplaceGroup(-1451033773);
                                color = AppTheme.colors(composer).surfaceRaised;
                            }
                            // Each color branch opens its own replace group so the composer keeps
                            // the two paths apart; this call closes whichever one was opened.
                            composer.endGroup(false);
                            float elevation1 = elevation;
                            boolean expanded1 = this.expanded;
                            Function2 topBar1 = this.topBar;
                            WindowInsets insets1 = insets;
                            Function2 content1 = this.content;
                            // The surface draws the chosen color and hosts a kind-0 instance built
                            // from the same fields, so both kinds render from identical inputs.
                            Surfaces.surface(null, null, color, 0L, 0.0F, 0.0F, null,
                                    ComposableLambdas.composableLambda(-1290751450,
                                            new ExpandableContent(topBar1, insets1, content1, elevation1, expanded1),
                                            composer),
                                    composer, 12582912, 123);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
