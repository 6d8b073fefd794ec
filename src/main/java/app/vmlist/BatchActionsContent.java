package app.vmlist;

import app.boot.VmCreateHandler;
import app.boot.VmEnterCallback;
import app.vmlist2.CardSize;
import app.vmlist2.VmGridLayout;
import app.solvoza.SolvoZaScope;

/**
 * Holds every argument of HomeContent and passes them on each time n is invoked.
 */
public final class BatchActionsContent implements ya.e_2 {
    public final CardSize shapes;
    public final ya.a_2 onCancel;
    public final ya.a_2 onBackup;
    public final VmListUiState vmList;
    public final VmCreateHandler sourceHolder;
    public final ya.a_2 onRetry;
    public final f1.g_2 contentSlot;
    public final boolean showLabel;
    public final VmEnterCallback vmStore;
    public final float weight;
    public final ya.c_2 onShutdown;
    public final ya.c_2 onRefresh;
    public final ya.c_2 onDelete;
    public final boolean enabled;
    public final ya.c_2 onSelect;
    public final SolvoZaScope scope;
    public final boolean selectable;
    public final VmGridLayout colorScheme;
    public final a0.a2_2 frameState;
    public final ya.c_2 onToggle;

    /**
     * The parameters follow the same order as HomeContent's arguments, so keep both in step when
     * adding one.
     */
    public BatchActionsContent(
            VmListUiState vmList,
            ya.c_2 onToggle,
            SolvoZaScope scope,
            VmEnterCallback vmStore,
            ya.a_2 onBackup,
            a0.a2_2 frameState,
            VmCreateHandler sourceHolder,
            ya.c_2 onShutdown,
            ya.c_2 onDelete,
            ya.c_2 onRefresh,
            f1.g_2 contentSlot,
            VmGridLayout colorScheme,
            CardSize shapes,
            boolean enabled,
            ya.a_2 onRetry,
            boolean showLabel,
            float weight,
            ya.a_2 onCancel,
            boolean selectable,
            ya.c_2 onSelect,
            int changed
    ) {
        this.vmList = vmList;
        this.onToggle = onToggle;
        this.scope = scope;
        this.vmStore = vmStore;
        this.onBackup = onBackup;
        this.frameState = frameState;
        this.sourceHolder = sourceHolder;
        this.onShutdown = onShutdown;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
        this.contentSlot = contentSlot;
        this.colorScheme = colorScheme;
        this.shapes = shapes;
        this.enabled = enabled;
        this.onRetry = onRetry;
        this.showLabel = showLabel;
        this.weight = weight;
        this.onCancel = onCancel;
        this.selectable = selectable;
        this.onSelect = onSelect;
    }

    @Override
    public final Object n(Object o, Object o1) {
        // o1 must be a non-null Integer, or the cast below throws. Its value does not reach
        // HomeContent.
        v0.f0_2 composer = (v0.f0_2) o;
        ((Integer) o1).getClass();
            // HomeContent's last argument is v0.p_2.L(1), computed afresh on each call rather than
            // taken from the constructor.
            int i = v0.p_2.L(1);
            VmListContentKt.HomeContent(this.vmList, this.onToggle, this.scope,
                this.vmStore, this.onBackup, this.frameState,this.sourceHolder, this.onShutdown, this.onDelete,
                this.onRefresh, this.contentSlot, this.colorScheme, this.shapes,
                this.enabled, this.onRetry, this.showLabel, this.weight, this.onCancel, this.selectable, this.onSelect,composer, i);

        return ka.r_2.a;
    }

}
