/*
 * Builds the content of a VM control card inside a box scope, in stacked parts. First comes a
 * header row with the VM status, a weighted spacer and an optional volume chip, then a divider.
 * Below it, a column lays the action options out in rows of four, and a footer row holds an
 * exit-or-home chip and a power-off chip. Every layout node follows the same sequence: compute its
 * measure policy, key hash, locals and materialized modifier, create or reuse the node, apply the
 * setters, emit children and close it with endGroup(true). Item enablement comes from the captured
 * volume, compact and highlighted values, and each item's click callback is remembered per option.
 */
package app.ui.components;

import app.core.IconFactory;
import app.core.SwitchTask;
import app.home.screen.AppUtils;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import app.insets.Arrangements;
import app.insets.CardScope;
import app.insets.ColumnLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.Layouts;
import app.insets.RowLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierComposer;
import androidx.compose.ui.Alignment.Vertical;
import app.node.ComposeNodeCompanion;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeSetters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.preconditions.Preconditions;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty2;
import app.runtime2.CompositionLocalMap;
import app.style.PaletteFactory;
import app.style.StatusColors;
import app.vm.model.VmState;

import com.galtator.gcb.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SolvoZaCard implements Function3 {
    public final VmState $state;
    /**
     * Null hides the volume chip and disables the items at ordinals 10 and 11.
     */
    public final Integer $volume;
    public final Boolean $enabled;
    public final Function0 $onAction;
    public final List $options;
    /**
     * When true, the item at ordinal 9 is disabled.
     */
    public final boolean $compact;
    /**
     * Decides whether the item at ordinal 5 is enabled.
     */
    public final boolean $highlighted;
    public final Function1 $onTap;
    /**
     * FULL_SCREEN selects the exit label and tag for the first footer chip; any other mode selects
     * the home ones.
     */
    public final SolvoZaMode $mode;
    public final Function0 $onExit;
    public final Function0 $onPowerOff;

    public SolvoZaCard(
            VmState state,
            Integer volume,
            Boolean enabled,
            Function0<Unit> onAction,
            List<? extends LoadState> options,
            boolean compact,
            boolean highlighted,
            Function1<? super LoadState, Unit> onTap,
            SolvoZaMode mode,
            Function0<Unit> onExit,
            Function0<Unit> onPowerOff) {
        this.$state = state;
        this.$volume = volume;
        this.$enabled = enabled;
        this.$onAction = onAction;
        this.$options = options;
        this.$compact = compact;
        this.$highlighted = highlighted;
        this.$onTap = onTap;
        this.$mode = mode;
        this.$onExit = onExit;
        this.$onPowerOff = onPowerOff;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The receiver is the card's box scope, followed by the composer and the change mask.
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
        // A null scope throws here, before anything is emitted.
        Intrinsics.checkNotNullParameter(scope, "$this$VmCard");
        // Skips only when bit 4 is set, bit 0 is clear and the composer can skip. For example,
        // mask 16 while skipping jumps to the group end, while 17 or 0 re-emits the whole card.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // Header row: status, spacer and optional volume chip
            androidx.compose.ui.Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier headerWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            float cardPadding = SolvoZaComponentsKt.cardPaddingHorizontal;
            // Horizontal padding is the same on both sides; top and bottom use their own values.
            Modifier headerModifier = Layouts.padding(
                    headerWidth, cardPadding, SolvoZaComponentsKt.cardPaddingTop, cardPadding, SolvoZaComponentsKt.cardPaddingBottom);
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = Arrangements.start;
            // Header children are separated by headerSpacing and centered vertically.
            MeasurePolicy headerPolicy =
                    RowLayouts.rowMeasurePolicy(
                            Arrangements.spacedBy(SolvoZaComponentsKt.headerSpacing),
                            centerVertically,
                            composer,
                            54);
            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierComposer.materialize(headerModifier, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            Function0 factory = ComposeNodeSetters.CONSTRUCTOR;
            // Creates the node only while inserting and otherwise reuses it. The policy, locals,
            // key hash, initNode and modifier are then applied before children are emitted, the
            // same sequence every layout below follows.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            Composables.setValue(headerPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeNodeSetters.SET_LOCAL_MAP;
            Composables.setValue(headerLocalMap, composer, setLocalMap);
            Function2 setCompositeKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            Composables.setValue(headerKeyHash, composer, setCompositeKeyHash);
            Function1 initNode = ComposeNodeSetters.INIT_NODE;
            Composables.initNode(composer, initNode);
            Function2 setModifier = ComposeNodeSetters.SET_MODIFIER;
            Composables.setValue(headerMaterialized, composer, setModifier);
            AppUtils.VmStatusHeader(this.$state, null, composer, 0);
            // The constant weight 1 always passes this positive-weight check.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // With fill set, the spacer takes all remaining width, which pushes the volume chip to
            // the trailing edge.
            Layouts.Spacer(new LayoutWeightElement(1.0F, true), composer);
            // The replaceable group keeps the chip's presence or absence in its own group.
            // Switching volume between null and a value therefore does not shift the slots of the
            // content that follows.
            composer.startReplaceableGroup(632170962);
            Integer volume = this.$volume;
            if (volume != null) {
                VolumeChipKt.VolumeChip(volume.intValue(), this.$enabled, this.$onAction, null, (v0.f0_2) composer, 0);
            }
            composer.endGroup(false);
            // Closes the header row node.
            composer.endGroup(true);
            SolvoZaComponentsKt.SheetDivider(0, v0.f0_2.w(composer));

            // Grid of action items, four per row
            float gridPadding = SolvoZaComponentsKt.gridPaddingHorizontal;
            // The grid column gets only padding, with no fillMaxWidth, and centers its rows
            // horizontally.
            Modifier gridModifier = Layouts.padding(
                    modifierCompanion, gridPadding, SolvoZaComponentsKt.gridPaddingTop, gridPadding, SolvoZaComponentsKt.gridPaddingBottom);
            MeasurePolicy columnPolicy =
                    ColumnLayouts.columnMeasurePolicy(
                            Arrangements.top,
                            Alignments.centerHorizontally,
                            composer,
                            0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierComposer.materialize(gridModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setValue(columnPolicy, composer, setMeasurePolicy);
            Composables.setValue(columnLocalMap, composer, setLocalMap);
            IconFactory.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, initNode);
            Composables.setValue(columnMaterialized, composer, setModifier);
            composer.startReplaceableGroup(632179131);
            // chunked splits the options into lists of at most four. For example, ten options give
            // rows of 4, 4 and 2, and an empty list gives no rows but still emits the column.
            List rows = CollectionsKt.chunked((Iterable) this.$options, 4);
            int rowCount = rows.size();
            int rowIndex = 0;
            // Each pass emits one row node holding that chunk's items.
            while (rowIndex < rowCount) {
                Object row = rows.get(rowIndex);
                rowIndex++;
                List rowOptions = (List) row;
                MeasurePolicy rowPolicy =
                        RowLayouts.rowMeasurePolicy(
                                Arrangements.start,
                                centerVertically,
                                composer,
                                0);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierComposer.materialize(modifierCompanion, composer);
                ComposeNodeCompanion.INSTANCE.getClass();
                Function0 rowFactory = ComposeNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Composables.setValue(rowPolicy, composer, ComposeNodeSetters.SET_MEASURE_POLICY);
                Composables.setValue(rowLocalMap, composer, ComposeNodeSetters.SET_LOCAL_MAP);
                Composables.setValue(rowKeyHash, composer, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH);
                Composables.initNode(composer, ComposeNodeSetters.INIT_NODE);
                Composables.setValue(rowMaterialized, composer, ComposeNodeSetters.SET_MODIFIER);
                composer.startReplaceableGroup(1439649722);
                for (SolvoZaAction option : (List<SolvoZaAction>) rowOptions) {
                    Intrinsics.checkNotNullParameter(option, "<this>");
                    int ordinal = option.ordinal();
                    // Enablement by ordinal: 5 follows highlighted, 9 is the inverse of compact,
                    // 10 needs volume above 0 and 11 needs volume below 100; every other item is
                    // enabled. For example, volume 0 disables 10 but enables 11, volume 100 does
                    // the reverse, and a null volume disables both. Reordering SolvoZaAction's
                    // constants changes which items these rules apply to.
                    boolean itemEnabled = ordinal != 5 ? (ordinal != 9 ? (ordinal != 10 ? (ordinal != 11 ? true : (volume != null && volume.intValue() < 100)) : (volume != null && volume.intValue() > 0)) : !this.$compact) : this.$highlighted;
                    composer.startReplaceableGroup(-198085066);
                    Function1 onTap = this.$onTap;
                    // The non-short-circuit | makes both comparisons run, so the composer records
                    // the current onTap and option on every pass.
                    boolean inputsChanged = composer.changed(onTap) | composer.changed(option);
                    Object rememberedValue = composer.rememberedValue();
                    // A new click callback is built from onTap and the option only when either one
                    // changed or the slot is still empty. Otherwise the remembered callback is
                    // reused, so ActionItem receives the same instance.
                    if (inputsChanged || rememberedValue == ComposerEmpty2.Empty) {
                        rememberedValue = new SwitchTask(onTap, 8, option);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endGroup(false);
                    SolvoZaComponentsKt.ActionItem(option, itemEnabled, onClick, composer, 6);
                }
                // Closes the item group and then the row node, in the order that matches how they
                // were opened.
                composer.endGroup(false);
                composer.endGroup(true);
            }
            // Closes the rows group and then the grid column node.
            composer.endGroup(false);
            composer.endGroup(true);

            // Footer row: exit/home and power-off chips
            Modifier footerWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            float footerPadding = SolvoZaComponentsKt.footerPaddingHorizontal;
            Modifier footerModifier = Layouts.padding(
                    footerWidth, footerPadding, SolvoZaComponentsKt.footerPaddingTop, footerPadding, SolvoZaComponentsKt.footerPaddingBottom);
            androidx.compose.foundation.layout.Arrangement.Horizontal footerStartArrangement = Arrangements.start;
            MeasurePolicy footerPolicy =
                    RowLayouts.rowMeasurePolicy(
                            Arrangements.spacedBy(SolvoZaComponentsKt.footerSpacing),
                            centerVertically,
                            composer,
                            6);
            int footerKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ModifierComposer.materialize(footerModifier, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            Function0 footerFactory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(footerFactory);
            } else {
                composer.useNode();
            }
            Composables.setValue(footerPolicy, composer, ComposeNodeSetters.SET_MEASURE_POLICY);
            Composables.setValue(footerLocalMap, composer, ComposeNodeSetters.SET_LOCAL_MAP);
            Composables.setValue(footerKeyHash, composer, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH);
            Composables.initNode(composer, ComposeNodeSetters.INIT_NODE);
            Composables.setValue(footerMaterialized, composer, ComposeNodeSetters.SET_MODIFIER);
            SolvoZaMode mode = this.$mode;
            SolvoZaMode fullScreen = SolvoZaMode.FULL_SCREEN;
            // With FULL_SCREEN the chip gets tag solvoza.action.exit and the exit label; every
            // other mode gets solvoza.action.vmos-home and the float-home label. Both footer chips
            // share chipWidth.
            String exitTag = mode == fullScreen ? "solvoza.action.exit" : "solvoza.action.vmos-home";
            int exitLabelRes =
                    mode == fullScreen
                            ? R.string.feature_solvoza_exit
                            : R.string.feature_solvoza_float_home;
            float chipWidth = SolvoZaComponentsKt.chipWidth;
            // The exit chip takes its border and content colors from the status palette.
            SolvoZaComponentsKt.TextActionChip(
                    exitLabelRes,
                    exitTag,
                    chipWidth,
                    StatusColors.statusPalette(composer).outline,
                    StatusColors.statusPalette(composer).content,
                    this.$onExit,
                    (v0.f0_2) composer,
                    384);
            // The power-off chip uses the current palette's solid color as its border and
            // containerOutline as its content color.
            SolvoZaComponentsKt.TextActionChip(
                    R.string.feature_solvoza_action_power_off,
                    "solvoza.action.shutdown",
                    chipWidth,
                    PaletteFactory.current(composer).palette.solid,
                    PaletteFactory.current(composer).palette.containerOutline,
                    this.$onPowerOff,
                    (v0.f0_2) composer,
                    432);
            // Closes the footer row node, the last node the card emits.
            composer.endGroup(true);
        } else {
            // On the skip path nothing is emitted, and the card content from the previous
            // composition stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
