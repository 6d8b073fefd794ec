/*
 * Adapts one of three composable bodies to a four-argument function, and the classId fixed at
 * construction picks which one runs. Cases 0 and 1 are navigation destination content: they
 * null-check the scope and back-stack entry, then hand the two captured objects to ActivationRoute
 * or ReportDialog. Any other classId renders a VM preview. It takes the instance and modifier
 * passed at call time, the captured DisplayHost, and the preview scale read from the captured
 * VmListUiState.
 */
package app.vm.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import app.boot.ActivationAction;
import app.boot.DeferredAction;
import app.vm.model.VmInstance;
import galronix.ui.ActionDispatcher;
import app.vmlist.VmListUiState;
import app.vmlist2.DisplayHost;
import app.vmlist2.VmPreviewKt;
import app.belvanix.VmUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class ComposeContentAdapter implements Function4 {
    public final int classId;
    public final Object first;
    public final Object second;

    /**
     * The parameter order differs from the field order: the int classId sits between the two
     * captured objects.
     */
    public ComposeContentAdapter(Object first, int classId, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.classId;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (i) {
            case 0:
                androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                // Here firstArg must be an ActivationAction and secondArg a Function0, and in case
                // 1 a DeferredAction and an ActionDispatcher. A wrong pairing fails with
                // ClassCastException at the call.
                VmSupportUtils.ActivationRoute((ActivationAction) firstArg, null, (Function0) secondArg, composer, 0);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.animation.AnimatedContentScope scope2 = (androidx.compose.animation.AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry2, "it");
                VmUiKt.ReportDialog((DeferredAction) firstArg, (ActionDispatcher) secondArg, null, null, composer2, 0, 12);
                return Unit.INSTANCE;
            // Any classId other than 0 or 1 lands here. The first three arguments must then be a
            // VmInstance, a Modifier and a Composer, or the casts throw.
            default:
                VmInstance vmInstance = (VmInstance) obj;
                Modifier size = (Modifier) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(vmInstance, "instance");
                Intrinsics.checkNotNullParameter(size, "size");
                VmListUiState vmListUiState = (VmListUiState) secondArg;
                // The flags keep bits 1-3 of intValue and move bits 4-6 up to bits 7-9. For
                // example, intValue 18 gives 18 & 14 = 2 plus (144 & 896) = 128, so 130.
                VmPreviewKt.renderPreview(vmInstance, (DisplayHost) firstArg, size, vmListUiState.previewScale, v0.f0_2.w(composer3), intValue & 14 | (intValue << 3) & 896);
                return Unit.INSTANCE;
        }
    }
}
