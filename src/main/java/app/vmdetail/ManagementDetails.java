/*
 * Chooses what heads the VM detail section and draws it ahead of the upgrade section. showDetail
 * draws nothing while the detail state is loading, failed to read, missing or has no instance.
 * Otherwise it shows, by priority, ROM upgrade progress, a failed-upgrade card, a restart band or
 * a plain update card, followed by VmUpgradeSection. The restart band appears only when
 * restartPending is set and isBusy, which reads the shared busyStates set, returns false;
 * showRestartBand wraps a dialog whose confirm action is onRestart.
 */
package app.vmdetail;

import com.galtator.gcb.R;

import app.activation2.DispatchLambda;
import app.device.ui.ActionDispatcher;
import app.ui.util.AppsTab;
import app.vm.model.Failed;
import app.vm.model.RunningProgress;
import app.vm.model.VmState;
import app.vm.setup.VmJaltaLor;
import app.vmos.ui.UiHelpers;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.runtime2.j1_2;
import app.runtime2.o1_2;

public abstract class ManagementDetails {
    // Machine states in which a restart prompt is not offered.
    public static final Set busyStates;

    static {
        // The set holds six states: starting, shutting down, shut down, abnormal shutdown,
        // deleting and delete failed.
        VmState vmState = VmState.DELETING;
        VmState vmState2 = VmState.DELETE_FAILED;
        busyStates = UiHelpers.setOf(VmState.STARTING, VmState.SHUTTING_DOWN, VmState.SHUTDOWN, VmState.ABNORMAL_SHUTDOWN, vmState, vmState2);
    }

    public static final void showRestartBand(Function0 onRestart, v0.f0_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onRestart, "onRestart");
        $composer.b0(-348937867);
        // onRestart's slot uses bits 4 and 2; with the mask 3, the else branch is bypassed only
        // when the flags read exactly 2 and $composer.B() returns true.
        int $dirty = ($composer.h(onRestart) ? 4 : 2) | $changed;
        if (($dirty & 3) == 2 && $composer.B()) {
            $composer.T();
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier bandModifier = m2.h0_2.w(companion, "management.restart-band");
            androidx.compose.ui.Alignment topStart = l1.b_2.a;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(topStart, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            j1_2 localMap = $composer.l();
            androidx.compose.ui.Modifier modifier = l1.a_2.c(bandModifier, $composer);
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            $composer.d0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(measurePolicy, $composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
            v0.p_2.J(localMap, $composer, setLocalMap);
            Integer keyHash = compositeKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
            v0.p_2.J(keyHash, $composer, setKeyHash);
            kotlin.jvm.functions.Function1 initNode = l2.g_2.h;
            v0.p_2.F($composer, initNode);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(modifier, $composer, setModifier);
            androidx.compose.ui.Modifier nowModifier = m2.h0_2.w(companion, "management.restart-now");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = w.o_2.d(topStart, false);
            int compositeKeyHash2 = Long.hashCode($composer.T);
            j1_2 localMap2 = $composer.l();
            androidx.compose.ui.Modifier modifier2 = l1.a_2.c(nowModifier, $composer);
            $composer.d0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.n0();
            }
            v0.p_2.J(measurePolicy2, $composer, setMeasurePolicy);
            v0.p_2.J(localMap2, $composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(compositeKeyHash2, $composer, setKeyHash, $composer, initNode);
            v0.p_2.J(modifier2, $composer, setModifier);
            String message = UiHelpers.getStringRes(R.string.feature_synotix_restart_required, $composer);
            String confirm = UiHelpers.getStringRes(R.string.feature_synotix_restart_now, $composer);
            // Shifting by 6 moves onRestart's bits into the third argument's slot: 4 becomes 256
            // and 2 becomes 128, both inside the mask 896.
            ErrorHelper.showDialog(message, confirm, onRestart, null, null, null, null, $composer, ($dirty << 6) & 896, 120);
            $composer.p(true);
            $composer.p(true);
        }
        o1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DispatchLambda($changed, 4, onRestart);
        }
    }

