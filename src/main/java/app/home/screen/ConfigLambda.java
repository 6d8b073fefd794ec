/*
 * Holds a set of actions, dispatchers and a DeviceSettingsViewModel as a two-argument Function2.
 * When invoked, it forwards all of them in one call to io.sentry.config.a_2.g, together with the
 * composer it receives.
 */
package app.home.screen;

import app.boot.DeferredAction;

import app.solvoza.LambdaDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import galronix.ui.ActionDispatcher;

public final class ConfigLambda implements Function2 {
    public final Function0 firstAction;
    public final DeferredAction deferredAction;
    public final ActionDispatcher actionDispatcher;
    public final LambdaDispatcher lambdaDispatcher;
    public final DeviceSettingsViewModel viewModel;
    public final Function2 content;
    public final Function0 secondAction;
    public final boolean flag;
    public final Function0 thirdAction;

    public ConfigLambda(Function0 firstAction, DeferredAction deferredAction, ActionDispatcher actionDispatcher, LambdaDispatcher lambdaDispatcher, DeviceSettingsViewModel deviceSettingsViewModel, Function2 content, Function0 secondAction, boolean flag, Function0 thirdAction, int changed) {
        this.firstAction = firstAction;
        this.deferredAction = deferredAction;
        this.actionDispatcher = actionDispatcher;
        this.lambdaDispatcher = lambdaDispatcher;
        this.viewModel = deviceSettingsViewModel;
        this.content = content;
        this.secondAction = secondAction;
        this.flag = flag;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, since it is cast and unboxed, but its
        // value does not feed the forwarded call.
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).intValue();
        // The flags passed on are always derived from the constant 1 through v0.p_2.L, whatever
        // invoke receives.
        int changedFlags = v0.p_2.L(1);
        io.sentry.config.a_2.g(this.firstAction, this.deferredAction, this.actionDispatcher, this.lambdaDispatcher, this.viewModel, this.content, this.secondAction, this.flag, this.thirdAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
