/*
 * Defers one of five composable calls until a composer arrives as the first invoke argument:
 * storage details, device detail content, a management page, a screen editor dialog or screen
 * editor content. invoke casts the slots back and forwards them, along with a flags value built
 * through v0.p_2.L.
 */
package app.home.screen;

import app.boot.PopBackStackAction;

import app.screen.ScreenEditorKt;
import app.screen.ScreenEditorState;

import app.vm.model.VmInstance;

import app.vmdetail.ManagementScreens;
import app.vmdetail.VmDetailUiState;

import app.solvoza.LambdaDispatcher;

import synotix.SynoTixUiState;

import background.AddressUtil;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;


import androidx.compose.ui.layout.Placeable;

import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.WindowInsets;
import w.s1_2;

/**
 * Several unrelated calls packed into one Function2. Each constructor fixes `kind` and decides
 * which `argN` slot holds what. `invoke` must cast each slot back to the type that constructor
 * stored. Every kind returns Unit.
 */
public final class LoadNotifyContinuation implements Function2 {
    public final int kind;
    /**
     * Only kind 0 merges this into the flags argument. Kinds 1 and 2 and the screen editor kinds
     * pass it unchanged as a separate argument.
     */
    public final int changed;
    public final Object arg0;
    /**
     * arg1, arg3 and arg4 are typed as Function so that each constructor can store a different
     * function shape in them. invoke casts each one to the exact interface its kind expects.
     */
    public final Function arg1;
    public final Object arg2;
    public final Function arg3;
    public final Function arg4;
    public final Object arg5;
    public final Object arg6;

    /**
     * Always kind 2. arg0 holds the VmInstance, arg1 the action, arg2 the Modifier, arg3 to arg5
     * the three Function2 slots and arg6 the content, in the order showPage takes them.
     */
    public LoadNotifyContinuation(int changed, VmInstance vmInstance, Function0 action, androidx.compose.ui.Modifier modifier, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, f1.g_2 content, int flags) {
        this.kind = 2;
        this.changed = changed;
        this.arg0 = vmInstance;
        this.arg1 = action;
        this.arg2 = modifier;
        this.arg3 = firstSlot;
        this.arg4 = secondSlot;
        this.arg5 = thirdSlot;
        this.arg6 = content;
    }

    /**
     * Always kind 1. The VmDetailUiState goes to arg0, action to arg1, the SynoTixUiState to arg2,
     * the two callbacks to arg3 and arg4, content to arg5 and the ScrollState to arg6, which is
     * where invoke reads them for DeviceDetailContent.
     */
    public LoadNotifyContinuation(int changed, VmDetailUiState vmDetailUiState, SynoTixUiState synoTixUiState, Function1 firstCallback, Function1 secondCallback, f1.g_2 content, Function0 action, androidx.compose.foundation.ScrollState sdCardAction, int flags) {
        this.kind = 1;
        this.changed = changed;
        this.arg0 = vmDetailUiState;
        this.arg2 = synoTixUiState;
        this.arg3 = firstCallback;
        this.arg4 = secondCallback;
        this.arg5 = content;
        this.arg1 = action;
        this.arg6 = sdCardAction;
    }

    /**
     * Always kind 0. The PopBackStackAction goes to arg2, action to arg1, secondAction to arg3 and
     * values to arg4, and invoke reads them back from those slots for storageDetails.
     */
    public LoadNotifyContinuation(StorageUsageUiState loadSort, PopBackStackAction popBackStackAction, Function0 action, LambdaDispatcher values, PopBackStackAction onOpen, String detail, Function0 secondAction, int changed) {
        this.kind = 0;
        this.arg0 = loadSort;
        this.arg2 = popBackStackAction;
        this.arg1 = action;
        this.arg4 = values;
        this.arg5 = onOpen;
        this.arg6 = detail;
        this.arg3 = secondAction;
        this.changed = changed;
    }

    /**
     * The caller picks `kind`. Kind 4 casts `extra` to Function0, and any other value reaches the
     * default branch, which casts it to `androidx.compose.ui.Modifier`. The object passed must match the kind chosen.
     */
    public LoadNotifyContinuation(ScreenEditorState screenEditorState, Set set, Function1 callback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Object extra, int changed, int flags, int kind) {
        this.kind = kind;
        this.arg0 = screenEditorState;
        this.arg2 = set;
        this.arg4 = callback;
        this.arg1 = firstAction;
        this.arg3 = secondAction;
        this.arg5 = thirdAction;
        this.arg6 = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object arg1) {
        switch (this.kind) {
            case 0:
                // The stored changed value is OR-ed with 1 before v0.p_2.L; for example, changed 6
                // becomes 7 and changed 7 stays 7.
                AddressUtil.storageDetails((StorageUsageUiState) this.arg0, (PopBackStackAction) this.arg2, (Function0) this.arg1, (LambdaDispatcher) this.arg4, (PopBackStackAction) this.arg5, (String) this.arg6, (Function0) this.arg3, (v0.f0_2) obj, v0.p_2.L(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // Here and for kind 2, the flags come from fixed constants rather than from
                // changed, which is passed as a separate first argument.
                VmSupportUtils.DeviceDetailContent(this.changed, (VmDetailUiState) this.arg0, (SynoTixUiState) this.arg2, (Function1) this.arg3, (Function1) this.arg4, (f1.g_2) this.arg5, (Function0) this.arg1, (androidx.compose.foundation.ScrollState) this.arg6, (v0.f0_2) obj, v0.p_2.L(196609));
                return Unit.INSTANCE;
            case 2:
                ManagementScreens.showPage(this.changed, (VmInstance) this.arg0, (Function0) this.arg1, (androidx.compose.ui.Modifier) this.arg2, (Function2) this.arg3, (Function2) this.arg4, (Function2) this.arg5, (f1.g_2) this.arg6, (v0.f0_2) obj, v0.p_2.L(14352385));
                return Unit.INSTANCE;
            case 4:
                // Kind 4 passes arg6 as a fourth Function0 alongside the three actions. Each
                // function goes through ya.c_2.of or ya.a_2.of before the call.
                ScreenEditorKt.ScreenEditorDialog((ScreenEditorState) this.arg0, (Set) this.arg2, ya.c_2.of((Function1) this.arg4), ya.a_2.of((Function0) this.arg1), ya.a_2.of((Function0) this.arg3), ya.a_2.of((Function0) this.arg5), ya.a_2.of((Function0) this.arg6), this.changed, (v0.f0_2) obj, v0.p_2.L(1));
                return Unit.INSTANCE;
            default:
                // Kind 3, and every value other than 0, 1, 2 and 4, lands here.
                ScreenEditorKt.ScreenEditorContent((ScreenEditorState) this.arg0, (Set) this.arg2, ya.c_2.of((Function1) this.arg4), ya.a_2.of((Function0) this.arg1), ya.a_2.of((Function0) this.arg3), ya.a_2.of((Function0) this.arg5), (androidx.compose.ui.Modifier) this.arg6, this.changed, (v0.f0_2) obj, v0.p_2.L(1));
                return Unit.INSTANCE;
        }
    }
}
