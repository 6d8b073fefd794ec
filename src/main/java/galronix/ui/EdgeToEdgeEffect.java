/*
 * DisposableEffect body that, when enabled, hides the system bars of the dialog window that holds
 * a view and sets how they reappear transiently. Every kind runs the same steps: it takes the
 * view's parent as a DialogWindowProvider, reads its window, picks an insets controller by SDK
 * level, then hides the bars and sets the transient behavior. The kinds differ only in the
 * disposal result they return. When enabled is false, the parent is not a DialogWindowProvider or
 * the window is null, nothing is changed, but a result is still returned.
 */
package galronix.ui;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import effects.NoOpRememberObserver;
import insets.Impl30;
import insets.Api35InsetsController;
import insets.Impl20;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.DisposableEffectScope;
import app.gallarel.ScreenSettingsUtil;
import androidx.compose.ui.window.DialogWindowProvider;

public final class EdgeToEdgeEffect implements ya.c_2 {
    /**
     * 0, 1 or any other value; it selects only which disposal object invoke returns.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * Its parent is read when invoke runs, so the bars are hidden only if by then the view sits
     * directly under a DialogWindowProvider.
     */
    public final View view;

    public EdgeToEdgeEffect(View view, int i, boolean z) {
        this.kind = i;
        this.enabled = z;
        this.view = view;
    }

    /** invoke under the release build's Function1 name, as the activation page's effect casts it. */
    @Override
    public final Object g(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        // The three branches repeat the same effect body, so a change to one must be copied to the
        // other two to keep them alike.
        switch (this.kind) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                // Throws if the scope is null, before anything else runs.
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                if (this.enabled) {
                    View view = this.view;
                    ViewParent parent = view.getParent();
                    // Only the direct parent is checked; a view nested deeper inside the dialog is
                    // not matched, and the effect then does nothing.
                    DialogWindowProvider windowHost = parent instanceof DialogWindowProvider ? (DialogWindowProvider) parent : null;
                    if (windowHost != null) {
                        Window window = windowHost.getWindow();
                        if (window != null) {
                            SoftwareKeyboardControllerCompat decorViewHelper = new SoftwareKeyboardControllerCompat(view);
                            int sdkInt = Build.VERSION.SDK_INT;
                            // API 35 and up uses Api35InsetsController, 30 to 34 uses Impl30, and
                            // anything lower uses Impl20; for example SDK 33 picks Impl30.
                            app.insets.InsetsController controller = sdkInt >= 35 ? new Api35InsetsController(window, decorViewHelper) : sdkInt >= 30 ? new Impl30(window, decorViewHelper) : new Impl20(window, decorViewHelper);
                            controller.hideSystemBars();
                            controller.setTransientBarsBehavior();
                        }
                    }
                }
                // NoOpCallback's dispose is empty, so leaving composition does not bring the bars
                // back.
                return new NoOpCallback();
            case 1:
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope2, "$this$DisposableEffect");
                if (this.enabled) {
                    View view2 = this.view;
                    ViewParent parent2 = view2.getParent();
                    DialogWindowProvider windowHost2 = parent2 instanceof DialogWindowProvider ? (DialogWindowProvider) parent2 : null;
                    if (windowHost2 != null) {
                        Window window2 = windowHost2.getWindow();
                        if (window2 != null) {
                            SoftwareKeyboardControllerCompat decorViewHelper2 = new SoftwareKeyboardControllerCompat(view2);
                            int sdkInt2 = Build.VERSION.SDK_INT;
                            app.insets.InsetsController controller2 = sdkInt2 >= 35 ? new Api35InsetsController(window2, decorViewHelper2) : sdkInt2 >= 30 ? new Impl30(window2, decorViewHelper2) : new Impl20(window2, decorViewHelper2);
                            controller2.hideSystemBars();
                            controller2.setTransientBarsBehavior();
                        }
                    }
                }
                // Kind 1 returns a NoOpRememberObserver built with 0 instead of NoOpCallback.
                return new NoOpRememberObserver(0);
            default:
                DisposableEffectScope disposableEffectScope3 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope3, "$this$DisposableEffect");
                if (this.enabled) {
                    View view3 = this.view;
                    ViewParent parent3 = view3.getParent();
                    DialogWindowProvider windowHost3 = parent3 instanceof DialogWindowProvider ? (DialogWindowProvider) parent3 : null;
                    if (windowHost3 != null) {
                        Window window3 = windowHost3.getWindow();
                        if (window3 != null) {
                            SoftwareKeyboardControllerCompat decorViewHelper3 = new SoftwareKeyboardControllerCompat(view3);
                            int sdkInt3 = Build.VERSION.SDK_INT;
                            app.insets.InsetsController controller3 = sdkInt3 >= 35 ? new Api35InsetsController(window3, decorViewHelper3) : sdkInt3 >= 30 ? new Impl30(window3, decorViewHelper3) : new Impl20(window3, decorViewHelper3);
                            controller3.hideSystemBars();
                            controller3.setTransientBarsBehavior();
                        }
                    }
                }
                // Every kind other than 0 and 1 returns a NoOpRememberObserver built with 2.
                return new NoOpRememberObserver(2);
        }
    }
}
