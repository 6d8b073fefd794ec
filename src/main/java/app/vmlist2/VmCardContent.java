/*
 * Draws the picture area of a VM card inside its box scope. It sizes and clips the area, then
 * emits one layout node. Its children are the preview, a status row or details block chosen from
 * the backup state and VM status, a state glow, and controls that depend on the card size. Outside
 * that node it adds the footer when the card is active. A boolean kept per VM id is shared with
 * the preview through composition locals and later decides whether the details use a status
 * colour. Each optional part opens and closes its own replaceable group, so the slot layout stays
 * stable across branches.
 */
package app.vmlist2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.draw.ClipModifier;
import ui.clickable.BackgroundModifiers;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.graphics.ColorModifiers;
import app.graphics.ColorUtils;
import app.insets.BoxLayout;
import app.insets.CardScope;
import app.insets.PaddingModifiers;
import androidx.compose.foundation.layout.RowScope;
import app.insets.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.modifier.Alignments;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeSetters;
import app.runtime.ComposableLambdas;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.TestTagKt;
import app.shapes.CornerShapes;
import app.style.StatusColors;
import app.style.StatusPalette;
import app.floatwindow.UpdateStatusContent;
import app.vm.model.BackupState;
import app.vm.model.Failed;
import app.vm.model.RunningProgress;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vmlist.VmJobKind;

public final class VmCardContent implements Function3 {
    public final VmInstance $vm;
    public final boolean $isTwoPane;
    public final boolean $singleLine;
    public final VmCardUpgrade $upgradeJob;
    public final VmCardCallbacks $callbacks;
    public final boolean $showIcon;
    public final float $elevation;
    public final VmJobKind $job;
    public final CardSize $size;
    /**
     * Content lambda handed, together with the VM, to the preview inside the composition locals.
     */
    public final Function3 $overlay;
    public final long $tint;
    public final BackupState $state;
    public final StatusPalette $colors;
    public final boolean $compactLabels;
    /**
     * Aspect ratio used only in the two-pane layout.
     */
    public final float $aspectWithHint;
    public final VmCardAction $actions;
    /**
     * Treated as sorting mode: it shows the drag handle and hides the primary action.
     */
    public final boolean $singleLineLabels;
    public final boolean $isActive;
    /**
     * Forwarded to every details block and to the boot error message.
     */
    public final boolean $showDetails;

