package com.galtator.plus.feature.galronix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.galtator.gcb.launch.Windows;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppsSheetTest {

    @Test
    public void sheetOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent("com.galtator.plus.action.OPEN_VM_APPS_SHEET").setPackage(app.getPackageName()).putExtra("vmId", "1").putExtra("vmName", "vm one");
        assertEquals(GalroNixSheetActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        ActivityController<GalroNixSheetActivity> controller = Robolectric.buildActivity(GalroNixSheetActivity.class, open.setClass(app, GalroNixSheetActivity.class));
        GalroNixSheetActivity sheet = controller.setup().get();
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(200);
        }
        System.err.println("FINISHING " + sheet.isFinishing());
        System.err.println("TEXTS " + Windows.INSTANCE.texts());
    }
}
