/*
 * Forwards touches on the preview view to the VM display, scaling view coordinates to the
 * display's resolution. Whether a gesture is forwarded is decided once at ACTION_DOWN from
 * touchEnabled. That choice is kept in the shared tracking flag until ACTION_UP or ACTION_CANCEL.
 */
package app.vmlist2;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Ref.BooleanRef;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.vm.model.VmDisplayConfig;
import app.vm.model.VmInstance;

public final class PreviewTouchListener implements View.OnTouchListener {
    public final BooleanRef tracking;
    public final DisplayHost host;
    public final VmInstance instance;
    public final MutableState touchEnabled;
    public final MutableState displayConfig;

    public PreviewTouchListener(BooleanRef tracking, DisplayHost host, VmInstance instance, MutableState touchEnabled, MutableState displayConfig) {
        this.tracking = tracking;
        this.host = host;
        this.instance = instance;
        this.touchEnabled = touchEnabled;
        this.displayConfig = displayConfig;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        BooleanRef tracking = this.tracking;
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            CompositionLocal previewLocal = VmPreviewKt.previewLocal;
            // Latching the flag here means that toggling touchEnabled in the middle of a gesture
            // cannot cut that gesture in half.
            tracking.element = (Boolean) this.touchEnabled.getValue();
        }
        if (!tracking.element) {
            // Returning false at ACTION_DOWN tells Android the gesture is not consumed, so the
            // view gets no further events from it.
            return false;
        }
        int instanceId = this.instance.id;
        int width = view.getWidth();
        int height = view.getHeight();
        CompositionLocal currentPreviewLocal = VmPreviewKt.previewLocal;
        State displayConfig = this.displayConfig;
        int displayWidth = ((VmDisplayConfig) displayConfig.getValue()).width;
        int displayHeight = ((VmDisplayConfig) displayConfig.getValue()).height;
        DisplayHost host = this.host;
        // A zero size, for example before layout, skips sending, but the event is still consumed.
        if (width > 0 && height > 0 && displayWidth > 0 && displayHeight > 0) {
            // A copy is transformed so the caller's event keeps its view coordinates. The finally
            // block recycles the copy even if sending throws.
            MotionEvent scaledEvent = MotionEvent.obtain(event);
            try {
                // Map view coordinates onto the VM display resolution
                Matrix matrix = new Matrix();
                // For example, a 540x1170 view on a 1080x2340 display scales by 2, so a touch at
                // (100, 250) is sent as (200, 500); the int casts drop any fraction.
                matrix.setScale((float) displayWidth / width, (float) displayHeight / height);
                scaledEvent.transform(matrix);
                host.client.sendTouch(instanceId, (int) scaledEvent.getX(), (int) scaledEvent.getY(), scaledEvent);
            } finally {
                scaledEvent.recycle();
            }
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL) {
            return true;
        }
        tracking.element = false;
        return true;
    }
}
