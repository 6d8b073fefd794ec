/*
 * Builds the activity's screen UI on a composer passed as the first argument, with kind choosing
 * the layer. Kind 0 caches one callback object per activity action, passes them positionally to
 * VmUtils.SolvoZaContent, and adds the notification permission dialog while the float entry
 * request is visible. Any other kind reads the screen state, keeps three SolvoZaStateSync objects
 * tied to its fields, and then places a kind 0 instance inside a StatusBadge, so for one activity
 * the outer kind runs first and nests kind 0.
 */
package app.solvoza;

import android.app.PendingIntent;

import app.floatwindow.VisibilityHolder;
import app.home.screen.AppUtils;
import app.style.StatusBadgeKt;
import app.solvoza.util.VmUtils;
import app.belvanix.VmUiKt;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;
import com.galtator.plus.feature.solvoza.SolvoZaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import za.h_2;

public final class SolvoZaContent implements Function2 {

    /**
     * 0 renders the content itself; any other value renders the outer layer that wraps a kind 0
     * instance.
     */
    public final int kind;
    public final SolvoZaActivity activity;

    public SolvoZaContent(SolvoZaActivity solvoZaActivity, int kind) {
        this.kind = kind;
        this.activity = solvoZaActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        final Unit unit = Unit.INSTANCE;
        // Compared by identity with each composer.N() result; a match means nothing is cached in
        // that slot yet.
        Object empty = v0.j_2.a;
        // Stays null unless retryEntry holds a PendingIntent, so VmUtils.SolvoZaContent then gets
        // no retry callback.
        h_2 retryAction = null;
        switch (this.kind) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) first;
                // The body runs unless the low two bits of the second argument equal 2 and
                // composer.B() is true; e.g. 2 with B() true calls T() instead, while 3 always
                // runs the body.
                if ((((Number) second).intValue() & 3) != 2 || !composer.B()) {
                    int initialValue = SolvoZaActivity.initialValue;
                    final SolvoZaActivity solvoZaActivity = this.activity;
                    // screenModel and pipMode are read once per call and passed first to
                    // VmUtils.SolvoZaContent.
                    SolvoZaSurface screenModel = solvoZaActivity.getScreenModel();
                    // pipState is cast to Boolean and unboxed, so a null value there fails with
                    // NullPointerException.
                    boolean pipMode = ((Boolean) solvoZaActivity.pipState.getValue()).booleanValue();
                    // Each action below follows one pattern: within a Z and p(false) pair, N() is
                    // read, and a new object is built and passed to k0 only when h(activity) is
                    // true or the slot is empty, so one object serves every later call for the
                    // same activity.
                    composer.Z(1309099974);
                    boolean finishChanged = composer.h(solvoZaActivity);
                    Object finishRemembered = composer.N();
                    if (finishChanged || finishRemembered == empty) {
                        // Built with the finish method's name and signature and variant 1; each
                        // ScreenActionTask below differs only in target, name, signature and that
                        // last number.
                        finishRemembered = new ScreenActionTask(0, solvoZaActivity, SolvoZaActivity.class, "finish", "finish()V", 0, 0, 1);
                        composer.k0(finishRemembered);
                    }
                    h_2 finishAction = (h_2) finishRemembered;
                    composer.p(false);
                    composer.Z(1309101226);
                    boolean backChanged = composer.h(solvoZaActivity);
                    Object backRemembered = composer.N();
                    if (backChanged || backRemembered == empty) {
                        // Every cached action is keyed by h(solvoZaActivity), so a different
                        // activity instance rebuilds all of them.
                        backRemembered = new ScreenActionTask(0, solvoZaActivity, SolvoZaActivity.class, "handleBack", "handleBack()V", 0, 0, 5);
                        composer.k0(backRemembered);
                    }
                    h_2 backAction = (h_2) backRemembered;
                    composer.p(false);
                    composer.Z(1309102738);
                    boolean pipChanged = composer.h(solvoZaActivity);
                    Object pipRemembered = composer.N();
                    if (pipChanged || pipRemembered == empty) {
                        // The signature records that enterPipIfPossible returns a PipEnterResult,
                        // unlike the void actions around it.
                        pipRemembered = new ScreenActionTask(0, solvoZaActivity, SolvoZaActivity.class, "enterPipIfPossible", "enterPipIfPossible()Lcom/galtator/plus/feature/solvoza/PipEnterResult;", 0, 0, 6);
                        composer.k0(pipRemembered);
                    }
                    h_2 pipAction = (h_2) pipRemembered;
                    composer.p(false);
                    composer.Z(1309104883);
                    boolean aspectChanged = composer.h(solvoZaActivity);
                    Object aspectRemembered = composer.N();
                    if (aspectChanged || aspectRemembered == empty) {
                        // Must stay SolvoZaCallback kind 0, which is the branch that applies the
                        // picture-in-picture aspect ratio.
                        aspectRemembered = new SolvoZaCallback(2, solvoZaActivity, SolvoZaActivity.class, "updatePictureAspect", "updatePictureAspect(II)V", 0, 0, 0);
                        composer.k0(aspectRemembered);
                    }
                    h_2 aspectAction = (h_2) aspectRemembered;
                    composer.p(false);
                    composer.Z(1309107043);
                    h_2 backgroundAction;
                    // The Z call just before this if and the p(false) after it run on both paths;
                    // only a non-null backgroundRecovery adds an inner pair, so the calls stay
                    // balanced and backgroundAction is null otherwise.
                    if (((PendingIntent) solvoZaActivity.backgroundRecovery.getValue()) == null) {
                        backgroundAction = null;
                    } else {
                        composer.Z(1309108345);
                        boolean backgroundChanged = composer.h(solvoZaActivity);
                        Object backgroundRemembered = composer.N();
                        if (backgroundChanged || backgroundRemembered == empty) {
                            backgroundRemembered = new ScreenActionTask(0, solvoZaActivity, SolvoZaActivity.class, "requestBackgroundSettings", "requestBackgroundSettings()V", 0, 0, 7);
                            composer.k0(backgroundRemembered);
                        }
                        backgroundAction = (h_2) backgroundRemembered;
                        composer.p(false);
                    }
                    composer.p(false);
                    composer.Z(1309110482);
                    // Same shape as the background action: with no retryEntry the outer pair still
                    // runs and retryAction keeps its null.
                    if (((PendingIntent) solvoZaActivity.retryEntry.getValue()) != null) {
                        composer.Z(1309111536);
                        boolean retryChanged = composer.h(solvoZaActivity);
                        Object retryRemembered = composer.N();
                        if (retryChanged || retryRemembered == empty) {
                            retryRemembered = new ScreenActionTask(0, solvoZaActivity, SolvoZaActivity.class, "retryThroughHost", "retryThroughHost()V", 0, 0, 8);
                            composer.k0(retryRemembered);
                        }
                        retryAction = (h_2) retryRemembered;
                        composer.p(false);
                    }
                    composer.p(false);
                    composer.Z(1309113281);
                    boolean firstEventChanged = composer.h(solvoZaActivity);
                    Object firstEventRemembered = composer.N();
                    if (firstEventChanged || firstEventRemembered == empty) {
                        // ScreenEventAction variants 1, 2 and 3 are cached separately and become
                        // the three Function0 arguments after the retry callback.
                        firstEventRemembered = new ScreenEventAction(solvoZaActivity, 1);
                        composer.k0(firstEventRemembered);
                    }
                    Function0 function0 = (Function0) firstEventRemembered;
                    composer.p(false);
                    composer.Z(1309115520);
                    boolean secondEventChanged = composer.h(solvoZaActivity);
                    Object secondEventRemembered = composer.N();
                    if (secondEventChanged || secondEventRemembered == empty) {
                        secondEventRemembered = new ScreenEventAction(solvoZaActivity, 2);
                        composer.k0(secondEventRemembered);
                    }
                    Function0 function02 = (Function0) secondEventRemembered;
                    composer.p(false);
                    composer.Z(1309117761);
                    boolean thirdEventChanged = composer.h(solvoZaActivity);
                    Object thirdEventRemembered = composer.N();
                    if (thirdEventChanged || thirdEventRemembered == empty) {
                        thirdEventRemembered = new ScreenEventAction(solvoZaActivity, 3);
                        composer.k0(thirdEventRemembered);
                    }
                    Function0 function03 = (Function0) thirdEventRemembered;
                    composer.p(false);
                    composer.Z(1309120044);
                    boolean floatChanged = composer.h(solvoZaActivity);
                    Object floatRemembered = composer.N();
                    if (floatChanged || floatRemembered == empty) {
                        // Variant 2 is bound to requestFloat and passed last before the composer.
                        floatRemembered = new ScreenActionTask(0, solvoZaActivity, SolvoZaActivity.class, "requestFloat", "requestFloat()V", 0, 0, 2);
                        composer.k0(floatRemembered);
                    }
                    h_2 floatAction = (h_2) floatRemembered;
                    composer.p(false);
                    // Arguments are positional. The order must match the parameters of
                    // VmUtils.SolvoZaContent exactly.
                    VmUtils.SolvoZaContent(screenModel, pipMode, (Function0) finishAction, (Function0) backAction, (Function0) pipAction, (Function2) aspectAction, (Function0) backgroundAction, (Function0) retryAction, function0, function02, function03, (Function0) floatAction, composer, 0);
                    // The dialog appears only while floatEntryRequest reports visible, and is
                    // emitted after the main content.
                    if (((Boolean) solvoZaActivity.floatEntryRequest.visibleState.getValue()).booleanValue()) {
                        final VisibilityHolder visibilityHolder = solvoZaActivity.floatEntryRequest;
                        composer.Z(1309123793);
                        // Keyed on the VisibilityHolder rather than the activity, since dismiss()
                        // is bound to the holder.
                        boolean dismissChanged = composer.h(visibilityHolder);
                        Object dismissRemembered = composer.N();
                        if (dismissChanged || dismissRemembered == empty) {
                            dismissRemembered = new ScreenActionTask(0, visibilityHolder, VisibilityHolder.class, "dismiss", "dismiss()V", 0, 0, 3);
                            composer.k0(dismissRemembered);
                        }
                        h_2 dismissAction = (h_2) dismissRemembered;
                        composer.p(false);
                        composer.Z(1309125009);
                        boolean settingsChanged = composer.h(solvoZaActivity);
                        Object settingsRemembered = composer.N();
                        if (settingsChanged || settingsRemembered == empty) {
                            settingsRemembered = new ScreenActionTask(0, solvoZaActivity, SolvoZaActivity.class, "openFloatSettings", "openFloatSettings()V", 0, 0, 4);
                            composer.k0(settingsRemembered);
                        }
                        h_2 settingsAction = (h_2) settingsRemembered;
                        composer.p(false);
                        // The dismiss and settings actions are passed positionally in that order.
                        VmUiKt.NotificationPermissionDialog((Function0) dismissAction, (Function0) settingsAction, composer, 0);
                    }
                } else {
                    composer.T();
                }
                return unit;
            default:
                v0.f0_2 composer2 = (v0.f0_2) first;
                // Same bit and B() test as kind 0, with T() on the other path.
                if ((((Number) second).intValue() & 3) != 2 || !composer2.B()) {
                    int initialValue2 = SolvoZaActivity.initialValue;
                    SolvoZaActivity screenActivity = this.activity;
                    // Each field below is read from uiState.getValue() on this call, and the same
                    // MutableState is handed to every SolvoZaStateSync.
                    androidx.compose.runtime.MutableState uiState = VmSupportUtils.rememberLifecycleStateOf(screenActivity.getScreenModel().screenState, composer2);
                    Boolean active = ((SolvoZaUiState) uiState.getValue()).isActive();
                    composer2.Z(-542755459);
                    // The non-short-circuit | makes both f(uiState) and h(screenActivity) run on
                    // every call; the object is rebuilt when either is true.
                    boolean activeChanged = composer2.f(uiState) | composer2.h(screenActivity);
                    Object activeRemembered = composer2.N();
                    if (activeChanged || activeRemembered == empty) {
                        activeRemembered = new SolvoZaStateSync(screenActivity, uiState, null, 0);
                        composer2.k0(activeRemembered);
                    }
                    Function2 activeEffect = (Function2) activeRemembered;
                    composer2.p(false);
                    // Each SolvoZaStateSync kind is paired with its values: 0 with active, 1 with
                    // machineName, 2 with orientation and completedBoots.
                    v0.p_2.i(active, composer2, activeEffect);
                    String machineName = ((SolvoZaUiState) uiState.getValue()).machineName;
                    composer2.Z(-542750614);
                    boolean nameChanged = composer2.f(uiState) | composer2.h(screenActivity);
                    Object nameRemembered = composer2.N();
                    if (nameChanged || nameRemembered == empty) {
                        nameRemembered = new SolvoZaStateSync(screenActivity, uiState, null, 1);
                        composer2.k0(nameRemembered);
                    }
                    Function2 nameEffect = (Function2) nameRemembered;
                    composer2.p(false);
                    // Passed with the value first and the cached effect last, as for active.
                    v0.p_2.i(machineName, composer2, nameEffect);
                    // Orientation comes from AppUtils.getRequestedOrientation on the whole state,
                    // and both it and completedBoots go to v0.p_2.h with one shared effect.
                    Integer orientation = AppUtils.getRequestedOrientation((SolvoZaUiState) uiState.getValue());
                    Integer completedBoots = ((SolvoZaUiState) uiState.getValue()).completedBoots;
                    composer2.Z(-542719794);
                    // Same two checks as above in the other order; with | both still run.
                    boolean orientationChanged = composer2.h(screenActivity) | composer2.f(uiState);
                    Object orientationRemembered = composer2.N();
                    if (orientationChanged || orientationRemembered == empty) {
                        orientationRemembered = new SolvoZaStateSync(screenActivity, uiState, null, 2);
                        composer2.k0(orientationRemembered);
                    }
                    Function2 orientationEffect = (Function2) orientationRemembered;
                    composer2.p(false);
                    v0.p_2.h(orientation, completedBoots, orientationEffect, composer2);
                    // A fresh kind 0 SolvoZaContent is built on each call and passed through
                    // f1.m_2.d as the badge content, so the main screen is nested inside this
                    // outer layer.
                    StatusBadgeKt.StatusBadge(false, null, (kotlin.jvm.functions.Function2) f1.m_2.d(1752604336, new SolvoZaContent(screenActivity, 0), composer2), composer2, 384, 3);
                } else {
                    composer2.T();
                }
                return unit;
        }
    }
}
