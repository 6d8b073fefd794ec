/*
 * Draws one row of a lazy VM list. It takes the VM at the row index, looks up its busy job, boot,
 * provisioning and upgrade entries by id in the shared list state, and asks onSelect for the row's
 * callbacks. It then passes all of these with the clock's current value to SolvoZa.showScreen.
 */
package app.vmlist;

import app.jaltalor.VmUpgradeTarget;
import app.vm.model.BackupState;
import app.vm.model.VmInstance;
import app.vmlist2.VmCardCallbacks;
import app.vmlist2.SolvoZa;
import java.util.List;
import java.util.Map;

public final class VmListItem implements ya.g_2 {
    public final List vmIds;
    public final VmListUiState state;
    public final ya.c_2 onSelect;
    public final androidx.compose.runtime.State clock;

    public VmListItem(List vmIds, VmListUiState state, ya.c_2 onSelect, androidx.compose.runtime.State clock) {
        this.vmIds = vmIds;
        this.state = state;
        this.onSelect = onSelect;
        this.clock = clock;
    }

    @Override
    public Object l(Object a, Object b, Object c, Object d) {
        androidx.compose.foundation.lazy.LazyItemScope $this$items = (androidx.compose.foundation.lazy.LazyItemScope) a;
        Number index = (Number) b;
        v0.f0_2 composer = (v0.f0_2) c;
        Number flags = (Number) d;
        int changed = flags.intValue();
        // When neither of the two low bits is set, the composer's answer for the item scope
        // decides between 4 and 2. The index bits under mask 48 are filled the same way with 32 or
        // 16.
        if ((changed & 6) == 0) {
            changed |= composer.f($this$items) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index.intValue()) ? 32 : 16;
        }
        // Example: incoming 128 with both queries false gives 128|2|16 = 146, which makes the
        // second argument false and takes the else branch, where nothing is drawn. Incoming 0 with
        // both queries true gives 36, and the row is drawn.
        if (composer.Q(changed & 1, (changed & 147) != 146)) {
            int localIndex = index.intValue();
            // The element at the index is cast to VmInstance, so vmIds must hold VmInstance
            // values, and an index past the end throws.
            Object item = vmIds.get(localIndex);
            VmInstance vm = (VmInstance) item;
            composer.Z(2063232499);
            float contentPad = VmListHomeKt.ContentPadding;
            Object clockObj = clock.getValue();
            // The clock state must hold a Number; its long value is passed to the card as the
            // current time.
            long now = ((Number) clockObj).longValue();
            Map busyMapVal = this.state.busy;
            int vmId = vm.id;
            // Map.get yields null when the VM has no entry. So an idle VM passes a null job, and
            // missing boot, provision or upgrade entries pass null too.
            Object busyEntry = busyMapVal.get(vmId);
            VmJobKind deviceInfo = (VmJobKind) busyEntry;
            ya.c_2 onSelect2 = onSelect;
            Object selectResult = onSelect2.g(vm);
            VmCardCallbacks callbacks = (VmCardCallbacks) selectResult;
            // Every row except the first (index 0) gets showDots true.
            boolean showDots = localIndex > 0;
            Map bootMapVal = this.state.bootProgress;
            Object bootState = bootMapVal.get(vmId);
            Map provisionMapVal = this.state.provisionProgress;
            Object provisionState = provisionMapVal.get(vmId);
            Map romUpgradeMapVal = this.state.romUpgradeTargets;
            Object romUpgrades = romUpgradeMapVal.get(vmId);
            int restingScale = 0;
            SolvoZa.showScreen(vm, now, deviceInfo, callbacks, null, showDots, (BackupState) bootState,
                    (BackupState) provisionState, (VmUpgradeTarget) romUpgrades, composer, restingScale);
            composer.p(false);
        } else {
            composer.T();
        }
        kotlin.Unit unit = ka.r_2.a;
        return unit;
    }
}
