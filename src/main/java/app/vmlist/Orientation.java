package app.vmlist;

import app.jaltalor.VmUpgradeTarget;
import app.vm.model.BackupState;
import app.vm.model.VmInstance;
import app.vmlist2.CardSize;
import app.vmlist2.VmCardCallbacks;
import app.vmlist2.VmListStyles;
import java.util.List;

/**
 * A page of the compact home's pager (BoxGridContent): the card of the VM at that page, [cellWidth] dp wide, drawn as
 * the grid draws its cards (GridItemComposable kind 0). A page past the list draws nothing.
 */
public final class Orientation implements ya.g_2 {
    public final VmListUiState state;
    public final float cellWidth;
    public final long offset;
    public final ya.c_2 callbacks;
    public final CardSize cardSize;
    public final boolean enabled;
    public final f1.g_2 itemContent;

    public Orientation(VmListUiState state, float cellWidth, long offset, ya.c_2 callbacks, CardSize cardSize, boolean enabled, f1.g_2 itemContent) {
        this.state = state;
        this.cellWidth = cellWidth;
        this.offset = offset;
        this.callbacks = callbacks;
        this.cardSize = cardSize;
        this.enabled = enabled;
        this.itemContent = itemContent;
    }

    @Override
    public Object l(Object pagerScope, Object pageArg, Object composerArg, Object changedArg) {
        int page = ((Number) pageArg).intValue();
        v0.f0_2 composer = (v0.f0_2) composerArg;
        List vms = this.state.instances;
        if (page < 0 || page >= vms.size()) {
            return kotlin.Unit.INSTANCE;
        }
        VmInstance vm = (VmInstance) vms.get(page);
        VmJobKind job = (VmJobKind) this.state.busy.get(vm.id);
        VmCardCallbacks cardCallbacks = (VmCardCallbacks) this.callbacks.g(vm);
        BackupState boot = (BackupState) this.state.bootProgress.get(vm.id);
        BackupState provision = (BackupState) this.state.provisionProgress.get(vm.id);
        VmUpgradeTarget upgrade = (VmUpgradeTarget) this.state.romUpgradeTargets.get(vm.id);
        composer.X(-1032157097, vm.id);
        VmListStyles.vmCard(vm, this.offset, job, cardCallbacks, w.c2_2.p(androidx.compose.ui.Modifier.Companion, this.cellWidth), boot, provision,
                this.cardSize, true, false, null, false, false, this.itemContent, upgrade, composer, 0, 0, 7680);
        composer.p(false);
        return kotlin.Unit.INSTANCE;
    }
}
