package app.env;

import android.app.Service;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import app.events.FloatServiceHost;
import app.floatwindow.FloatStateHolder;
import app.floatwindow.HostArea;

import runtime.FloatSession;

/**
 * What a float service hands its controller and overlay, built once per controller: the service,
 * the VM and screen repositories, the saved sizes, the engine and the float's state bridge. One
 * object serves as the controller's host and SDK client, as the overlay's session and as the
 * holder of the service.
 */
public final class FloatEnvironment extends FloatServiceHost implements FloatSession {
    /** The VmRepository. */
    public final Object repository;
    /** The SolvoZaRepository (screen settings). */
    public final Object screens;
    /** The PrefsSizeStore (saved float sizes). */
    public final Object sizes;
    /** The VmEngineFacade. */
    public final Object engine;
    /** The float state bridge; its eventFlow reports full-screen changes. */
    public final FloatStateHolder preferences;

    public FloatEnvironment(Service service, Object repository, Object screens, Object sizes, Object engine, FloatStateHolder preferences) {
        super(service);
        this.repository = repository;
        this.screens = screens;
        this.sizes = sizes;
        this.engine = engine;
        this.preferences = preferences;
    }

    /** Whether the app shows an activity normally (not in PiP, not opened by the float): the float's app-foreground source. */
    public final kotlinx.coroutines.flow.StateFlow getDeviceInfo() {
        return app.floatwindow.PipStateTracker.pipFlow;
    }

    /** The area the float may use now: the service's window, with the system bars' heights at top and bottom. */
    public final HostArea currentHost() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = service.getSystemService(WindowManager.class).getCurrentWindowMetrics();
            Rect bounds = metrics.getBounds();
            Insets bars = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return new HostArea(bounds.width(), bounds.height(), bars.top, bars.bottom);
        }
        DisplayMetrics display = service.getResources().getDisplayMetrics();
        return new HostArea(display.widthPixels, display.heightPixels, 0, 0);
    }
}
