/*
 * Passes one stored callback to one of seven composable screen calls, picked by the kind fixed at
 * construction. invoke receives the composer and a number. It hands the callback, the composer and
 * the value of v0.p_2.L(1) to the chosen call, then returns Unit.
 */
package app.activation2;

import app.device.ui.DeviceInfoScreen;
import app.screen.ScreenEditorKt;
import app.vm2.FileHelpers;
import app.vmdetail.ManagementDetails;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import galronix.ui.GalroNixScreensKt;

// Composable lambda that forwards a callback to the screen selected by kind.
public final class DispatchLambda implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 5 each have their own target, and every other
     * value, negative ones included, goes to deleteScreenButton.
     */
    public final int kind;

    /**
     * The same callback is forwarded unchanged to whichever target kind selects.
     */
    public final Function0 callback;

    /**
     * The first argument is ignored; only kind and callback are kept.
     */
    public DispatchLambda(int unused, int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selected = this.kind;
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Number) obj2).intValue();
        switch (selected) {
            case 0:
                Function0 function0 = this.callback;
                int changed = v0.p_2.L(1);
                ActivationContent.OtherActivationContent(function0, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Function0 function02 = this.callback;
                int changed2 = v0.p_2.L(1);
                VmSupportUtils.SettingsErrorContent(function02, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                Function0 function03 = this.callback;
                int changed3 = v0.p_2.L(1);
                GalroNixScreensKt.showQueryFailed(function03, composer, changed3);
                return Unit.INSTANCE;
            case 3:
                Function0 function04 = this.callback;
                int changed4 = v0.p_2.L(1);
                DeviceInfoScreen.actionsBar(function04, composer, changed4);
                return Unit.INSTANCE;
            case 4:
                Function0 function05 = this.callback;
                int changed5 = v0.p_2.L(1);
                ManagementDetails.showRestartBand(function05, composer, changed5);
                return Unit.INSTANCE;
            case 5:
                Function0 function06 = this.callback;
                int changed6 = v0.p_2.L(1);
                FileHelpers.ResumeEffect(function06, composer, changed6);
                return Unit.INSTANCE;
            // Reached for kind 6 and for any value outside 0 to 5.
            default:
                Function0 function07 = this.callback;
                int changed7 = v0.p_2.L(1);
                ScreenEditorKt.deleteScreenButton(function07, composer, changed7);
                return Unit.INSTANCE;
        }
    }
}