    public VmCardContent(boolean z, float f, boolean z2, float f2, StatusPalette statusPalette, VmInstance vmInstance, boolean z3, BackupState backupState, VmCardAction vmCardAction, long j, CardSize cardSize, VmJobKind vmJobKind, VmCardCallbacks vmCardCallbacks, boolean z4, boolean z5, boolean z6, VmCardUpgrade vmCardUpgrade, boolean z7, Function3 action3) {
        this.$isTwoPane = z;
        this.$aspectWithHint = f;
        this.$showIcon = z2;
        this.$elevation = f2;
        this.$colors = statusPalette;
        this.$vm = vmInstance;
        this.$isActive = z3;
        this.$state = backupState;
        this.$actions = vmCardAction;
        this.$tint = j;
        this.$size = cardSize;
        this.$job = vmJobKind;
        this.$callbacks = vmCardCallbacks;
        this.$singleLineLabels = z4;
        this.$singleLine = z5;
        this.$compactLabels = z6;
        this.$upgradeJob = vmCardUpgrade;
        this.$showDetails = z7;
        this.$overlay = action3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope cardScope = (androidx.compose.foundation.layout.BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$VmCard");
        // If bits 1–2 of the flags are clear, the scope's state is added as 4 (changed) or 2
        // (unchanged). The body is skipped only when flags & 19 equals 18 and the composer may
        // skip. Example: flags 16 with an unchanged scope become 18, so the card is skipped.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(cardScope) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion companion = ModifierCompanion.INSTANCE;
            Modifier modifier;
            // Two-pane fills the width and fixes $aspectWithHint. Otherwise $showIcon fills the
            // box scope, and the default keeps a full-width area at a fixed 0.5625 ratio.
            if (this.$isTwoPane) {
                Modifier fillMaxSize = SizeModifiers.fraction(companion, 1.0f);
                modifier = CardScope.fillWith(cardScope, PaddingModifiers.aspectRatio(this.$aspectWithHint, fillMaxSize, false));
            } else {
                modifier = this.$showIcon ? CardScope.fillWith(cardScope, SizeModifiers.fraction(companion, 1.0f)) : PaddingModifiers.aspectRatio(0.5625f, SizeModifiers.fraction(companion, 1.0f), false);
            }
            float f2 = this.$elevation;
            // Rounds only the first two corner radii, by $elevation, before the palette background
            // is painted.
            Modifier clip = ClipModifier.clip(modifier, CornerShapes.rounded(f2, f2, 0.0f, 0.0f, 12));
            StatusPalette statusPalette = this.$colors;
            Modifier background = BackgroundModifiers.background(clip, statusPalette.background, ColorModifiers.DefaultShape);
            VmInstance vmInstance = this.$vm;
            // The tag reads, for example, "vm.7.picture" for VM id 7, the same id used in the
            // other tags below.
            Modifier tag = TestTagKt.testTag(background, "vm." + vmInstance.id + ".picture");
            MeasurePolicy boxMeasure = BoxLayout.measurePolicy(Alignments.TopStart, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, tag);
            Function0 constructor = ComposeNodeSetters.Constructor;
            // Node emission creates the node when inserting and reuses it otherwise. It then sets
            // the measure policy, locals, key hash, init and modifier. composer.end(true) further
            // down closes the node, so everything composed in between becomes the box's children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.setNodeValue(boxMeasure, composer, ComposeNodeSetters.SetMeasurePolicy);
            Composables.setNodeValue(currentCompositionLocalMap, composer, ComposeNodeSetters.SetCompositionLocals);
            Composables.setNodeValue(hashCode, composer, ComposeNodeSetters.SetCompositeKeyHash);
            Composables.initNode(composer, ComposeNodeSetters.OnInit);
            Composables.setNodeValue(materialize, composer, ComposeNodeSetters.SetModifier);
            int i2 = vmInstance.id;
            // The id and status are read once; the id also keys the remembered flag below.
            VmState vmState = vmInstance.status;
            composer.startReplaceableGroup(844279553);
            boolean idChanged = composer.changedInt(i2);
            Object nextSlot = composer.getNextSlot();
            // Re-created as false whenever the VM id differs from the last composition, so a card
            // reused for another VM does not inherit the previous flag.
            if (idChanged || nextSlot == ComposerEmpty.EMPTY) {
                nextSlot = Composables.mutableStateOf(Boolean.FALSE);
                composer.updateValue(nextSlot);
            }
            State mutableState = (MutableState) nextSlot;
            composer.end(false);
            float iconSize = VmListUi.iconSize;
            BackupState backupState = this.$state;
            // z2 means starting with no backup state, and z3 means a RunningProgress backup. z4
            // means neither of these and the VM is installed, which is when the preview is
            // composed.
            boolean z2 = backupState == null && vmState == VmState.STARTING;
            boolean z3 = backupState instanceof RunningProgress;
            boolean z4 = !z3 && !z2 && vmState != VmState.NOT_INSTALLED;
            composer.startReplaceableGroup(844290818);
            if (z4) {
                // Exposes $compactLabels and the per-id flag to the preview content built from
                // $overlay and the VM.
                Composables.CompositionLocalProvider(new ProvidedValue[]{VmPreviewKt.PreviewLocalState.provides(this.$compactLabels), VmPreviewKt.LastFrameLocalState.provides(mutableState)}, ComposableLambdas.composableLambda(-1158706163, new UpdateStatusContent(this.$overlay, 20, vmInstance), composer), composer, 56);
            }
            composer.end(false);
            ColorUtils colorUtils;
            // Status ordinals 7 and 8 take the palette's fill and tint colours. Every other status
            // gets no colour, which rules out tinted details below.
            switch (vmState.ordinal()) {
                case 7:
                    composer.startReplaceableGroup(844303266);
                    long j = StatusColors.statusPalette(composer).fill;
                    composer.end(false);
                    colorUtils = new ColorUtils(j);
                    break;
                case 8:
                    composer.startReplaceableGroup(844305568);
                    long j2 = StatusColors.statusPalette(composer).tint;
                    composer.end(false);
                    colorUtils = new ColorUtils(j2);
                    break;
                default:
                    composer.startReplaceableGroup(403707211);
                    composer.end(false);
                    colorUtils = null;
                    break;
            }
            CardSize cardSize = this.$size;
            boolean showDetails = this.$showDetails;
            // Priority: the progress row, then the bare status row while starting, then failure
            // details, then nothing while RUNNING. After that come tinted details when the preview
            // flag is true and a colour exists, else plain details. Example: no backup state with
            // status RUNNING falls through to the empty group.
            if (z3) {
                composer.startReplaceableGroup(844309752);
                VmListStyles.VmStatusRow(vmInstance.id, (RunningProgress) backupState, this.$tint, cardSize, this.$upgradeJob, composer, 0, 0);
                composer.end(false);
            } else if (z2) {
                composer.startReplaceableGroup(844313028);
                VmListStyles.VmStatusRow(vmInstance.id, null, 0L, cardSize, null, composer, 432, 16);
                composer.end(false);
            } else {
                boolean failed = backupState instanceof Failed;
                if (failed) {
                    composer.startReplaceableGroup(844317308);
                    VmListStyles.VmDetails(vmInstance, backupState, cardSize, null, showDetails, composer, 0, 8);
                    composer.end(false);
                } else if (vmState == VmState.RUNNING) {
                    composer.startReplaceableGroup(844321398);
                    composer.end(false);
                } else if (z4 && ((Boolean) mutableState.getValue()).booleanValue() && colorUtils != null && !failed) {
                    composer.startReplaceableGroup(844335751);
                    VmListStyles.VmDetails(vmInstance, backupState, cardSize, colorUtils, showDetails, composer, 0, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(844339260);
                    VmListStyles.VmDetails(vmInstance, backupState, cardSize, null, showDetails, composer, 0, 8);
                    composer.end(false);
                }
            }
            // The glow follows the VM status whichever branch ran above.
            VmListStyles.AnimatedStateGlow(vmState, composer, 0);
            composer.startReplaceableGroup(844347367);
            // Boot error text is shown only at COMPACT size.
            if (cardSize == CardSize.COMPACT) {
                VmListStyles.BootErrorMessage(vmInstance, statusPalette, showDetails, composer, 6);
            }
            composer.end(false);
            composer.startReplaceableGroup(844352400);
            VmCardAction vmCardAction = this.$actions;
            boolean sorting = this.$singleLineLabels;
            // The primary action appears only at MICRO or COMPACT size and never in sorting mode;
            // it is tagged "vm.<id>.primary".
            if (!sorting && (cardSize == CardSize.MICRO || cardSize == CardSize.COMPACT)) {
                VmListStyles.VmListItemCard(vmCardAction, cardSize, TestTagKt.testTag(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(companion, Alignments.CenterVertically), "vm." + i2 + ".primary"), composer, 0);
            }
            composer.end(false);
            composer.startReplaceableGroup(844365207);
            // Sorting mode shows a drag handle tagged "sort.handle.<id>" in its place.
            if (sorting) {
                VmListStyles.DragHandle(TestTagKt.testTag(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(companion, Alignments.HandleAlignment), "sort.handle." + i2), composer, 0);
            }
            composer.end(false);
            composer.end(true);
            // Composed after the node closes, so the footer is a sibling of the picture box rather
            // than its child; it receives the callbacks' footerAction.
            if (this.$isActive) {
                Function0 footerAction = this.$callbacks.footerAction;
                VmCardFooter.Footer(this.$vm, this.$state, vmCardAction, this.$tint, this.$colors, this.$size, this.$job, footerAction, this.$singleLineLabels, this.$singleLine, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
