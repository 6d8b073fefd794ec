package app.home.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The mine list's header item (kind 1): the app's name (io.sentry.config.MineParts.MineHeader). */
public final class MineHeaderLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public MineHeaderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        v0.f0_2 composer = (v0.f0_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.T();
        } else {
            io.sentry.config.MinePartsKt.MineHeader(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
