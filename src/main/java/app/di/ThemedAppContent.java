/*
 * Supplies the composable content of MainActivity in two layers. An instance with a non-zero kind
 * reads the theme preference, works out dark or light, applies the system bar effect and calls
 * AppTheme, passing a new kind-0 instance as the themed content. The kind-0 instance renders
 * AppContent with the activity's return-home counter, its startup view model and two callbacks
 * kept across runs. Both kinds take a composer and an int flag word and return Unit. Remembered
 * objects are rebuilt only when composer reports that their key changed or composer.N() returns
 * the sentinel v0.j_2.a.
 */
package app.di;

import app.boot.StartupViewModel;

import com.galtator.plus.MainActivity;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import effects.SystemBarStyleEffect;

import flows.CatchHandler;

import kotlin.Unit;

import prefs.PreferenceFlow;

import kotlinx.coroutines.flow.Flow;

import app.solvoza.LambdaDispatcher;

import root.AppContentKt;


import shared.ActivityCallback;

import app.vm2.PrefsSizeStore;

import theme.AppThemeKt;
import app.style.ThemeMode;

import v0.f0_2;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import za.Intrinsics;
import za.h_2;

/**
 * Composable body of the main activity: kind 0 renders the app content, any other kind
 * resolves the theme preference and wraps the content in the app theme.
 */
public final class ThemedAppContent implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public ThemedAppContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Sentinel compared with the results of composer.N(); a match, like a reported key change,
        // causes a new object to be created and stored with composer.k0.
        Object empty = v0.j_2.a;
        switch (kind) {
            case 0:
                {
                    f0_2 composer = (f0_2) o;
                    // When the low two bits of the flag word equal 2 and composer.B() is true,
                    // composer.T() is called and none of the body below runs; for example, a flag
                    // of 6 has low bits 2.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.T();
                    } else {
                        int stability = MainActivity.NO_EXTRA;
                        MainActivity activity = this.activity;
                        int screenIndex = activity.returnHomeCounter.getIntValue();
                        StartupViewModel viewModel = (StartupViewModel) activity.viewModel$delegate.getValue();
                        composer.Z(-1528325129);
                        boolean changed = composer.h(activity);
                        Object remembered = composer.N();
                        if (changed || remembered == empty) {
                            // Rebuilt whenever composer.h(activity) returns true; otherwise the
                            // callback remembered from an earlier run is reused.
                            remembered = new ActivityCallback(14, activity);
                            composer.k0(remembered);
                        }
                        Function1 callback = (Function1) remembered;
                        composer.p(false);
                        composer.Z(-1528322454);
                        boolean changed1 = composer.h(activity);
                        Object remembered1 = composer.N();
                        if (changed1 || remembered1 == empty) {
                            // A reference to the activity's launchRecoverableScreen, keyed the
                            // same way, which is handed to AppContent as the recovery callback.
                            LambdaDispatcher reference = new LambdaDispatcher(1, activity, MainActivity.class,
                                    "launchRecoverableScreen",
                                    "launchRecoverableScreen(Lcom/galtator/plus/navigation/ScreenRecoveryRecord;)V", 0, 0,
                                    8);
                            composer.k0(reference);
                            remembered1 = reference;
                        }
                        h_2 recoverScreen = (h_2) remembered1;
                        composer.p(false);
                        AppContentKt.AppContent(screenIndex, viewModel, callback, (Function1) recoverScreen, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    f0_2 composer = (f0_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.T();
                    } else {
                        MainActivity activity = this.activity;
                        PrefsSizeStore preferences = activity.stateHolder;
                        // A missing stateHolder ends the call with an exception before the theme
                        // flow is built, and the same check repeats inside the remember block.
                        if (preferences == null) {
                            Intrinsics.l("preferences");
                            throw null;
                        }
                        composer.Z(-2001691749);
                        boolean changed = composer.f(preferences);
                        Object remembered = composer.N();
                        if (changed || remembered == empty) {
                            PrefsSizeStore current = activity.stateHolder;
                            if (current == null) {
                                Intrinsics.l("preferences");
                                throw null;
                            }
                            // The flow is built once per preferences object: the data store's
                            // stream goes through PreferenceFlow and qb.q_2 with a CatchHandler,
                            // and the flow is recreated only when composer.f(preferences) returns
                            // true.
                            Flow source = current.prefs.dataStore.getData();
                            PreferenceFlow themeFlow = new PreferenceFlow(source, 22);
                            CatchHandler fallback = new CatchHandler(4, null, 1);
                            remembered = new qb.q_2(themeFlow, fallback);
                            composer.k0(remembered);
                        }
                        Flow flow = (Flow) remembered;
                        composer.p(false);
                        app.vm.setup.ThemeMode followSystem = app.vm.setup.ThemeMode.FOLLOW_SYSTEM;
                        // FOLLOW_SYSTEM is passed alongside the flow and is also the value that
                        // defers to q.n_2.s below.
                        State state = VmSupportUtils.collectAsState(flow, followSystem, composer, 48);
                        app.vm.setup.ThemeMode value = (app.vm.setup.ThemeMode) state.getValue();
                        composer.Z(-2001685212);
                        boolean dark;
                        // FOLLOW_SYSTEM asks q.n_2.s(composer), LIGHT and DARK fix the result, and
                        // any other value throws bh.r_2, so a new enum constant must be handled
                        // here.
                        if (value == followSystem) {
                            dark = q.n_2.s(composer);
                        } else if (value == app.vm.setup.ThemeMode.LIGHT) {
                            dark = false;
                        } else {
                            if (value != app.vm.setup.ThemeMode.DARK) {
                                throw new bh.r_2(0);
                            }
                            dark = true;
                        }
                        composer.p(false);
                        Boolean key = dark;
                        composer.Z(-2001673476);
                        // The effect is rebuilt when the activity or the dark flag changes, and
                        // dark is also the key handed to v0.p_2.i along with the effect.
                        boolean changed1 = composer.h(activity) | composer.g(dark);
                        Object remembered1 = composer.N();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new SystemBarStyleEffect(activity, dark, null, 1);
                            composer.k0(remembered1);
                        }
                        Function2 effect = (Function2) remembered1;
                        composer.p(false);
                        v0.p_2.i(key, composer, effect);
                        int ordinal = ((app.vm.setup.ThemeMode) state.getValue()).ordinal();
                        ThemeMode mode;
                        // Ordinals 0, 1 and 2 become FOLLOW_SYSTEM, LIGHT and DARK of the style
                        // enum, so the result depends on the declaration order of the setup enum;
                        // any other ordinal throws.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new bh.r_2(0);
                                }
                                mode = ThemeMode.DARK;
                            } else {
                                mode = ThemeMode.LIGHT;
                            }
                        } else {
                            mode = ThemeMode.FOLLOW_SYSTEM;
                        }
                        // A new kind-0 instance, wrapped by f1.m_2.d, becomes the content inside
                        // AppTheme together with the computed dark flag and mode.
                        AppThemeKt.AppTheme(dark, mode, (kotlin.jvm.functions.Function2) f1.m_2.d(-169312175, new ThemedAppContent(activity, 0), composer),
                                composer, 384, 0);
                    }
                    return unit;
                }
        }
    }
}
