package com.galtator.plus.feature.telridor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.vm.model.ErrorInfo;
import app.vm.model.Interruptibility;
import app.vm.model.RunningProgress;
import app.vm.model.TaskType;
import app.vm.model.VmTaskSpec;
import app.vm.model.VmTaskSubject;
import com.galtator.gcb.launch.ProgramStart;
import com.galtator.gcb.launch.Screens;


import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * C6: the task sheet opens from its action (OPEN_VM_TASKS_SHEET, string vmId) over the app's task center, whose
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
}
