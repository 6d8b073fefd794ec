package com.galtator.plus.feature.telridor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.util.Collections;

import app.compose.ComposeSetContent;
import app.flow.CombinedFlow;
import app.floatwindow.FloatObserveSuspendLambda;
import app.runtime.ComposableLambda;
import app.telridor.TelriDorSheetContent;
import app.vm.model.BackupIdle;
import app.vm.model.ErrorInfo;
import app.vm.model.Failed;
import app.vm.model.Interruptibility;
import app.vm.model.KeyedResource;
import app.vm.model.RunningProgress;
import app.vm.model.TaskType;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vm.model.VmStatusCode;
import app.vm.model.VmTaskSpec;
import app.vm.model.VmTaskSubject;
import com.galtator.gcb.R;
import com.galtator.gcb.launch.ProgramStart;
import com.galtator.gcb.launch.Screens;
import com.galtator.gcb.launch.Windows;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The task sheet opens from its action (OPEN_VM_TASKS_SHEET, string vmId) over the app's task center, whose
 * running task it composes into its modal sheet. The VM's instance is looked up through the registry's provider,
 * whose authority the code keeps hidden (VMOSProviderStore's decoder recovers nothing): the lookup fails, and the
 * sheet closes as its failure handler has it (VmTaskLookupFailure), instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskSheetTest {

    @Test
    public void sheetOpensFromItsActionAndClosesWhenItsVmCannotBeLookedUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent("com.galtator.plus.action.OPEN_VM_TASKS_SHEET").setPackage(app.getPackageName()).putExtra("vmId", "1");
        assertEquals(TelriDorSheetActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);

        Screens.INSTANCE.pauseFrames(); // an earlier screen test in this sandbox leaves Compose's dispatcher unarmed
        ActivityController<TelriDorSheetActivity> controller = Robolectric.buildActivity(TelriDorSheetActivity.class, open.setClass(app, TelriDorSheetActivity.class));
        TelriDorSheetActivity sheet = controller.create().get();
        VmTaskSpec install = new VmTaskSpec("install-1", TaskType.APP_INSTALL,
                new VmTaskSubject(1, "vm one", "Notes.apk", null, "u-1"), Interruptibility.CANCELLABLE, null);
        sheet.getTasks().submit(install, StateFlowKt.MutableStateFlow(new RunningProgress((ErrorInfo) null)), null, update -> update);
        controller.start().resume().visible();
        assertTrue(ProgramStart.INSTANCE.idleUntil(15_000L, sheet::isFinishing));
    }

    /**
     * The sheet with three tasks of its VM (running, done, failed): the VM's lookup stops at the registry here, so the
     * sheet's content is drawn over the task center's tasks and the VM as its lookup gives it. Each task's row draws its
     * status, and a finger on the running task's action cancels it.
     */
    @Test
    public void sheetDrawsItsVmsTasks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent("com.galtator.plus.action.OPEN_VM_TASKS_SHEET").setPackage(app.getPackageName()).putExtra("vmId", "1");
        Screens.INSTANCE.pauseFrames();
        ActivityController<TelriDorSheetActivity> controller = Robolectric.buildActivity(TelriDorSheetActivity.class, open.setClass(app, TelriDorSheetActivity.class));
        TelriDorSheetActivity sheet = controller.create().get();
        VmInstance vm = new VmInstance(1, "u-1", "vm one", VmState.RUNNING, "9", null, null, null, null, null, 0L, null, false);
        CombinedFlow queue = new CombinedFlow(sheet.getTasks().observeAll(), FlowKt.flowOf(vm), new FloatObserveSuspendLambda(1, null, 1));
        ComposeSetContent.setContent(sheet, new ComposableLambda(1107076329, new TelriDorSheetContent(queue, sheet, false, 1, 1), true));
        RunningProgress installing = new RunningProgress(new KeyedResource(VmStatusCode.STAGE_INSTALL_APP, Collections.emptyList()));
        sheet.getTasks().submit(task("run-1", TaskType.APP_INSTALL), StateFlowKt.MutableStateFlow(installing), null, update -> update);
        sheet.getTasks().submit(task("done-1", TaskType.BACKUP), FlowKt.flowOf(BackupIdle.INSTANCE), null, update -> update);
        sheet.getTasks().submit(task("failed-1", TaskType.RESTORE), FlowKt.flowOf(new Failed(new KeyedResource(VmStatusCode.RESTORE_FAILED_CORRUPT, Collections.emptyList()), "damaged archive", false, null, null)), null, update -> update);
        controller.start().resume().visible();

        assertTrue(ProgramStart.INSTANCE.idleUntil(15_000L, () -> Windows.INSTANCE.shown("task.row.run-1")
                && Windows.INSTANCE.shown("task.row.done-1") && Windows.INSTANCE.shown("task.row.failed-1")));
        String failed = app.getString(R.string.core_ui_task_failed);
        assertTrue(Windows.INSTANCE.texts().toString(), Windows.INSTANCE.texts().stream().anyMatch(text -> text.contains(failed)));
        assertTrue(Windows.INSTANCE.tap("task.action.run-1"));
        assertTrue(ProgramStart.INSTANCE.idleUntil(15_000L, () -> Windows.INSTANCE.texts().contains(app.getString(R.string.core_ui_task_cancelled))));
    }

    private static VmTaskSpec task(String id, TaskType type) {
        return new VmTaskSpec(id, type, new VmTaskSubject(1, "vm one", id, null, "u-1"), Interruptibility.CANCELLABLE, null);
    }
}
