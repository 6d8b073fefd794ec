/*
 * Collects everything the files screen shows into one immutable snapshot. It covers the overall
 * loading and busy flags, the task list and queue, shared directories, the host and guest panes,
 * an optional message and pending transfer, the active pane, the panel layout and whether tasks
 * are open. Updates never change a snapshot; copy builds a new one in which a 13-bit mask picks,
 * field by field, whether the old value survives. equals and hashCode take in every field, so two
 * snapshots with the same contents are equal.
 */
package app.gallarel;

import kotlin.jvm.internal.Intrinsics;
import app.hash.HashCombiner;
import id.HashMixer;
import java.util.List;
import app.vm.model.FileItem;
import app.vm.model.VmTaskQueue;
import strings.StringBuilders;
import app.ui3.UiMessage;

/**

 * UI state of the VM files screen.

 */

public final class GallaRelUiState {

    public final boolean loading;

    public final List tasks;

    public final List sharedDirectories;

    public final boolean autoInstall;

    /**
     * Nullable; equals and hashCode both handle null.
     */
    public final UiMessage message;

    /**
     * host and guest are each a separate FilePaneState. hashCode dereferences both, so neither may
     * be null when it runs.
     */
    public final FilePaneState host;

    public final FilePaneState guest;

    public final boolean busy;

    /**
     * May be null; hashCode then counts it as 0.
     */
    public final PendingFileTransfer pendingTransfer;

    public final FileItem activePane;

    public final FilesPanelLayout panelLayout;

    public final VmTaskQueue taskQueue;

    public final boolean tasksOpen;

    public GallaRelUiState(boolean loading, List tasks, List sharedDirectories, boolean autoInstall, UiMessage message, FilePaneState host, FilePaneState guest, boolean busy, PendingFileTransfer pendingTransfer, FileItem activePane, FilesPanelLayout panelLayout, VmTaskQueue taskQueue, boolean tasksOpen) {

        this.loading = loading;

        this.tasks = tasks;

        this.sharedDirectories = sharedDirectories;

        this.autoInstall = autoInstall;

        this.message = message;

        this.host = host;

        this.guest = guest;

        this.busy = busy;

        this.pendingTransfer = pendingTransfer;

        this.activePane = activePane;

        this.panelLayout = panelLayout;

        this.taskQueue = taskQueue;

        this.tasksOpen = tasksOpen;

    }

    /**

     * Copies the state; each set bit of the mask keeps the current value of that field.

     * Without bit 1, loading becomes false.

     */

    public static GallaRelUiState copy(GallaRelUiState gallaRelUiState, List list, List list2, boolean z2, UiMessage uiMessage, FilePaneState filePaneState, FilePaneState filePaneState2, boolean z3, PendingFileTransfer pendingFileTransfer, FileItem fileItem, FilesPanelLayout filesPanelLayout, VmTaskQueue vmTaskQueue, boolean z4, int i) {

        // Bit values follow the field order: 0x1 loading, 0x2 tasks, 0x4 sharedDirectories, 0x8
        // autoInstall, 0x10 message, 0x20 host, 0x40 guest, 0x80 busy, 0x100 pendingTransfer,
        // 0x200 activePane, 0x400 panelLayout, 0x800 taskQueue, 0x1000 tasksOpen. loading has no
        // parameter, so a copy can only keep it or clear it.
        boolean loading = (i & 1) != 0 ? gallaRelUiState.loading : false;

        if ((i & 2) != 0) {

            list = gallaRelUiState.tasks;

        }

        if ((i & 4) != 0) {

            list2 = gallaRelUiState.sharedDirectories;

        }

        if ((i & 8) != 0) {

            z2 = gallaRelUiState.autoInstall;

        }

        if ((i & 0x10) != 0) {

            uiMessage = gallaRelUiState.message;

        }

        if ((i & 0x20) != 0) {

            filePaneState = gallaRelUiState.host;

        }

        if ((i & 0x40) != 0) {

            filePaneState2 = gallaRelUiState.guest;

        }

        if ((i & 0x80) != 0) {

            z3 = gallaRelUiState.busy;

        }

        if ((i & 0x100) != 0) {

            pendingFileTransfer = gallaRelUiState.pendingTransfer;

        }

        if ((i & 0x200) != 0) {

            fileItem = gallaRelUiState.activePane;

        }

        if ((i & 0x400) != 0) {

            filesPanelLayout = gallaRelUiState.panelLayout;

        }

        if ((i & 0x800) != 0) {

            vmTaskQueue = gallaRelUiState.taskQueue;

        }

        // Mask 0x1FFF (8191) keeps all thirteen fields, and clearing one bit replaces just that
        // field. For example, 0x1FFF minus 0x800 is 6143, which takes only the given VmTaskQueue
        // and keeps the rest.
        boolean tasksOpen = (i & 0x1000) != 0 ? gallaRelUiState.tasksOpen : z4;

        // Arguments whose bit is set are ignored, so callers can pass placeholders such as null or
        // false for them.
        return new GallaRelUiState(loading, list, list2, z2, uiMessage, filePaneState, filePaneState2, z3, pendingFileTransfer, fileItem, filesPanelLayout, vmTaskQueue, tasksOpen);

    }

