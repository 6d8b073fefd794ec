/*
 * Each call casts its four arguments to an animated scope, a back stack entry, a composer and
 * changed flags. It then forwards the six collaborators stored at construction, unchanged, along
 * with per-entry values. Both constructors end in the same field assignments, with the first one
 * only converting the content slot.
 */
package app.home.screen;

import androidx.compose.animation.AnimatedContentScope;

import androidx.navigation.NavBackStackEntry;

import app.runtime2.ComposerImpl;

import app.boot.DeferredAction;

import galronix.ui.ActionDispatcher;

import app.solvoza.LambdaDispatcher;

import app.runtime.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function4;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import kotlin.Unit;

import za.Intrinsics;

/**
 * Destination content. It reads report_submitted from the entry's saved state and passes it, with
 * a kind-0 SavedStateFlagSetter, into the mine tab's screen (MineScreen).
 */
public final class MineNavGraphContent implements Function4 {
    public final Function0 onDismissed;
    public final DeferredAction viewModel;
    public final ActionDispatcher navigationHandler;
    public final LambdaDispatcher screenConfig;
    public final ComposableLambdaImpl contentSlot;
    public final ActionDispatcher backHandler;

    /** contentSlot under its release-build name (f1.g_2), held under the app.runtime name around the same real lambda. */
    public MineNavGraphContent(Function0 onDismissed, DeferredAction viewModel, ActionDispatcher navigationHandler, LambdaDispatcher screenConfig, f1.g_2 contentSlot, ActionDispatcher backHandler) {
        // Null and ComposableLambdaImpl arguments pass through as they are. Any other f1.g_2 has
        // its real lambda wrapped in a new app.runtime.ComposableLambda.
        this(onDismissed, viewModel, navigationHandler, screenConfig,
                contentSlot == null || contentSlot instanceof ComposableLambdaImpl ? (ComposableLambdaImpl) contentSlot : new app.runtime.ComposableLambda(contentSlot.real), backHandler);
    }

    public MineNavGraphContent(Function0 onDismissed, DeferredAction viewModel, ActionDispatcher navigationHandler, LambdaDispatcher screenConfig, ComposableLambdaImpl contentSlot, ActionDispatcher backHandler) {
        this.onDismissed = onDismissed;
        this.viewModel = viewModel;
        this.navigationHandler = navigationHandler;
        this.screenConfig = screenConfig;
        this.contentSlot = contentSlot;
        this.backHandler = backHandler;
    }


    @Override
    public final Object invoke(Object scope, Object entryObject, Object composerObject, Object changed) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryObject;
        ComposerImpl composer = (ComposerImpl) composerObject;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "entry");
        // Defaults to FALSE when the key is absent. The kind-0 setter writes FALSE rather than
        // null, so this Boolean cast and unboxing still hold after a reset.
        boolean booleanValue = (Boolean) VmSupportUtils.collectAsState(backStackEntry.getSavedStateHandle().getStateFlow("report_submitted", Boolean.FALSE), composer).getValue();
        composer.Z(-1940823825);
        boolean entryChanged = composer.h(backStackEntry);
        Object remembered = composer.N();
        // remember the reset action for this entry
        if (entryChanged || remembered == v0.j_2.a) {
            remembered = new SavedStateFlagSetter(backStackEntry, 0);
            composer.k0(remembered);
        }
        Function0 clearReportSubmitted = (Function0) remembered;
        composer.p(false);
        // backHandler is cast to Function0 here, so the dispatcher supplied must implement
        // Function0 or the call throws ClassCastException. The fifth MineScreen argument is always
        // null.
        io.sentry.config.MineScreenKt.MineScreen(this.onDismissed, this.viewModel, this.navigationHandler, this.screenConfig, null, this.contentSlot, (Function0) this.backHandler, booleanValue, clearReportSubmitted, composer, 0);
        return Unit.INSTANCE;
    }
}
