/*
 * Lays out a VM's bottom sheet inside a column. The VM list item comes first; then, unless
 * vm.status.isDeletingOrFailed() is true or restoring is set, the action menu and seven action
 * buttons follow; the delete button comes last. busy, restoring and restored, together with
 * vm.status, decide which buttons are enabled and which hint string each one shows. Callbacks
 * reach the buttons as passed, except onShortcut, which is first wrapped with vm in a
 * VmBackupClickAction.
 */
package app.vmlist2;

import com.galtator.gcb.R;

import app.backup.event.VmBackupClickAction;
import app.permission.CommonKt;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.common.RomUtils;

/* VM 底部弹窗内容：VM 信息、操作菜单、功能按钮与底部按钮，整体可纵向滚动。 */
public final class VmBottomSheetContent implements ya.f_2 {
    public final VmInstance vm;
    public final boolean restoring;
    public final PowerActions actions;
    public final boolean busy;
    public final ya.a_2 onApps;
    public final ya.a_2 onFiles;
    public final ya.a_2 onTasks;
    public final boolean restored;
    public final ya.a_2 onSettings;
    public final ya.a_2 onRename;
    public final ya.c_2 onShortcut;
    public final ya.a_2 onReorder;
    public final ya.a_2 onDismiss;

    /**
     * ignoredCallback is accepted but not stored; the other thirteen arguments become the fields
     * one to one.
     */
    public VmBottomSheetContent(VmInstance vm, boolean restoring, PowerActions actions, boolean busy, ya.a_2 onApps, ya.a_2 onFiles, ya.a_2 onTasks, boolean restored, ya.a_2 onSettings, ya.a_2 onRename, ya.c_2 onShortcut, ya.c_2 ignoredCallback, ya.a_2 onReorder, ya.a_2 onDismiss) {
        this.vm = vm;
        this.restoring = restoring;
        this.actions = actions;
        this.busy = busy;
        this.onApps = onApps;
        this.onFiles = onFiles;
        this.onTasks = onTasks;
        this.restored = restored;
        this.onSettings = onSettings;
        this.onRename = onRename;
        this.onShortcut = onShortcut;
        this.onReorder = onReorder;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object e(Object o, Object o2, Object o3) {
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) o;
        v0.f0_2 composer = (v0.f0_2) o2;
        int changed = ((Number) o3).intValue();
        za.j_2.g(columnScope, "$this$VmBottomSheetHost");
        // Skip check: when changed has 0x10 set and 0x1 clear (changed & 0x11 equals 16) and
        // composer.B() is true, nothing is emitted and composer.T() runs. For example, changed 16
        // can skip, while changed 17 or 0 always lays out.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier scrollable = q.n_2.u(w.c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0F), q.n_2.t(composer), true);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier modifier = l1.a_2.c(scrollable, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            // d0() opens the column node. When composer.S is true the node is created from
            // factory, otherwise n0() is called. The p(true) at the end of this branch closes the
            // node, so every child must be emitted in between.
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(compositeKeyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(modifier, composer, l2.g_2.d);
            // The list item is emitted on every pass that is not skipped, before any status check.
            RomUtils.VmListItem(vm, composer, 0);
            // This Z is closed by the p(false) after the if block, so the pair is emitted whether
            // or not the menu and buttons are shown.
            composer.Z(678231847);
            VmState state = vm.status;
            int vmId = vm.id;
            // 状态允许且未在恢复时才显示操作菜单与功能按钮。
            if (!(state.isDeletingOrFailed() || restoring)) {
                RomUtils.VmActionMenu(vm, actions, busy, composer, 0);
                // 面板状态：未运行 / 运行中但忙碌 / 可用。
                VmState stateAfterRender = vm.status;
                RuntimePanelState panelState;
                if (stateAfterRender != VmState.RUNNING) {
                    panelState = RuntimePanelState.NOT_RUNNING;
                } else if (busy) {
                    panelState = RuntimePanelState.BUSY;
                } else {
                    panelState = RuntimePanelState.AVAILABLE;
                }
                Integer stateRes;
                // The switch is on the enum's ordinal: ordinal 0 leaves stateRes null, ordinals 1
                // and 2 pick the stopped and busy strings, and any other ordinal throws bh.r_2.
                switch (panelState.ordinal()) {
                    case 0:
                        stateRes = null;
                        break;
                    case 1:
                        stateRes = R.string.feature_vmlist_runtime_panel_stopped;
                        break;
                    case 2:
                        stateRes = R.string.feature_vmlist_runtime_panel_busy;
                        break;
                    default:
                        throw new bh.r_2(0);
                }
                composer.Z(-1879731054);
                androidx.compose.ui.graphics.painter.Painter appsIcon = CommonKt.iconPainter(R.drawable.core_designsystem_ic_apps, composer, 6);
                composer.p(false);
                // Button keys embed the VM id; for example, id 7 gives "vm.7.apps", so the same
                // button on different VMs gets a different key.
                String appsKey = "vm." + vmId + ".apps";
                // 应用与文件仅在面板可用时启用。
                boolean available = panelState == RuntimePanelState.AVAILABLE;
                RomUtils.ActionButton(appsIcon, R.string.feature_vmlist_menu_apps, onApps, stateRes, appsKey, available, composer, 0, 0);
                androidx.compose.ui.graphics.painter.Painter filesIcon = CommonKt.filesIcon(composer);
                String filesKey = org.bouncycastle.jcajce.provider.digest.a_2.h(vmId, "vm.", ".files");
                boolean filesAvailable = panelState == RuntimePanelState.AVAILABLE;
                RomUtils.ActionButton(filesIcon, R.string.feature_vmlist_menu_files, onFiles, stateRes, filesKey, filesAvailable, composer, 0, 0);
                composer.Z(-1064993012);
                androidx.compose.ui.graphics.painter.Painter tasksIcon = CommonKt.iconPainter(R.drawable.core_designsystem_ic_clock, composer, 6);
                composer.p(false);
                String tasksKey = "vm." + vmId + ".tasks";
                // Tasks gets no hint, false where apps and files pass their availability flag, and
                // a last argument of 40 instead of 0.
                RomUtils.ActionButton(tasksIcon, R.string.core_ui_task_queue_title, onTasks, null, tasksKey, false, composer, 0, 40);
                // 恢复后设置与重命名不可用，并显示提示。
                Integer restoreHint = restored ? Integer.valueOf(R.string.feature_vmlist_after_restore) : null;
                androidx.compose.ui.graphics.painter.Painter settingsIcon = CommonKt.settingsIcon(composer);
                String settingsKey = org.bouncycastle.jcajce.provider.digest.a_2.h(vmId, "vm.", ".settings");
                boolean editable = !restored;
                RomUtils.ActionButton(settingsIcon, R.string.feature_vmlist_menu_settings, onSettings, restoreHint, settingsKey, editable, composer, 0, 0);
                composer.Z(975958930);
                androidx.compose.ui.graphics.painter.Painter renameIcon = CommonKt.iconPainter(R.drawable.core_designsystem_ic_edit, composer, 6);
                composer.p(false);
                String renameKey = "vm." + vmId + ".rename";
                RomUtils.ActionButton(renameIcon, R.string.feature_vmlist_rename, onRename, restoreHint, renameKey, editable, composer, 0, 0);
                composer.Z(-1279224654);
                androidx.compose.ui.graphics.painter.Painter shortcutIcon = CommonKt.iconPainter(R.drawable.core_designsystem_ic_home, composer, 6);
                composer.p(false);
                String shortcutKey = "vm." + vmId + ".shortcut";
                // 记住点击回调，仅在回调或 VM 变化时重建。
                composer.Z(678292424);
                ya.c_2 shortcutCallback = onShortcut;
                // The non-short-circuit | makes both composer.f and composer.h run on every pass.
                // A stored value equal to v0.j_2.a also forces a new VmBackupClickAction.
                boolean invalid = composer.f(shortcutCallback) | composer.h(vm);
                Object remembered = composer.N();
                if (invalid || remembered == v0.j_2.a) {
                    remembered = new VmBackupClickAction(shortcutCallback, vm, 8);
                    composer.k0(remembered);
                }
                ya.a_2 onShortcutClick = (ya.a_2) remembered;
                composer.p(false);
                // Shortcut always shows the fixed add-shortcut hint and is passed false for the
                // flag, whatever the VM's state.
                RomUtils.ActionButton(shortcutIcon, R.string.feature_vmlist_add_shortcut, onShortcutClick, R.string.feature_vmlist_add_shortcut_hint, shortcutKey, false, composer, 0, 32);
                composer.Z(678294810);
                composer.p(false);
                composer.Z(680805010);
                androidx.compose.ui.graphics.painter.Painter reorderIcon = CommonKt.iconPainter(R.drawable.core_designsystem_ic_drag, composer, 6);
                composer.p(false);
                String reorderKey = "vm." + vmId + ".reorder";
                // Reorder is passed the same way as tasks: a null hint, false and a last argument
                // of 40.
                RomUtils.ActionButton(reorderIcon, R.string.feature_vmlist_reorder, onReorder, null, reorderKey, false, composer, 0, 40);
            }
            composer.p(false);
            // The delete button sits outside the if, so it always appears, even for deleting or
            // failed states and during restore. It is disabled while busy or restoring.
            boolean disabled = busy || restoring;
            // The delete button receives restored, not restoring, along with onDismiss.
            RomUtils.VmDeleteButton(vm, restored, onDismiss, disabled, composer, 0);
            composer.p(true);
        }
        return ka.r_2.a;
    }
}
