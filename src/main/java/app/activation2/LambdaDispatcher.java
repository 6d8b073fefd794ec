/*
 * Holds up to four captured arguments and a kind number, and when n is called with a composer and
 * a changed value, casts the arguments back to the types the chosen case expects and forwards them
 * to one composable function. The constructors differ only in which parameter lands in which slot,
 * so each case must read first, second, third and fourth in the order its creating constructor
 * filled them. Kind 2 alone builds its layout inline and reuses two stored callbacks; every other
 * kind is a single forwarding call, and n always returns ka.r_2.a.
 */
package app.activation2;

import app.boot.PopBackStackAction;
import device.profile.DeviceInfo;
import app.device.ui.DeviceInfoComposablesKt;
import app.device.ui.DeviceInfoKey;
import app.device.ui.DeviceInfoScreen;
import app.device.ui.DeviceInfoUiState;
import app.floatwindow.ComposeLambda;
import app.solvoza.StateSetterConsumer;
import app.screen.ScreenPanelKt;
import app.screen.ScreenPanelState;
import app.style.StatusPalette;
import ui.task.TaskUiKt;
import ui.task.VmTaskSheetKt;
import app.ui2.TextBlock;
import app.vm.model.VmTask;
import app.vm.model.VmTaskQueue;
import app.vmcreate.RomSource;
import app.vmcreate.VmCreateUiState;
import app.vmcreate.VmCreateViewModel;
import app.vmlist.BatchActionsKt;
import background.AddressUtil;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;
import java.util.Set;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import app.runtime2.j1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.LayoutWeightElement;

