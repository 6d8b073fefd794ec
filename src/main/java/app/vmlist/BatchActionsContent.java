/*
 * Holds the arguments for one of two screens and draws it when n is called: the home list through
 * VmListHomeKt.HomeContent, or the batch-mode bottom bar through BatchActionsKt.BatchActionBar.
 * Each constructor fills one group of fields and sets the other group to null, false or 0f. n
 * picks the branch by whether batchVms is null. In the batch form, batchBar splits the selected
 * VMs into id lists and builds three actions that send events through batchEvent; the backup
 * action also launches a snackbar coroutine in batchScope.
 */
package app.vmlist;

import app.boot.VmCreateHandler;
import app.boot.VmEnterCallback;
import app.vmlist2.CardSize;
import app.vmlist2.VmGridLayout;

public final class BatchActionsContent implements ya.e_2 {
    /**
     * Fields from here to onToggle belong to the home form and are filled only by the first
     * constructor. The batch constructor sets them to null, false or 0f, except vmList, which both
     * forms fill.
     */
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
    public final app.solvoza.LambdaDispatcher scope;
    public final boolean selectable;
    public final VmGridLayout colorScheme;
    public final app.core.SwitchTask frameState;
    public final ya.c_2 onToggle;
    // The batch bar's form (the home's batch mode bottom bar): the selected VMs and what their actions reach.
    public final java.util.List batchVms;
    public final ya.c_2 batchEvent;
    public final ya.a_2 exitBatch;
    public final kotlinx.coroutines.CoroutineScope batchScope;
    public final String backupQueuedMessage;
    public final androidx.compose.material3.SnackbarHostState snackbarHostState;

    public BatchActionsContent(
            VmListUiState vmList,
            ya.c_2 onToggle,
            app.solvoza.LambdaDispatcher scope,
            VmEnterCallback vmStore,
            ya.a_2 onBackup,
            app.core.SwitchTask frameState,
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
        // Setting batchVms to null is what makes n take the home branch; the other batch fields
        // are not read there.
        this.batchVms = null;
        this.batchEvent = null;
        this.exitBatch = null;
        this.batchScope = null;
        this.backupQueuedMessage = null;
        this.snackbarHostState = null;
    }

    /**
     * The batch bar's form: how many of the selected VMs can be shut down (running), backed up
     * (stopped) and deleted (all). Shutting down asks each running one to shut down, backing up
     * queues the stopped ones' backups and says so in the snackbar, both then leave batch mode;
     * deleting asks to confirm the batch's deletion.
     */
    public BatchActionsContent(java.util.List selectedVms, ya.c_2 onEvent, ya.a_2 exitBatch, kotlinx.coroutines.CoroutineScope scope,
            String backupQueuedMessage, VmListUiState state, androidx.compose.material3.SnackbarHostState snackbarHostState) {
        // vmList takes state here too, though batchBar reads only the batch fields. A null
        // selectedVms would send n down the home branch with every other home field null.
        this.vmList = state;
        this.onToggle = null;
        this.scope = null;
        this.vmStore = null;
        this.onBackup = null;
        this.frameState = null;
        this.sourceHolder = null;
        this.onShutdown = null;
        this.onDelete = null;
        this.onRefresh = null;
        this.contentSlot = null;
        this.colorScheme = null;
        this.shapes = null;
        this.enabled = false;
        this.onRetry = null;
        this.showLabel = false;
        this.weight = 0f;
        this.onCancel = null;
        this.selectable = false;
        this.onSelect = null;
        this.batchVms = selectedVms;
        this.batchEvent = onEvent;
        this.exitBatch = exitBatch;
        this.batchScope = scope;
        this.backupQueuedMessage = backupQueuedMessage;
        this.snackbarHostState = snackbarHostState;
    }

    /**
     * Rebuilds the three id lists on each call, so the actions act on the selection as it was at
     * this call. A VM whose status is neither running nor stopped is counted only in all. Example:
     * A running, B stopped and C in another state gives counts 1, 1 and 3. The else-if means a VM
     * that reports running is never checked for stopped.
     */
    private Object batchBar(v0.f0_2 composer) {
        java.util.ArrayList running = new java.util.ArrayList();
        java.util.ArrayList stopped = new java.util.ArrayList();
        java.util.ArrayList all = new java.util.ArrayList();
        for (Object item : this.batchVms) {
            // Each element must be a VmInstance, or the cast throws ClassCastException.
            app.vm.model.VmInstance vm = (app.vm.model.VmInstance) item;
            all.add(vm.id);
            if (vm.status.isRunning()) {
                running.add(vm.id);
            } else if (vm.status.isStopped()) {
                stopped.add(vm.id);
            }
        }
        ya.a_2 shutdown = () -> {
            for (Object id : running) {
                // Sends one Shutdown event per running id, in selection order, before exitBatch is
                // called.
                this.batchEvent.g(new Shutdown(((Number) id).intValue()));
            }
            this.exitBatch.a();
            return ka.r_2.a;
        };
        ya.a_2 backup = () -> {
            // All stopped ids go in a single BackupMany event. launch does not wait for the
            // snackbar, so exitBatch runs right after it is started.
            this.batchEvent.g(new BackupMany(stopped));
            kotlinx.coroutines.BuildersKt.launch(this.batchScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowSnackbar(this.snackbarHostState, this.backupQueuedMessage));
            this.exitBatch.a();
            return ka.r_2.a;
        };
        ya.a_2 delete = () -> {
            // Unlike the other two actions, this one does not call exitBatch.
            this.batchEvent.g(new RequestBatchDelete(all));
            return ka.r_2.a;
        };
        // backupCount is stopped.size() and deleteCount is all.size(), so the delete count covers
        // the whole selection; modifier is passed as null.
        BatchActionsKt.BatchActionBar(running.size(), stopped.size(), all.size(), shutdown, backup, delete, null, composer, 0);
        return ka.r_2.a;
    }

    @Override
    public final Object n(Object o, Object o1) {
        // o is the composer and o1 an Integer. The getClass call makes a null o1 throw
        // NullPointerException, and a non-Integer o1 throw ClassCastException, before anything is
        // drawn.
        v0.f0_2 composer = (v0.f0_2) o;
        ((Integer) o1).getClass();
        if (this.batchVms != null) {
            return batchBar(composer);
        }
            int i = v0.p_2.L(1);
            // The home form passes its twenty stored fields to HomeContent in constructor order,
            // followed by composer and i.
            VmListHomeKt.HomeContent(this.vmList, this.onToggle, this.scope,
                this.vmStore, this.onBackup, this.frameState,this.sourceHolder, this.onShutdown, this.onDelete,
                this.onRefresh, this.contentSlot, this.colorScheme, this.shapes,
                this.enabled, this.onRetry, this.showLabel, this.weight, this.onCancel, this.selectable, this.onSelect,composer, i);

        return ka.r_2.a;
    }

}