    /**
     * state must be non-null, because its romUpgradeFailure is read before any other check.
     */
    public static final void showDetail(VmDetailUiState state, boolean restartPending, Function1 onDetailEvent, v0.f0_2 $composer, int $changed) {
        Failed romUpgrade = state.romUpgradeFailure;
        Intrinsics.checkNotNullParameter(onDetailEvent, "onDetailEvent");
        $composer.b0(2077309650);
        // state uses bits 4/2, restartPending 32/16 and onDetailEvent 256/128. The mask 147 (128+16+2+1)
        // picks bit 0 and one bit of each pair, so the body is skipped only at 146.
        int $dirty = ($composer.h(state) ? 4 : 2) | $changed | ($composer.g(restartPending) ? 32 : 16) | ($composer.h(onDetailEvent) ? 256 : 128);
        if (($dirty & 147) == 146 && $composer.B()) {
            $composer.T();
        } else {
            // On the early return nothing is drawn, and the stored DetailContentLambda uses
            // variant 0, so its replay calls showDetail again with the same three arguments; the
            // variant 1 store at the end is not reached.
            if (state.loading || state.readError != null || state.missing || state.instance == null) {
                o1_2 endRestartGroup = $composer.s();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new DetailContentLambda(state, restartPending, onDetailEvent, $changed, 0);
                }
                return;
            }
            VmDetailRomUpgrade progress = state.romUpgrading;
            VmJaltaLor update = state.jaltaLor;
            // Only the first matching branch draws. Example: with romUpgrading null, jaltaLor set
            // and romUpgradeFailure null, the first two branches fail; if restartPending is true
            // and isBusy is false, the restart band is shown and no update card is.
            if (progress != null) {
                $composer.Z(2009236651);
                AppsTab.UpgradingStatus(progress, $composer, 0);
                $composer.p(false);
            } else if (update != null && romUpgrade != null) {
                $composer.Z(2009239566);
                // $dirty & 896 keeps onDetailEvent's bits (256 or 128) in the third slot, which
                // matches that argument's position.
                AppsTab.JaltaLorCard(update, romUpgrade, onDetailEvent, $composer, $dirty & 896);
                $composer.p(false);
            } else if (restartPending && !isBusy(state)) {
                $composer.Z(2009243435);
                $composer.Z(2009244024);
                // A new ActionDispatcher over onDetailEvent is built when onDetailEvent's bits
                // read 256 or when $composer.N() returns v0.j_2.a; otherwise the object from N()
                // is reused as the restart action.
                boolean invalid = ($dirty & 896) == 256;
                Object it = $composer.N();
                if (invalid || it == v0.j_2.a) {
                    it = new ActionDispatcher(16, onDetailEvent);
                    $composer.k0(it);
                }
                Function0 function0 = (Function0) it;
                $composer.p(false);
                showRestartBand(function0, $composer, 0);
                $composer.p(false);
            } else if (update != null) {
                $composer.Z(2009246190);
                // The value 48 sets both bits of the second slot, which here receives null instead
                // of a failure.
                AppsTab.JaltaLorCard(update, null, onDetailEvent, $composer, ($dirty & 896) | 48);
                $composer.p(false);
            } else {
                $composer.Z(-2137812014);
                $composer.p(false);
            }
            // State bits stay under the mask 14, while onDetailEvent's bits shift right by 3 into
            // the second slot: 256 becomes 32 and 128 becomes 16.
            AppsTab.VmUpgradeSection(state, onDetailEvent, $composer, ($dirty & 14) | (($dirty >> 3) & 112));
        }
        o1_2 endRestartGroup2 = $composer.s();
        if (endRestartGroup2 != null) {
            // After a full pass, variant 1 replays the same showDetail call.
            endRestartGroup2.d = new DetailContentLambda(state, restartPending, onDetailEvent, $changed, 1);
        }
    }

    /**
     * Returns true when actionProgress is a RunningProgress, when a machine job is running, or
     * when the instance's status is in busyStates; a null instance gives a null status, which is
     * none of the six listed states.
     */
    public static final boolean isBusy(VmDetailUiState $this$isBusy) {
        return ($this$isBusy.actionProgress instanceof RunningProgress) || $this$isBusy.machineJobRunning || CollectionsKt.contains((Iterable) busyStates, $this$isBusy.instance != null ? $this$isBusy.instance.status : null);
    }
}
