/*
 * Keeps every argument of a VM list item in final fields, so the whole item can be drawn again
 * from a single Function2 object.
 */
package app.vmlist2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.jaltalor.VmUpgradeTarget;
import app.runtime2.Composables;
import app.runtime2.Composer;
import androidx.compose.ui.Modifier;
import app.vm.model.BackupState;
import app.vm.model.VmInstance;
import app.vmlist.VmJobKind;

/**
 * Re-invokes SolvoZa.showScreen with the fields captured at construction. Every invocation passes
 * the same arguments; only the composer differs.
 */
public final class VmListItemAction implements Function2 {

    public final VmInstance vmItem;

    public final long vmId;

    public final VmJobKind status;

    public final VmCardCallbacks actions;

    public final Modifier modifier;

    public final boolean selectable;

    public final BackupState primaryAction;

    public final BackupState moreAction;

    public final VmUpgradeTarget menuState;

    /**
     * Each argument is copied into its matching field. vmId is stored alongside vmItem rather than
     * read from it.
     */
    public VmListItemAction(
            VmInstance vmItem,
            long vmId,
            VmJobKind status,
            VmCardCallbacks actions,
            Modifier modifier,
            boolean selectable,
            BackupState primaryAction,
            BackupState moreAction,
            VmUpgradeTarget menuState,
            int flags) {
        this.vmItem = vmItem;
        this.vmId = vmId;
        this.status = status;
        this.actions = actions;
        this.modifier = modifier;
        this.selectable = selectable;
        this.primaryAction = primaryAction;
        this.moreAction = moreAction;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the constant 1 rather than from the incoming integer.
        int changedFlags = Composables.updateChangedFlags(1);
        SolvoZa.showScreen(
                this.vmItem,
                this.vmId,
                this.status,
                this.actions,
                this.modifier,
                this.selectable,
                this.primaryAction,
                this.moreAction,
                this.menuState,
                (v0.f0_2) composer,
                changedFlags);
        return Unit.INSTANCE;
    }
}
