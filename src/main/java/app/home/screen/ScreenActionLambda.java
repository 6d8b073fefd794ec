/*
 * Two composable bodies share this class, and the constructor used fixes kind and which types the
 * Object fields hold. Kind 0 is built from MineUiState and calls SnackbarKt.SnackbarEffect. It
 * shows report_submitted when reported is true and state.uiMessage otherwise, and it passes a
 * remembered ActionLambda as the action. Kind 1 is built from VmDetailUiState and SynoTixUiState.
 * It shows ManagementDetails unless the instance's status is deleting or failed.
 */
package app.home.screen;

import com.galtator.gcb.R;

import app.ui3.ResourceRef;
import app.ui3.UiMessage;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vmdetail.ManagementDetails;
import app.vmdetail.VmDetailUiState;
import app.belvizo.SnackbarKt;
import app.vmos.ui.ListFactory;
import synotix.SynoTixUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function2 {
    public final int kind;
    /**
     * state and action hold different types per kind: MineUiState and a Function0 for kind 0,
     * VmDetailUiState and SynoTixUiState for kind 1. invoke casts them by kind, so a mismatched
     * pairing throws ClassCastException.
     */
    public final Object state;
    public final boolean reported;
    public final Object action;
    public final Function1 onDone;

    public ScreenActionLambda(MineUiState state, boolean reported, Function0 action, Function1 onDone) {
        this.kind = 0;
        this.state = state;
        this.reported = reported;
        this.action = action;
        this.onDone = onDone;
    }

    public ScreenActionLambda(VmDetailUiState state, SynoTixUiState action, boolean reported, Function1 onDone) {
        this.kind = 1;
        this.state = state;
        this.action = action;
        this.reported = reported;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        UiMessage message;
        Function0 function0;
        switch (this.kind) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Function0 action = (Function0) this.action;
                MineUiState state = (MineUiState) this.state;
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    Long reportId = state.reportId;
                    // composer.X(203621669, reportId) pairs with the last composer.p(false) in
                    // this branch, and composer.Z(203627699) pairs with the one before it; keep
                    // both pairs intact.
                    composer.X(203621669, reportId);
                    boolean reported = this.reported;
                    if (reported) {
                        // Once reported is true, the submitted-report text replaces any message
                        // from the state.
                        message = new ResourceRef(R.string.report_submitted, ListFactory.listOf(new Object[0]));
                    } else {
                        message = state.uiMessage;
                    }
                    composer.Z(203627699);
                    boolean changed = composer.g(reported) | composer.f(action);
                    Function1 it = this.onDone;
                    // The non-short-circuit | makes every composer check run even when an earlier
                    // one is already true. Any change among reported, action, onDone and reportId,
                    // or v0.j_2.a from composer.N(), builds a new ActionLambda and stores it
                    // through composer.k0. Otherwise the earlier object is reused.
                    boolean invalid = changed | composer.f(it) | composer.f(reportId);
                    Object rememberedValue = composer.N();
                    if (invalid || rememberedValue == v0.j_2.a) {
                        ActionLambda actionLambda = new ActionLambda(0, action, it, reportId, reported);
                        composer.k0(actionLambda);
                        rememberedValue = actionLambda;
                    }
                    function0 = (Function0) rememberedValue;
                    composer.p(false);
                    SnackbarKt.SnackbarEffect(message, ya.a_2.of(function0), null, composer, 0, 4);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            default:
                v0.f0_2 composer2 = (v0.f0_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                VmDetailUiState state2 = (VmDetailUiState) this.state;
                if ((intValue2 & 3) == 2 && composer2.B()) {
                    composer2.T();
                } else {
                    VmInstance instance = state2.instance;
                    VmState status = instance != null ? instance.status : null;
                    // A null instance or a null status still shows the details; only a status
                    // whose isDeletingOrFailed() returns true hides them.
                    if (status == null || !status.isDeletingOrFailed()) {
                        // The flag is true only when restartPending is true and reported is false;
                        // reported true turns it off whatever restartPending holds.
                        ManagementDetails.showDetail(state2, ((SynoTixUiState) this.action).restartPending && !this.reported, this.onDone, composer2, 0);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
