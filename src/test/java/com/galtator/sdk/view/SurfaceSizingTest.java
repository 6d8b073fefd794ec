package com.galtator.sdk.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Size;
import android.view.View;

import com.galtator.sdk.VMOSAppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The VM display view fits the VM's screen into its space, portrait and turned a quarter. */
@RunWith(RobolectricTestRunner.class)
public class SurfaceSizingTest {

    private static Size measure(VMOSSurfaceView view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        return new Size(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void fitsTheVmScreenAndItsRotation() {
        Application app = RuntimeEnvironment.getApplication();
        // The SDK's first step in VMOS.initialize.
        VMOSAppContext.setup(app);
        VMOSSurfaceView view = new VMOSSurfaceView(app);
        view.prepare(1, 0, new Size(1080, 1920));
        // A fixed rotation rather than the display's.
        view.setAdjustSurfaceRotation(false);
        view.setSurfaceRotation(0);

        assertEquals(new Size(540, 960), measure(view, 540, 1200));
        assertEquals(0.5f, view.getSurfaceScale(), 0f);

        // Turned a quarter, the VM's height lies along the view's width.
        view.setSurfaceRotation(1);
        assertEquals(new Size(1920, 1080), measure(view, 2400, 1080));
        assertEquals(1.0f, view.getSurfaceScale(), 0f);

        // Without adjustViewBounds the view keeps all its space, the scale stays the fitted one.
        view.setAdjustViewBounds(false);
        view.setSurfaceRotation(0);
        assertEquals(new Size(540, 1200), measure(view, 540, 1200));
        assertEquals(0.5f, view.getSurfaceScale(), 0f);
    }
}
