/*
 * Composable content for a VM app's card, chosen by kind. Kind 0 passes two elements to
 * io.sentry.config.a_2.r: a toggle tagged "apps.action.toggle" that runs forceStopAction while the
 * app is running and launchAction otherwise, with VmRowLambda kind 1 as content, and an uninstall
 * element tagged "apps.action.uninstall". Any other kind draws the header via VmRowLambda kind 0,
 * then nests a new kind 0 VmListLambda with the same app and actions, then adds a spacer of
 * Dimens.spacing height.
 */
package galronix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;
import app.insets.CardScope;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.SpacerKt;
import app.vm.model.VmApp;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import app.runtime2.Composer;
import tags.ModifierTags;
import theme.Dimens;

public final class VmListLambda implements Function3 {
    public final int kind;
    public final VmApp vmItem;
    /**
     * Run by the toggle while vmItem.isRunning is true.
     */
    public final Function0 forceStopAction;
    /**
     * Run by the toggle while the app is not running.
     */
    public final Function0 launchAction;
    public final Function0 uninstallAction;

    public VmListLambda(VmApp vmApp, Function0 forceStopAction, Function0 launchAction, Function0 uninstallAction, int kind) {
        this.kind = kind;
        this.vmItem = vmApp;
        this.forceStopAction = forceStopAction;
        this.launchAction = launchAction;
        this.uninstallAction = uninstallAction;
    }

    private Object invokeActions(androidx.compose.foundation.layout.BoxScope cardScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(cardScope, "$this$VmList");
        // Skips only when bit 16 is set, bit 1 is clear and the composer is skipping; for example
        // i = 16 may skip, while i = 0 or i = 17 always composes.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VmApp vmApp = this.vmItem;
            // Running apps get the force-stop action and stopped apps the launch action, matching
            // the stop or play label that VmRowLambda kind 1 draws for the same flag.
            Function0 function0 = vmApp.isRunning ? this.forceStopAction : this.launchAction;
            androidx.compose.ui.Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            io.sentry.config.a_2.r(ModifierTags.testTag(modifier, "apps.action.toggle"), false, function0, false, 0L, 0.0f, 0.0f, 0.0f, ComposableLambdas.composableLambda(1405678331, new VmRowLambda(vmApp, 1), composer), composer, 100663350, 248);
            Modifier uninstallModifier = ModifierTags.testTag(modifier, "apps.action.uninstall");
            ComposableLambda uninstallContent = VmListFunctions.uninstallContent;
            io.sentry.config.a_2.r(uninstallModifier, false, this.uninstallAction, false, 0L, 0.0f, 0.0f, 0.0f, uninstallContent, composer, 100663302, 250);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 gives the action content; any other kind gives the full sheet content.
        switch (this.kind) {
            case 0:
                return invokeActions((androidx.compose.foundation.layout.BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            default:
                androidx.compose.foundation.layout.BoxScope cardScope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$VmBottomSheetHost");
                // Uses the same skip rule as invokeActions.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VmApp vmApp = this.vmItem;
                    io.sentry.config.a_2.r(null, false, null, false, 0L, 0.0f, 0.0f, 0.0f, ComposableLambdas.composableLambda(1270131176, new VmRowLambda(vmApp, 0), composer), composer, 100663344, 253);
                    Function0 function0 = this.uninstallAction;
                    // Reuses this class with kind 0 for the actions, passing the same app and all
                    // three actions so the nested content acts on the same callbacks.
                    io.sentry.config.a_2.q(null, ComposableLambdas.composableLambda(-866845903, new VmListLambda(vmApp, this.forceStopAction, this.launchAction, function0, 0), composer), composer, 48, 1);
                    SpacerKt.Spacer(SizeModifiers.height(ModifierCompanion.INSTANCE, Dimens.spacing), composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
