package app.home.screen;

import app.vm.model.VmInstance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart of ManagementScreens.showPage under the name the page stores it by: hands each call on to
 * LoadNotifyContinuation, whose kind 2 calls the page again.
 */
public final class ScaffoldLambda implements Function2 {
    private final LoadNotifyContinuation restart;

    public ScaffoldLambda(int vmId, VmInstance vm, Function0 onBack, androidx.compose.ui.Modifier modifier, Function2 leadingContent,
            Function2 centerContent, Function2 trailingContent, f1.g_2 body, int changed) {
        this.restart = new LoadNotifyContinuation(vmId, vm, onBack, modifier, leadingContent, centerContent, trailingContent, body, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return restart.invoke(composer, changed);
    }
}
