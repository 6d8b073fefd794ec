/*
 * Snapshot of the activation screen: nine final fields set once in the constructor, replaced only
 * by building a new instance through copy, with equality and hashing over the same nine fields.
 * isBusy and isProgressTerminal classify progress by its runtime type, and canActivate and
 * canSubmitPairCode combine them with the loading flags, the ActivationState and the pair code
 * length.
 */
package app.activation2;

import app.ui3.UiMessage;
import app.vm.model.ActivationError;
import app.vm.model.ActivationProgress;
import app.vm.model.ActivationRequest;
import app.vm.model.ActivationState;
import app.vm.model.ActivationSuccess;
import app.vm.model.AdbPairingMode;
import app.vm.model.BatteryOptimizationState;

/**
 * 激活界面的 UiState。
 *
 * 字段语义:
 *   - batteryLoading / batteryStatus / batteryError: 电池优化状态的加载、结果与错误
 *   - loading / loadError: 加载中 / 加载错误
 *   - state: ActivationState
 *   - selectedMethod: 当前选择的配对方式
 *   - pairCode: 输入的配对码
 *   - progress: 激活进度
 */
public final class VmActivationUiState {
    public final boolean batteryLoading;
    public final String pairCode;
    public final boolean loading;
    public final UiMessage loadError;
    public final ActivationState state;
    public final ActivationProgress progress;
    public final AdbPairingMode selectedMethod;
    public final BatteryOptimizationState batteryStatus;
    public final UiMessage batteryError;


    public VmActivationUiState(boolean batteryLoading, BatteryOptimizationState batteryOptimizationState,
                               UiMessage uiMessage, boolean loading,
                               UiMessage uiMessage2, ActivationState activationState,
                               AdbPairingMode adbPairingMode, String string,
                               ActivationProgress activationProgress) {
        // Only state, selectedMethod and progress are passed to za.j_2.g with their names; the
        // battery fields, loadError and pairCode are stored without that call, and hashCode allows
        // batteryStatus, batteryError and loadError to be null.
        za.j_2.g(activationState, "state");
        za.j_2.g(adbPairingMode, "selectedMethod");
        za.j_2.g(activationProgress, "progress");
        this.batteryLoading = batteryLoading;
        this.batteryStatus = batteryOptimizationState;
        this.batteryError = uiMessage;
        this.loading = loading;
        this.loadError = uiMessage2;
        this.state = activationState;
        this.selectedMethod = adbPairingMode;
        this.pairCode = string;
        this.progress = activationProgress;
    }


    /**
     * 复制当前状态;mask 中置位的字段沿用原值,其余取传入的参数。
     */
    public static VmActivationUiState copy(VmActivationUiState vmActivationUiState,
                                           boolean batteryLoading, BatteryOptimizationState batteryOptimizationState,
                                           UiMessage uiMessage, boolean loading,
                                           UiMessage uiMessage2, ActivationState activationState,
                                           AdbPairingMode adbPairingMode, String string,
                                           ActivationProgress activationProgress, int mask) {
        // Mask bits: 1 batteryLoading, 2 batteryStatus, 4 batteryError, 8 loading, 16 loadError,
        // 32 state, 64 selectedMethod, 128 pairCode, 256 progress. For example, mask 383 (all nine
        // bits except 128) keeps every old value and takes only the new pairCode, while mask 0
        // takes every argument.
        boolean batteryLoading2 = (mask & 1) != 0 ? vmActivationUiState.batteryLoading : batteryLoading;
        BatteryOptimizationState batteryOptimizationState2 =
                (mask & 2) != 0 ? vmActivationUiState.batteryStatus : batteryOptimizationState;
        UiMessage uiMessage3 = (mask & 4) != 0 ? vmActivationUiState.batteryError : uiMessage;
        boolean loading2 = (mask & 8) != 0 ? vmActivationUiState.loading : loading;
        UiMessage uiMessage4 = (mask & 16) != 0 ? vmActivationUiState.loadError : uiMessage2;
        ActivationState activationState2 =
                (mask & 32) != 0 ? vmActivationUiState.state : activationState;
        AdbPairingMode adbPairingMode2 =
                (mask & 64) != 0 ? vmActivationUiState.selectedMethod : adbPairingMode;
        String string2 = (mask & 128) != 0 ? vmActivationUiState.pairCode : string;
        ActivationProgress activationProgress2 = (mask & 256) != 0 ? vmActivationUiState.progress :
                activationProgress;
        // With mask 0 none of the lines above touch the source object, so this getClass call is
        // what makes a null source throw in that case.
        vmActivationUiState.getClass();
        // Applied to the merged values, so kept and passed fields are treated alike; the
        // constructor then repeats these calls.
        za.j_2.g(activationState2, "state");
        za.j_2.g(adbPairingMode2, "selectedMethod");
        za.j_2.g(activationProgress2, "progress");
        return new VmActivationUiState(batteryLoading2, batteryOptimizationState2, uiMessage3, loading2, uiMessage4,
                activationState2, adbPairingMode2, string2, activationProgress2);
    }


    /** 未在加载、无加载错误、需要激活且尚未满足、且当前没有进行中的进度时返回 true。 */
    public final boolean canActivate() {
        // Unlike canSubmitPairCode, this also needs state.pairedBefore and rejects isBusy, so
        // ActivationStarted and PairingStarted block it. For example, with loading false, no
        // loadError, required and pairedBefore true, an unsatisfied state and progress of none of
        // the five checked types, the result is true.
        if (!this.loading && this.loadError == null) {
            ActivationState activationState = this.state;
            if (activationState.required && activationState.pairedBefore && !activationState.isSatisfied() && !isProgressTerminal() && !isBusy()) {
                return true;
            }
        }
        return false;
    }