    @Override

    public final boolean equals(Object other) {

        if (this == other) {

            return true;

        }

        if (!(other instanceof GallaRelUiState)) {

            return false;

        }

        GallaRelUiState state = (GallaRelUiState) other;

        if (this.loading != state.loading) {

            return false;

        }

        if (!Intrinsics.areEqual(this.tasks, state.tasks)) {

            return false;

        }

        if (!Intrinsics.areEqual(this.sharedDirectories, state.sharedDirectories)) {

            return false;

        }

        if (this.autoInstall != state.autoInstall) {

            return false;

        }

        if (!Intrinsics.areEqual(this.message, state.message)) {

            return false;

        }

        if (!Intrinsics.areEqual(this.host, state.host)) {

            return false;

        }

        if (!Intrinsics.areEqual(this.guest, state.guest)) {

            return false;

        }

        if (this.busy != state.busy) {

            return false;

        }

        if (!Intrinsics.areEqual(this.pendingTransfer, state.pendingTransfer)) {

            return false;

        }

        // activePane is compared by identity, not with areEqual, so two distinct FileItem
        // instances make the states unequal even if their contents match.
        if (this.activePane != state.activePane) {

            return false;

        }

        if (!Intrinsics.areEqual(this.panelLayout, state.panelLayout)) {

            return false;

        }

        if (!Intrinsics.areEqual(this.taskQueue, state.taskQueue)) {

            return false;

        }

        return this.tasksOpen == state.tasksOpen;

    }

    @Override

    public final int hashCode() {

        // The hash folds the fields in declaration order and multiplies the running total by 31
        // between steps. message and pendingTransfer add 0 when null, while host, guest,
        // activePane, panelLayout and taskQueue are dereferenced and must be non-null.
        int result = HashMixer.mixBoolean(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.loading) * 31, 31, this.tasks), 31, this.sharedDirectories), 31, this.autoInstall);

        result = (result + (this.message == null ? 0 : this.message.hashCode())) * 31;

        result = (this.host.hashCode() + result) * 31;

        result = HashMixer.mixBoolean((this.guest.hashCode() + result) * 31, 31, this.busy);

        result = (result + (this.pendingTransfer != null ? this.pendingTransfer.hashCode() : 0)) * 31;

        result = (this.activePane.hashCode() + result) * 31;

        result = (this.panelLayout.hashCode() + result) * 31;

        result = (this.taskQueue.hashCode() + result) * 31;

        return Boolean.hashCode(this.tasksOpen) + result;

    }

    @Override

    public final String toString() {

        // The text lists every field in declaration order. StringBuilders.finishWithBoolean
        // receives the builder, tasksOpen and the closing parenthesis.
        return StringBuilders.finishWithBoolean(new StringBuilder("GallaRelUiState(loading=").append(this.loading).append(", tasks=").append(this.tasks)

                .append(", sharedDirectories=").append(this.sharedDirectories).append(", autoInstall=").append(this.autoInstall).append(", message=")

                .append(this.message).append(", host=").append(this.host).append(", guest=").append(this.guest).append(", busy=").append(this.busy)

                .append(", pendingTransfer=").append(this.pendingTransfer).append(", activePane=").append(this.activePane).append(", panelLayout=")

                .append(this.panelLayout).append(", taskQueue=").append(this.taskQueue).append(", tasksOpen="), this.tasksOpen, ")");

    }

}