/** 按 kind 分派到对应 Composable 的重组回调。 */
public final class LambdaDispatcher implements ya.e_2 {
    /**
     * Selects the branch in n: 0 to 14 each have their own case, and any other value, including a
     * negative one, falls to the default text-rendering case.
     */
    public final int kind;
    /**
     * first to fourth are untyped slots whose real types depend on kind; a kind that does not
     * match the slot contents only shows up as a ClassCastException when n runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fills the slots in parameter order; the caller supplies kind, which must match the layout
     * that the case in n unpacks.
     */
    public LambdaDispatcher(Object first, Object second, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Takes the Modifier as its third parameter but stores it in fourth, and puts the fourth
     * parameter into third; cases such as 9, 11, 12 and 13 read the Modifier from fourth and the
     * other value from third accordingly.
     */
    public LambdaDispatcher(Object first, Object second, androidx.compose.ui.Modifier modifier, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = modifier;
        this.third = third;
    }

    /**
     * Swaps the middle pair: the second parameter goes to third and the callback to second. Cases
     * 6, 7 and 10 read second as a ya.c_2 and pass third as their target's second argument, which
     * matches this order.
     */
    public LambdaDispatcher(Object first, Object third, ya.c_2 callback, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = callback;
        this.fourth = fourth;
    }

    /**
     * Always builds a kind 2 dispatcher: state, content and the context-menu host go to first,
     * second and third and the Modifier to fourth, which is how case 2 unpacks them.
     */
    public LambdaDispatcher(androidx.compose.ui.Modifier modifier, MutableState state, f1.g_2 content, androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider host) {
        this.kind = 2;
        this.fourth = modifier;
        this.first = state;
        this.second = content;
        this.third = host;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        // Each numbered case casts its slots and calls one target with the composer and a value
        // from v0.p_2.L; the argument to L is 1 for most cases, 3073 for cases 3 and 7, 3081 for
        // case 4, 65 for case 6 and 433 for case 8.
        switch (this.kind) {
            case 0:
                {
                    VmActivationUiState vmActivationUiState = (VmActivationUiState) this.first;
                    ya.c_2 function1 = (ya.c_2) this.second;
                    ya.c_2 function12 = (ya.c_2) this.third;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
                    // In this and every case except 2, the Integer cast and getClass on
                    // changedObject throw if it is null or not an Integer, but its value is not
                    // passed on.
                    v0.f0_2 composer = (v0.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    PairingScreens.renderPairingFlow(vmActivationUiState, function1, function12, modifier, composer, v0.p_2.L(1));
                    break;
                }
            case 1:
                {
                    // Forwards the list and then the three callback slots in slot order to
                    // AddressUtil.listContent.
                    List list = (List) this.first;
                    ya.c_2 function1 = (ya.c_2) this.second;
                    ya.a_2 function0 = (ya.a_2) this.third;
                    ya.a_2 function02 = (ya.a_2) this.fourth;
                    v0.f0_2 composer = (v0.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    AddressUtil.listContent(list, function1, function0, function02, composer, v0.p_2.L(1));
                    break;
                }
            case 2:
                {
                    // Unpacks the order set by the four-argument constructor: Modifier from
                    // fourth, MutableState from first, content from second and the context-menu
                    // host from third.
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
                    MutableState state = (MutableState) this.first;
                    f1.g_2 content = (f1.g_2) this.second;
                    androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider host = (androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider) this.third;
                    v0.f0_2 composer = (v0.f0_2) composerObject;
                    int intValue = (Integer) changedObject;
                    // Unlike the other cases this one reads the changed value: composer.Q gets its
                    // low bit and whether its low two bits differ from 2. For intValue 2 that is
                    // (0, false); for 3 it is (1, true). When Q returns false, the else branch
                    // calls composer.T() and nothing below runs.
                    if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                        // A new StateSetterConsumer wrapping state is built only when composer.N()
                        // returns the marker v0.j_2.a, and is then handed to composer.k0;
                        // otherwise the object N returned is used as is.
                        Object remembered = composer.N();
                        Object empty = v0.j_2.a;
                        if (remembered == empty) {
                            remembered = new StateSetterConsumer(state, 16);
                            composer.k0(remembered);
                        }
                        // The consumer is attached to the caller's Modifier through j2.z_2.m, and
                        // that combined Modifier is the one materialized with the composer below.
                        androidx.compose.ui.Modifier boxModifier = j2.z_2.m(modifier, (ya.c_2) remembered);
                        MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, true);
                        int hashCode = Long.hashCode(composer.T);
                        j1_2 localMap = composer.l();
                        androidx.compose.ui.Modifier materializedModifier = l1.a_2.c(boxModifier, composer);
                        l2.h_2.B0.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                        // Between d0 and p(true) the node is set up: when composer.S is true, k is
                        // called with the factory l2.g_2.b, otherwise n0; then the measure policy,
                        // local map, hash code and materialized modifier are each passed to
                        // v0.p_2.J with their own l2.g_2 key.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        v0.p_2.J(measurePolicy, composer, l2.g_2.f);
                        v0.p_2.J(localMap, composer, l2.g_2.e);
                        v0.p_2.J(hashCode, composer, l2.g_2.g);
                        v0.p_2.F(composer, l2.g_2.h);
                        v0.p_2.J(materializedModifier, composer, l2.g_2.d);
                        // content and the context menu run after the node properties are set and
                        // before composer.p(true); content receives 0 as its changed value.
                        content.n(composer, 0);
                        // The context-menu action is stored the same way as the consumer above: an
                        // a0.w0_2 built from state is created only when N yields the marker.
                        Object rememberedAction = composer.N();
                        if (rememberedAction == empty) {
                            rememberedAction = new a0.w0_2(state, 15);
                            composer.k0(rememberedAction);
                        }
                        // The host receives that action, the composer and the fixed value 6.
                        host.ContextMenu((kotlin.jvm.functions.Function0) rememberedAction, composer, 6);
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    // Returns directly instead of breaking, with the same ka.r_2.a that the other
                    // cases reach after the switch.
                    return ka.r_2.a;
                }
            case 3:
                {
                    // Reads state, ROM source, composable lambda and Modifier from first to fourth
                    // and forwards them in that order to VmSupportUtils.CatalogContent.
                    VmCreateUiState vmCreateUiState = (VmCreateUiState) this.first;
                    RomSource romSource = (RomSource) this.second;
                    ComposeLambda composeLambda = (ComposeLambda) this.third;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
                    v0.f0_2 composer = (v0.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    VmSupportUtils.CatalogContent(vmCreateUiState, romSource, composeLambda, modifier, composer, v0.p_2.L(3073));
                    break;
                }
            case 4:
                {
                    // Here third is a LayoutWeightElement and fourth a content lambda, so this
                    // kind carries no Modifier slot.
                    VmCreateUiState vmCreateUiState = (VmCreateUiState) this.first;
                    ComposeLambda composeLambda = (ComposeLambda) this.second;
                    LayoutWeightElement padding = (LayoutWeightElement) this.third;
                    f1.g_2 content = (f1.g_2) this.fourth;
                    v0.f0_2 composer = (v0.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    la.c0_2.g(vmCreateUiState, composeLambda, padding, content, composer, v0.p_2.L(3081));
                    break;
                }
            case 5:
                {
                    // Passes the back-stack action, list state, view model and plugin holder
                    // straight through in slot order.
                    PopBackStackAction popBackStackAction = (PopBackStackAction) this.first;
                    b0.o_2 listState = (b0.o_2) this.second;
                    VmCreateViewModel vmCreateViewModel = (VmCreateViewModel) this.third;
                    device.PluginStateHolder holder = (device.PluginStateHolder) this.fourth;
                    v0.f0_2 composer = (v0.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    la.c0_2.s(popBackStackAction, listState, vmCreateViewModel, holder, composer, v0.p_2.L(1));
                    break;
                }
            case 6:
                {
                    // DeviceInfoScreen.deviceInfoList receives third before second, the order
                    // produced by the callback-swapping constructor.
                    DeviceInfo deviceInfo = (DeviceInfo) this.first;
                    DeviceInfoUiState deviceInfoUiState = (DeviceInfoUiState) this.third;
                    ya.c_2 function1 = (ya.c_2) this.second;
                    ScrollState scrollState = (ScrollState) this.fourth;
                    v0.f0_2 composer = (v0.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    DeviceInfoScreen.deviceInfoList(deviceInfo, deviceInfoUiState, function1, scrollState, composer, v0.p_2.L(65));
                    break;
                }
            case 7:
                {
                    // Same slot layout as case 6, with a DeviceInfoKey in first and a Modifier in
                    // fourth.
                    DeviceInfoKey deviceInfoKey = (DeviceInfoKey) this.first;
                    DeviceInfoUiState deviceInfoUiState = (DeviceInfoUiState) this.third;
                    ya.c_2 function1 = (ya.c_2) this.second;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
                    v0.f0_2 composer = (v0.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    DeviceInfoComposablesKt.sheetContent(deviceInfoKey, deviceInfoUiState, function1, modifier, composer, v0.p_2.L(3073));
                    break;
                }
            case 8:
                {
                    // first to third hold a ColorScheme, Shapes and Typography, passed in that
                    // order together with the content lambda from fourth.
                    androidx.compose.material3.ColorScheme fieldState = (androidx.compose.material3.ColorScheme) this.first;
                    Shapes fieldStyle = (Shapes) this.second;
                    Typography fieldColors = (Typography) this.third;
                    f1.g_2 content = (f1.g_2) this.fourth;
                    v0.f0_2 composer = (v0.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    s0.g0_2.b(fieldState, fieldStyle, fieldColors, content, composer, v0.p_2.L(433));
                    break;
                }
            case 9:
                {
                    // The Modifier comes from fourth and the ScrollState from third, but the
                    // target takes the Modifier before the ScrollState.
                    ScreenPanelState screenPanelState = (ScreenPanelState) this.first;
                    ya.c_2 function1 = (ya.c_2) this.second;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
                    ScrollState scrollState = (ScrollState) this.third;
                    v0.f0_2 composer = (v0.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    ScreenPanelKt.screenPanel(screenPanelState, function1, modifier, scrollState, composer, v0.p_2.L(1));
                    break;
                }
            case 10:
                {
                    // The Set in third is passed ahead of the callback in second, as in cases 6
                    // and 7.
                    List list = (List) this.first;
                    Set set = (Set) this.third;
                    ya.c_2 function1 = (ya.c_2) this.second;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
                    v0.f0_2 composer = (v0.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    BatchActionsKt.BatchSelectionPage(list, set, function1, modifier, composer, v0.p_2.L(1));
                    break;
                }
            case 11:
                {
                    // Both callbacks are ya.c_2: the one in second goes before the Modifier and
                    // the one in third after it.
                    List list = (List) this.first;
                    ya.c_2 function1 = (ya.c_2) this.second;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
                    ya.c_2 function12 = (ya.c_2) this.third;
                    v0.f0_2 composer = (v0.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    BatchActionsKt.InstanceReorderPage(list, function1, modifier, function12, composer, v0.p_2.L(1));
                    break;
                }
            case 12:
                {
                    // Cases 12 and 13 share a layout: a VmTask in first, a String in third and the
                    // Modifier in fourth; case 12 passes the callback from second to TaskActions,
                    // while case 13 passes a StatusPalette to TaskProgress.
                    VmTask vmTask = (VmTask) this.first;
                    ya.c_2 function1 = (ya.c_2) this.second;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
                    String str = (String) this.third;
                    v0.f0_2 composer = (v0.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    TaskUiKt.TaskActions(vmTask, function1, modifier, str, composer, v0.p_2.L(1));
                    break;
                }
            case 13:
                {
                    VmTask vmTask = (VmTask) this.first;
                    StatusPalette statusPalette = (StatusPalette) this.second;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
                    String str = (String) this.third;
                    v0.f0_2 composer = (v0.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    TaskUiKt.TaskProgress(vmTask, statusPalette, modifier, str, composer, v0.p_2.L(1));
                    break;
                }
            case 14:
                {
                    // third is cast to ya.e_2, the interface this class implements, so another
                    // dispatcher instance can fill that slot.
                    VmTaskQueue vmTaskQueue = (VmTaskQueue) this.first;
                    ya.a_2 function0 = (ya.a_2) this.second;
                    ya.e_2 function2 = (ya.e_2) this.third;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
                    v0.f0_2 composer = (v0.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    VmTaskSheetKt.showTaskSheet(vmTaskQueue, function0, function2, modifier, composer, v0.p_2.L(1));
                    break;
                }
            default:
                {
                    // Reached for any kind outside 0 to 14; first must be a String and second a
                    // markdown ASTNode, and both are forwarded with the TextStyle and the ya.g_2
                    // slot to TextBlock.render.
                    String str = (String) this.first;
                    org.intellij.markdown.ast.ASTNode layoutState = (org.intellij.markdown.ast.ASTNode) this.second;
                    androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.third;
                    ya.g_2 function3 = (ya.g_2) this.fourth;
                    v0.f0_2 composer = (v0.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    TextBlock.render(str, layoutState, textStyle, function3, composer, v0.p_2.L(1));
                    break;
                }
        }
        // Every case except 2 breaks out of the switch to this return.
        return ka.r_2.a;
    }
}
