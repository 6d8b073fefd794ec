/*
 * Composes one VM list row inside a selectable card. It first picks which backup state to display
 * and whether a failed one still counts. From that choice it derives, through VmListUi, the
 * primary action, the accent, the action set, the status palette, the card click and a tint
 * modifier. Those values, along with the callbacks, go to a VmListRowContent lambda. A remembered
 * VmListSelectAction serves as the long-press handler, and a VmListItemAction holding every
 * argument is stored for the restart.
 */
package app.vmlist2;

import app.core.ui.ComposeUtils;
import app.jaltalor.VmUpgradeTarget;
import app.style.StatusPalette;
import app.vm.model.BackupState;
import app.vm.model.Failed;
import app.vm.model.RunningProgress;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vm2.FileHelpers;
import app.vmlist.VmJobKind;

public abstract class SolvoZa {
    public static final float ExpandedWidth = 34;
    /** The list row's manage glyph (dp). */
    public static final float ManageIconSize = 20;
    public static final float CollapsedWidth = 33;

    /**
     * Draws the row for vm, where backupState is the state reported for the VM and backupState2,
     * when non-null, overrides it on display. The changed argument carries per-parameter bits from
     * the caller and is widened below with one two-bit slot per argument.
     */
    public static final void showScreen(VmInstance vm, long baseAccent, VmJobKind vmJobKind, VmCardCallbacks callbacks,
            androidx.compose.ui.Modifier modifier, boolean selected, BackupState backupState, BackupState backupState2,
            VmUpgradeTarget vmUpgradeTarget, v0.f0_2 composer, int changed) {
        BackupState displayState = backupState;
        VmState state = vm.status;
        za.j_2.g(callbacks, "callbacks");
        composer.b0(-1265915784);
        // Each argument gets a two-bit slot, for example 4 or 2 for vm and 32 or 16 for
        // baseAccent, chosen by a check on the composer. The modifier slot is fixed at 0x6000 with
        // no check.
        int changed2 = changed | (composer.h(vm) ? 4 : 2) | (composer.e(baseAccent) ? 32 : 16)
                | (composer.f(vmJobKind) ? 256 : 128) | (composer.f(callbacks) ? 2048 : 1024) | 0x6000
                | (composer.g(selected) ? 131072 : 65536) | (composer.h(backupState) ? 1048576 : 524288)
                | (composer.h(backupState2) ? 8388608 : 4194304) | (composer.f(vmUpgradeTarget) ? 67108864 : 33554432);
        androidx.compose.ui.Modifier resultModifier;
        // The body is skipped only when every masked slot holds its low pattern and composer.B()
        // is true; in that case the caller's modifier goes to the restart unchanged.
        if ((0x2492493 & changed2) == 38347922 && composer.B()) {
            composer.T();
            resultModifier = modifier;
        } else {
            boolean isDeleting = state.isDeletingOrFailed();
            VmJobKind jobKind = VmJobKind.DELETING;
            // While the VM is deleting or failed, or the job is DELETING, nothing is displayed.
            // Otherwise backupState2 wins when present, so backupState = Failed with backupState2
            // = null keeps Failed on display.
            if (!isDeleting && vmJobKind != jobKind) {
                if (backupState2 != null) {
                    displayState = backupState2;
                }
            } else {
                displayState = null;
            }
            // A failed backup state counts only while it is still the one on display
            boolean showFailed = backupState instanceof Failed && displayState == backupState;
            VmCardUpgrade statusUiModel = ComposeUtils.toStatusUiModel(displayState, vmUpgradeTarget);
            androidx.compose.ui.hapticfeedback.HapticFeedback haptics = (androidx.compose.ui.hapticfeedback.HapticFeedback) composer.j(m2.j1_2.l);
            boolean hasJob = vmJobKind != null;
            // Only the vm slot is forwarded to primaryAction and actionSet.
            int vmChanged = changed2 & 0xe;
            VmCardAction vmCardAction = VmListUi.primaryAction(vm, displayState, hasJob, callbacks.onEnter,
                    callbacks.onStart, callbacks.onRestart, callbacks.onStop, callbacks.onManage, callbacks.onDownload,
                    statusUiModel, callbacks.onRetryDelete, vmJobKind == jobKind, showFailed, composer, vmChanged);
            RunningProgress displayRunning = displayState instanceof RunningProgress ? (RunningProgress) displayState
                    : null;
            // The row counts as starting only when no backup state is displayed and the VM status
            // is STARTING.
            boolean displayStarting = displayState == null && state == VmState.STARTING;
            long accent = VmListUi.accentColor(displayRunning != null ? FileHelpers.toTaskType(displayRunning) : null,
                    baseAccent, composer, changed2 & 0x70);
            VmCardCaption actionSet = VmListUi.actionSet(vm, displayState, vmCardAction, accent, vmJobKind,
                    showFailed, composer, vmChanged | (0xe000 & (changed2 << 6)), 0);
            StatusPalette statusPalette = VmListUi.statusPalette(state, displayState, composer);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier tinted = VmStatusTint.withStatusTint(companion, displayRunning, displayStarting, composer, 0);
            // The card click receives the primary action only while a failed state is showing, and
            // null otherwise.
            ya.a_2 clickAction = VmListUi.cardClickAction(vm, vmJobKind != null, callbacks, vmJobKind == jobKind,
                    showFailed ? vmCardAction : null);
            composer.Z(-1141729226);
            // The long-press action is rebuilt when the haptics check is true or when the
            // callbacks slot holds its changed value, 2048; otherwise the remembered instance is
            // reused.
            boolean invalid = composer.h(haptics) | ((changed2 & 0x1c00) == 2048);
            Object remembered = composer.N();
            if (invalid || remembered == v0.j_2.a) {
                remembered = new VmListSelectAction(haptics, callbacks, 1);
                composer.k0(remembered);
            }
            ya.a_2 longPressAction = (ya.a_2) remembered;
            composer.p(false);
            // The tinted modifier gains the long-press and click handlers and a tag built from the
            // VM id, for example "vm.7.enter" for id 7. Shifting right by 12 moves selected's slot
            // into the second-argument slot.
            io.sentry.config.a_2.r(
                    m2.h0_2.w(q.n_2.m(tinted, false, null, null, longPressAction, clickAction, 239),
                            "vm." + vm.id + ".enter"),
                    selected, null, false, 0L, 0.0F, 0.0F, 0.0F,
                    f1.m_2.d(10678338, new VmListRowContent(vm, vmJobKind, statusPalette, displayRunning, vmCardAction,
                            callbacks, displayStarting, accent, statusUiModel, actionSet), composer),
                    composer, ((changed2 >> 12) & 0x70) | 0x6000000, 252);
            // Once the body has run, the restart receives the bare Modifier companion instead of
            // the caller's modifier.
            resultModifier = companion;
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // The restart keeps the caller's original changed value, not the widened changed2.
            scope.d = new VmListItemAction(vm, baseAccent, vmJobKind, callbacks, resultModifier, selected, backupState,
                    backupState2, vmUpgradeTarget, changed);
        }
    }
}
