/*
 * Bundles ten one-argument callbacks chosen by index, each driven by the single enabled flag. They
 * cover Compose semantics and graphics-layer settings, a system-app test, enabling a SafeWebView,
 * conditional copies of a SynoTixDraft, and a NavHost transition choice. The index fixed at
 * construction selects the branch, and the caller must pass the argument type that branch casts
 * to, or the cast throws.
 */
package app.floatwindow;

import android.content.pm.ApplicationInfo;
import android.view.inputmethod.InputMethodManager;
import app.evnoto.SafeWebView;
import vm.settings.SynoTixDraft;

public final class ModifierFlagHandler implements ya.c_2 {
    public final boolean enabled;
    public final int index;

    public ModifierFlagHandler(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.index) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                za.j_2.g(receiver, "$this$semantics");
                t2.x_2.g(receiver, this.enabled);
                return ka.r_2.a;
            case 1:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                za.j_2.g(receiver2, "$this$semantics");
                t2.x_2.g(receiver2, this.enabled);
                return ka.r_2.a;
            case 2:
                androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                za.j_2.g(layerScope, "$this$graphicsLayer");
                // Enabled dims the layer to 45% opacity; disabled leaves it fully opaque.
                layerScope.setAlpha(this.enabled ? 0.45f : 1.0f);
                return ka.r_2.a;
            case 3:
                // True when enabled; otherwise true only for apps without
                // ApplicationInfo.FLAG_SYSTEM (value 1), so with the flag off, system apps yield
                // false.
                return Boolean.valueOf(this.enabled || (((ApplicationInfo) obj).flags & 1) == 0);
            case 4:
                SafeWebView safeWebView = (SafeWebView) obj;
                za.j_2.g(safeWebView, "view");
                // Nothing happens for a destroyed view or when its enabled state already matches,
                // so repeated calls with the same flag do nothing.
                if (!safeWebView.destroyed && safeWebView.isEnabled() != this.enabled) {
                    safeWebView.setEnabled(this.enabled);
                    // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO and 4 is
                    // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, so a disabled view and its
                    // children drop out of accessibility.
                    safeWebView.setImportantForAccessibility(this.enabled ? 0 : 4);
                    // On disable, focus is cleared and the soft keyboard is hidden; the keyboard
                    // step is skipped when no InputMethodManager is available.
                    if (!this.enabled) {
                        safeWebView.clearFocus();
                        InputMethodManager inputMethodManager = safeWebView.getContext().getSystemService(InputMethodManager.class);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(safeWebView.getWindowToken(), 0);
                        }
                    }
                }
                return ka.r_2.a;
            case 5:
                SynoTixDraft synoTixDraft = (SynoTixDraft) obj;
                za.j_2.g(synoTixDraft, "it");
                // Cases 5 to 8 share one shape: when the named draft field already equals enabled,
                // a copy is made with that case's mask; otherwise the same draft object is
                // returned.
                return za.j_2.b(synoTixDraft.rotationLocked, Boolean.valueOf(this.enabled)) ? SynoTixDraft.copy(synoTixDraft, null, null, null, null, null, null, null, null, null, null, 511) : synoTixDraft;
            case 6:
                SynoTixDraft synoTixDraft2 = (SynoTixDraft) obj;
                za.j_2.g(synoTixDraft2, "it");
                return za.j_2.b(synoTixDraft2.hostWallpaper, Boolean.valueOf(this.enabled)) ? SynoTixDraft.copy(synoTixDraft2, null, null, null, null, null, null, null, null, null, null, 767) : synoTixDraft2;
            case 7:
                SynoTixDraft synoTixDraft3 = (SynoTixDraft) obj;
                za.j_2.g(synoTixDraft3, "it");
                return za.j_2.b(synoTixDraft3.hostSdCard, Boolean.valueOf(this.enabled)) ? SynoTixDraft.copy(synoTixDraft3, null, null, null, null, null, null, null, null, null, null, 991) : synoTixDraft3;
            case 8:
                SynoTixDraft synoTixDraft4 = (SynoTixDraft) obj;
                za.j_2.g(synoTixDraft4, "it");
                return za.j_2.b(synoTixDraft4.fullscreen, Boolean.valueOf(this.enabled)) ? SynoTixDraft.copy(synoTixDraft4, null, null, null, null, null, null, null, null, null, null, 1022) : synoTixDraft4;
            default:
                androidx.compose.animation.AnimatedContentTransitionScope navScope = (androidx.compose.animation.AnimatedContentTransitionScope) obj;
                za.j_2.g(navScope, "$this$NavHost");
                boolean z = false;
                // With the flag off, z stays false and the result is n.u0_2.b whatever the routes.
                // Example: when enabled, going from "mine" to "vm_list" keeps z false, while going
                // from "vm_list" to any other route sets z and gives n.u0_2.c.
                if (this.enabled) {
                    String str = ((androidx.navigation.NavBackStackEntry) navScope.getInitialState()).getDestination().getRoute();
                    String str2 = ((androidx.navigation.NavBackStackEntry) navScope.getTargetState()).getDestination().getRoute();
                    // Only a move between "vm_list" and "mine" keeps the plain transition
                    if (!(za.j_2.b(str, "vm_list") || za.j_2.b(str, "mine")) || !(za.j_2.b(str2, "vm_list") || za.j_2.b(str2, "mine"))) {
                        z = true;
                    }
                }
                return z ? n.u0_2.c : n.u0_2.b;
        }
    }
}
