/*
 * Captures everything one VM list item needs (instance, backup state, card action, timestamp,
 * palette, size, job kind, action callback and two flags) and replays it as a composable lambda.
 * Invoking it with a Composer renders the item through VmListItemStyles.renderItem and returns
 * Unit.
 */
package app.vmlist2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.style.StatusPalette;
import app.vm.model.BackupState;
import app.vm.model.VmInstance;
import app.vmlist.VmJobKind;

public final class PreviewLayer implements Function2 {
    public final VmInstance instance;
    public final BackupState backupState;
    public final VmCardAction cardAction;
    public final long time;
    public final StatusPalette palette;
    public final CardSize cardSize;
    public final VmJobKind jobKind;
    public final Function0 onAction;
    public final boolean update;
    public final boolean isRtl;

    public PreviewLayer(VmInstance vmInstance, BackupState backupState, VmCardAction cardAction, long time, StatusPalette palette, CardSize cardSize, VmJobKind jobKind, Function0 onAction, boolean update, boolean isRtl, int flags) {
        this.instance = vmInstance;
        this.backupState = backupState;
        this.cardAction = cardAction;
        this.time = time;
        this.palette = palette;
        this.cardSize = cardSize;
        this.jobKind = jobKind;
        // onAction is stored as given and is passed through ya.a_2.of only inside invoke, on every
        // render.
        this.onAction = onAction;
        this.update = update;
        this.isRtl = isRtl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // All ten captured values go to renderItem in constructor order, followed by the composer
        // and a changed mask derived from 1.
        int changedFlags = Composables.updateChangedFlags(1);
        VmListItemStyles.renderItem(this.instance, this.backupState, this.cardAction, this.time, this.palette, this.cardSize, this.jobKind, ya.a_2.of(this.onAction), this.update, this.isRtl, (v0.f0_2) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
