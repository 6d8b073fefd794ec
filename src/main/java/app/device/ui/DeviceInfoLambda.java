package app.device.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable slots built around one action, by kind, each taking its scope (a Function3). Kind 1 (the resolution
 * editor's title action, SheetDefaults.SheetTitle's trailing slot in the title row): the editor's delete action. Kind 2
 * (an opened VM card's AnimatedVisibility content): the backdrop whose tap dismisses the card.
 */
public final class DeviceInfoLambda implements Function3 {
    public final int kind;
    public final ya.a_2 action;

    public DeviceInfoLambda(int kind, ya.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 1: {
                v0.f0_2 c = (v0.f0_2) composer;
                if ((((Number) changed).intValue() & 81) == 16 && c.B()) {
                    c.T();
                } else {
                    app.screen.ScreenEditorKt.deleteAction(this.action, c, 0);
                }
                return Unit.INSTANCE;
            }
            case 2:
                CardBackdropKt.CardBackdrop(this.action, (androidx.compose.runtime.Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DeviceInfoLambda kind " + this.kind);
        }
    }
}
