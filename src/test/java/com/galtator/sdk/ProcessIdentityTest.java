package com.galtator.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.galtator.sdk.context.ProcessType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** VMOSAppContext.setup tells the process kind from the process name. */
@RunWith(RobolectricTestRunner.class)
public class ProcessIdentityTest {

    private static ProcessType typeOf(String processName) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication.setProcessName(processName);
        VMOSAppContext.setup(app);
        return VMOSAppContext.getProcessType();
    }

    @Test
    public void classifiesEachProcessKind() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        assertEquals(ProcessType.MAIN, typeOf(pkg));
        assertEquals(VMOSAppContext.PROCESS_NAME_MAIN, VMOSAppContext.getProcessShortName());
        assertEquals(ProcessType.SERVER, typeOf(pkg + ":server"));
        assertEquals(ProcessType.CONTAINER, typeOf(pkg + ":vms0a"));
        assertEquals(":vms0a", VMOSAppContext.getProcessShortName());
        // The engine slot is hex: a non-hex suffix is no engine process.
        assertEquals(ProcessType.UNDEFINED, typeOf(pkg + ":vmsxy"));
        assertEquals(ProcessType.UNDEFINED, typeOf(pkg + ":window"));
    }
}
