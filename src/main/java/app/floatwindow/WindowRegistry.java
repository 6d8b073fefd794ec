package app.floatwindow;

import android.view.WindowManager;

import kotlin.jvm.functions.Function0;

/** The overlay's windows under the name the picture animation shows its frame by: each call hands on to the ListHolder. */
public final class WindowRegistry {
    public final ListHolder windows;

    public WindowRegistry(ListHolder windows) {
        this.windows = windows;
    }

    /** Shows the window of [type] with [params]; its view is made by [factory] the first time. */
    public void show(FloatItemType type, WindowManager.LayoutParams params, Function0 factory) {
        windows.attach(type, params, ya.a_2.of(factory));
    }
}