    /** 配对或激活正在进行：请求已发出、流程已开始或正在配对，输入框不可编辑。 */
    public final boolean isBusy() {
        ActivationProgress activationProgress = this.progress;
        // The check looks only at the type, so the contents of the progress object do not matter;
        // ActivationSuccess, ActivationError and any other subtype count as not busy.
        return activationProgress instanceof ActivationRequest || activationProgress instanceof model.ActivationStarted
                || activationProgress instanceof model.PairingStarted;
    }

    /** 与 canActivate 类似,但要求已输入 6 位配对码。 */
    public final boolean canSubmitPairCode() {
        if (!this.loading && this.loadError == null) {
            ActivationState activationState = this.state;
            // Needs exactly six characters, so a 5- or 7-character code gives false. Once loading
            // is false, loadError is null and state is required and unsatisfied, pairCode is
            // dereferenced, so a null code throws. pairedBefore and isBusy are not consulted, so a
            // progress of ActivationStarted or PairingStarted does not block submission.
            if (activationState.required && !activationState.isSatisfied() && this.pairCode.length() == 6 && !isProgressTerminal()) {
                return true;
            }
        }
        return false;
    }


    /** progress 为 ActivationRequest、ActivationSuccess 或 ActivationError 时返回 true。 */
    public final boolean isProgressTerminal() {
        ActivationProgress activationProgress = this.progress;
        // ActivationStarted and PairingStarted are not terminal here even though isBusy treats
        // them as busy.
        return activationProgress instanceof ActivationRequest || (activationProgress instanceof ActivationSuccess) || (activationProgress instanceof ActivationError);
    }


    @Override
    public final String toString() {
        boolean batteryLoading = this.batteryLoading;
        BatteryOptimizationState batteryOptimizationState = this.batteryStatus;
        UiMessage uiMessage = this.batteryError;
        boolean loading = this.loading;
        UiMessage uiMessage2 = this.loadError;
        ActivationState activationState = this.state;
        AdbPairingMode adbPairingMode = this.selectedMethod;
        String str = this.pairCode;
        ActivationProgress activationProgress = this.progress;
        // Prints the nine fields in constructor order, with pairCode shown as entered.
        StringBuilder sb = new StringBuilder("VmActivationUiState(batteryLoading=");
        sb.append(batteryLoading);
        sb.append(", batteryStatus=");
        sb.append(batteryOptimizationState);
        sb.append(", batteryError=");
        sb.append(uiMessage);
        sb.append(", loading=");
        sb.append(loading);
        sb.append(", loadError=");
        sb.append(uiMessage2);
        sb.append(", state=");
        sb.append(activationState);
        sb.append(", selectedMethod=");
        sb.append(adbPairingMode);
        sb.append(", pairCode=");
        sb.append(str);
        sb.append(", progress=");
        sb.append(activationProgress);
        sb.append(")");
        return sb.toString();
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VmActivationUiState)) {
            return false;
        }
        VmActivationUiState vmActivationUiState = (VmActivationUiState) object;
        // Fields are compared in constructor order; batteryStatus and selectedMethod are compared
        // by identity, while the other object fields go through za.j_2.b.
        if (this.batteryLoading != vmActivationUiState.batteryLoading) {
            return false;
        }
        if (this.batteryStatus != vmActivationUiState.batteryStatus) {
            return false;
        }
        if (!za.j_2.b(this.batteryError, vmActivationUiState.batteryError)) {
            return false;
        }
        if (this.loading != vmActivationUiState.loading) {
            return false;
        }
        if (!za.j_2.b(this.loadError, vmActivationUiState.loadError)) {
            return false;
        }
        if (!za.j_2.b(this.state, vmActivationUiState.state)) {
            return false;
        }
        if (this.selectedMethod != vmActivationUiState.selectedMethod) {
            return false;
        }
        if (!za.j_2.b(this.pairCode, vmActivationUiState.pairCode)) {
            return false;
        }
        if (!za.j_2.b(this.progress, vmActivationUiState.progress)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 between steps. A
        // null batteryStatus, batteryError or loadError contributes 0, while state, selectedMethod
        // and progress are dereferenced directly; loading and pairCode are folded in through
        // id.n_2.d and a_2.b with 31 as an argument.
        int result = Boolean.hashCode(this.batteryLoading) * 31;
        BatteryOptimizationState batteryOptimizationState = this.batteryStatus;
        int statusHash = (result + (batteryOptimizationState == null ? 0 : batteryOptimizationState.hashCode())) * 31;
        UiMessage uiMessage = this.batteryError;
        int loadingHash = id.n_2.d((statusHash + (uiMessage == null ? 0 : uiMessage.hashCode())) * 31, 31, this.loading);
        UiMessage uiMessage2 = this.loadError;
        int errorHash = (loadingHash + (uiMessage2 != null ? uiMessage2.hashCode() : 0)) * 31;
        int stateHash = (this.state.hashCode() + errorHash) * 31;
        int pairCodeHash = org.bouncycastle.jcajce.provider.digest.a_2.b((this.selectedMethod.hashCode() + stateHash) * 31, 31, this.pairCode);
        return this.progress.hashCode() + pairCodeHash;
    }
}
