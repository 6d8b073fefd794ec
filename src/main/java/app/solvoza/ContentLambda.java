/*
 * Supplies the bodies of several Compose content lambdas through one Function3 class. Each
 * instance keeps up to five captured values in generic slots plus a classId, and invoke switches
 * on that id, casts the slots back and emits one piece of UI. The three invoke arguments are the
 * receiver scope, the composer and the changed-flags integer, in that order. Depending on the id
 * it draws the full-screen control sheet, the notification-permission step, a padded state box,
 * the files bottom sheet, the screen list, or a list of plugin setting rows. Callbacks handed to
 * child composables are stored with rememberedValue and rebuilt only when their keys change, so a
 * recomposition reuses the same instances.
 */
package app.solvoza;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.PaddingValues;
import app.runtime2.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import activation.ui.SettingsComponents;
import app.activation2.PermissionAction;
import app.files.ui.GallaRelComponentsKt;
import app.helpers.CommonUtils;
import app.notifications.NotificationSettings;
import app.permission2.PluginSettingRow;
import app.permission2.SettingRowContent;
import app.screen.BoundLambda;
import app.screen.ScreenListKt;
import app.screen.ScreenPanelState;
import app.screen.WeightedSelector;
import app.ui.components.SolvoZaActions;
import app.ui.components.SolvoZaComponentsKt;
import app.ui.components.SolvoZaMode;
import app.ui3.VmLabelsKt;
import app.vm.model.PluginKind;
import app.vm.model.ScreenSpec;
import app.vm.model.VmState;
import app.gallarel.FilesPickerAction;
import app.gallarel.GallaRelUiState;
import app.gallarel.GallaRelViewModel;
import app.vmos.ui.UiHelpers;
import id.HashMixer;
import galronix.ui.EdgeToEdgeEffect;
import galronix.ui.GalroNixUiState;

import com.galtator.gcb.R;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances are immutable once built; the branch that invoke runs is fixed at construction by
 * classId.
 */
public final class ContentLambda implements Function3 {
    /**
     * Selects the invoke branch. Ids 0, 2 and 4 come from typed constructors, and 5 from the list
     * constructor. Ids 1 and 3 are reachable only through the six-argument constructor, and 5 or
     * any id not matched by a case falls to the default plugin-row branch.
     */
    public final int classId;
    /**
     * Holds a Function0 for ids 0 and 2, a result launcher for 1, a String for 3 and the default
     * branch, and a WeightedSelector for 4.
     */
    public final Object handler;
    /**
     * Holds a SolvoZaUiState for id 0, NotificationSettings for 1, a String for 2, a
     * GallaRelViewModel for 3, a ScreenPanelState for 4, and the ArrayList of rows for the default
     * branch.
     */
    public final Object state;
    /**
     * Its meaning depends on the branch. It picks the button label in id 1 and gates the row
     * toggles in the default branch. In the other branches it is a remember key or is passed
     * straight to the child.
     */
    public final boolean flag;
    /**
     * Holds a Function1 for ids 0, 2, 4 and the default branch, a Context for 1, and a result
     * launcher for 3.
     */
    public final Object callback;
    /**
     * Holds SolvoZaCallbacks for id 0, a List for 1, a GalroNixUiState for 2, a State of files
     * data for 3, a ScreenSpec for 4, and a Function2 for the default branch.
     */
    public final Object data;

    /**
     * Builds the control-sheet variant. The parameter order differs from the field order, so match
     * call sites by name and type.
     */
    public ContentLambda(SolvoZaUiState state, boolean flag, SolvoZaCallbacks data, Function1 callback, Function0 handler) {
        this.classId = 0;
        this.state = state;
        this.flag = flag;
        this.data = data;
        this.callback = callback;
        this.handler = handler;
    }

    public ContentLambda(String state, GalroNixUiState data, Function1 callback, boolean flag, Function0 handler) {
        this.classId = 2;
        this.state = state;
        this.data = data;
        this.callback = callback;
        this.flag = flag;
        this.handler = handler;
    }

    public ContentLambda(ArrayList state, Function1 callback, boolean flag, Function2 data, String handler) {
        this.classId = 5;
        this.state = state;
        this.callback = callback;
        this.flag = flag;
        this.data = data;
        this.handler = handler;
    }

    public ContentLambda(ScreenPanelState state, ScreenSpec data, boolean flag, WeightedSelector handler, Function1 callback) {
        this.classId = 4;
        this.state = state;
        this.data = data;
        this.flag = flag;
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * This general form takes an explicit id. The slot types must match what the chosen branch
     * casts, or invoke throws a ClassCastException on its first call.
     */
    public ContentLambda(boolean flag, Object obj, Object obj2, Object obj3, Object obj4, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.state = obj;
        this.data = obj2;
        this.callback = obj3;
        this.handler = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                ((Number) obj3).intValue();
                Function0 function0 = (Function0) this.handler;
                Function1 function1 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                List list = SolvoZaActions.allActions;
                SolvoZaUiState solvoZaUiState = (SolvoZaUiState) this.state;
                VmState vmState = solvoZaUiState.status;
                Integer numValueOf = solvoZaUiState.volumePercent;
                Boolean boolValueOf = solvoZaUiState.muted;
                boolean rotationPending = solvoZaUiState.rotationPending;
                boolean zIsReady = solvoZaUiState.isReady();
                composer.startReplaceGroup(1120516891);
                boolean flag = this.flag;
                // The handler is rebuilt when flag or the callbacks object changes, and the stored
                // one is reused otherwise. The comparison with the empty marker covers the first
                // composition, when nothing is stored yet.
                boolean zChangedBoolean = composer.changed(flag) | composer.changed((SolvoZaCallbacks) this.data);
                Object objRememberedValue = composer.rememberedValue();
                Object empty = v0.j_2.a;
                if (zChangedBoolean || objRememberedValue == empty) {
                    objRememberedValue = new ActionHandler(flag, (SolvoZaCallbacks) this.data, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function1 function12 = (Function1) objRememberedValue;
                composer.p(false);
                composer.startReplaceGroup(1120519579);
                boolean zChangedBoolean2 = composer.changed(flag) | composer.changed(function1);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChangedBoolean2 || objRememberedValue2 == empty) {
                    // This action and the one built three groups below wrap the same function1 and
                    // differ only in their last argument, so each needs its own group and
                    // remembered slot.
                    objRememberedValue2 = new SimpleAction(flag, ya.c_2.of(function1), 0);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function0 function02 = (Function0) objRememberedValue2;
                composer.p(false);
                composer.startReplaceGroup(1120522089);
                // This one also keys on function0, because StateAction captures both callbacks.
                boolean zChangedBoolean3 = composer.changed(flag) | composer.changed(function1) | composer.changed(function0);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChangedBoolean3 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new StateAction(flag, function1, function0, 0);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Function0 function03 = (Function0) objRememberedValue3;
                composer.p(false);
                composer.startReplaceGroup(1120525145);
                boolean zChangedBoolean4 = composer.changed(flag) | composer.changed(function1);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChangedBoolean4 || objRememberedValue4 == empty) {
                    objRememberedValue4 = new SimpleAction(flag, ya.c_2.of(function1), 1);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Function0 function04 = (Function0) objRememberedValue4;
                composer.p(false);
                // Passes every action in full-screen mode. The state values come first, then the
                // four remembered callbacks.
                SolvoZaComponentsKt.ControlSheet(list, SolvoZaMode.FULL_SCREEN, vmState, numValueOf, boolValueOf, rotationPending, zIsReady, function12, function02, function03, function04, null, (v0.f0_2) composer, 48, 0, 2048);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.ColumnScope stepRowScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int iIntValue = ((Number) obj3).intValue();
                androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher = (androidx.activity.compose.ManagedActivityResultLauncher) this.handler;
                Context context = (Context) this.callback;
                List list2 = (List) this.data;
                NotificationSettings notificationSettings = (NotificationSettings) this.state;
                Intrinsics.checkNotNullParameter(stepRowScope, "$this$StepRow");
                // The body runs unless the flags masked with 17 equal 16 and the composer allows
                // skipping. For example, flags 16 with skipping allowed jump to the group end,
                // while flags 17 or 0 always run the body.
                if ((iIntValue & 17) != 16 || !composer2.getSkipping()) {
                    SettingsComponents.Caption(0, 2, la.c0_2.f0(R.string.feature_vmactivation_step_notifications_hint, composer2), null, (v0.f0_2) composer2);
                    // flag chooses between the settings label and the allow label.
                    String buttonText = la.c0_2.f0(this.flag ? R.string.feature_vmactivation_notifications_settings : R.string.feature_vmactivation_notifications_allow, composer2);
                    // buttonEnabled is true only while notificationSettings.enabled is false.
                    boolean buttonEnabled = !notificationSettings.enabled;
                    composer2.startReplaceGroup(807787314);
                    composer2.startReplaceGroup(-265222189);
                    androidx.compose.ui.graphics.painter.Painter bellIcon = a0.f2_2.s(R.drawable.core_designsystem_ic_bell, composer2, 54, false, false);
                    composer2.startReplaceGroup(-979071175);
                    // changedInstance compares by identity, so a new list or settings object with
                    // equal contents still rebuilds the PermissionAction.
                    boolean zChangedInstances = composer2.changedInstance(list2) | composer2.changedInstance(context) | composer2.changedInstance(notificationSettings) | composer2.changedInstance(permissionLauncher);
                    Object onAllowValue = composer2.rememberedValue();
                    if (zChangedInstances || onAllowValue == v0.j_2.a) {
                        PermissionAction permissionAction = new PermissionAction(list2, notificationSettings, permissionLauncher, context, 0);
                        composer2.updateRememberedValue(permissionAction);
                        onAllowValue = permissionAction;
                    }
                    Function0 onAllow = (Function0) onAllowValue;
                    composer2.p(false);
                    SettingsComponents.ActionButton(buttonText, onAllow, null, bellIcon, this.flag, buttonEnabled, "activation.allow.notifications", (v0.f0_2) composer2, 1572864, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                PaddingValues paddingValues = (PaddingValues) obj;
                v0.f0_2 composer3 = (v0.f0_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "padding");
                // When the low three bits are 0, the padding's status is unknown, so changed()
                // decides: it ORs in 4 if the padding differs from last time and 2 if not. For
                // example, 0 with the same padding gives 2, and 2 & 19 is not 18, so the body
                // runs. Flags 16 with the same padding give 18, which can skip.
                int changedFlags = (iIntValue2 & 6) == 0 ? iIntValue2 | (composer3.changed(paddingValues) ? 4 : 2) : iIntValue2;
                if ((changedFlags & 19) != 18 || !composer3.getSkipping()) {
                    // The caller's padding is applied to the box modifier, so VmStateContent sits
                    // inside it.
                    Modifier paddedModifier = w.c_2.x(w.c2_2.c, paddingValues);
                    String str = (String) this.state;
                    GalroNixUiState galroNixUiState = (GalroNixUiState) this.data;
                    Function1 function13 = (Function1) this.callback;
                    Function0 function05 = (Function0) this.handler;
                    MeasurePolicy measurePolicyRememberBox = w.o_2.d(l1.b_2.a, false);
                    int compositeKeyHash = Long.hashCode(composer3.T);
                    v0.j1_2 currentCompositionLocalMap = composer3.l();
                    Modifier modifierMaterialize = l1.a_2.c(paddedModifier, composer3);
                    kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
                    // Creates a new layout node on first insertion and reuses the existing one on
                    // recomposition. The measure policy, local map, key hash and modifier are then
                    // passed along, each with its own l2.g_2 field.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    v0.p_2.J(measurePolicyRememberBox, composer3, l2.g_2.f);
                    v0.p_2.J(currentCompositionLocalMap, composer3, l2.g_2.e);
                    v0.p_2.J(compositeKeyHash, composer3, l2.g_2.g);
                    v0.p_2.F(composer3, l2.g_2.h);
                    v0.p_2.J(modifierMaterialize, composer3, l2.g_2.d);
                    CommonUtils.VmStateContent(str, galroNixUiState, function13, this.flag, function05, composer3, 0);
                    composer3.p(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.foundation.layout.ColumnScope sheetScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                ComposerImpl composer4 = (ComposerImpl) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                androidx.compose.runtime.State filesState = (androidx.compose.runtime.State) this.data;
                Intrinsics.checkNotNullParameter(sheetScope, "$this$VmBottomSheetHost");
                // Resolves unknown flags the same way as the padding branch, here for the sheet
                // scope.
                int changedFlags3 = (iIntValue3 & 6) == 0 ? iIntValue3 | (composer4.changed(sheetScope) ? 4 : 2) : iIntValue3;
                if ((changedFlags3 & 19) != 18 || !composer4.getSkipping()) {
                    // Reads the hosting View from the composition, so the edge-to-edge effect is
                    // tied to that view.
                    View view = (View) composer4.consume(AndroidCompositionLocals_androidKt.getLocalView());
                    boolean sheetFlag = this.flag;
                    Boolean sheetFlagKey = sheetFlag;
                    composer4.startReplaceGroup(166514498);
                    // The effect is rebuilt when flag or the View instance changes.
                    boolean zChangedBoolean5 = composer4.changed(sheetFlag) | composer4.changedInstance(view);
                    Object objRememberedValue5 = composer4.rememberedValue();
                    Object empty3 = v0.j_2.a;
                    if (zChangedBoolean5 || objRememberedValue5 == empty3) {
                        objRememberedValue5 = new EdgeToEdgeEffect(view, 2, sheetFlag);
                        composer4.updateRememberedValue(objRememberedValue5);
                    }
                    Function1 function14 = (Function1) objRememberedValue5;
                    composer4.p(false);
                    v0.p_2.d(view, sheetFlagKey, function14, composer4);
                    String stringRes = la.c0_2.f0(R.string.feature_gallarel_title, composer4);
                    // The files state is read here for the header and again below for the content;
                    // each read takes the value current at that point.
                    GallaRelUiState gallaRelUiState = (GallaRelUiState) filesState.getValue();
                    composer4.startReplaceGroup(166522468);
                    GallaRelViewModel gallaRelViewModel = (GallaRelViewModel) this.state;
                    boolean zChangedInstance = composer4.changedInstance(gallaRelViewModel);
                    Object objRememberedValue6 = composer4.rememberedValue();
                    if (zChangedInstance || objRememberedValue6 == empty3) {
                        // Creates a bound reference to the view model's onEvent, kept per
                        // view-model instance. Its last constructor argument, 12 here and 13 for
                        // the content's reference, is the only difference between the two.
                        l0.GallaRelEventReference onEventReference = new l0.GallaRelEventReference(1, gallaRelViewModel, GallaRelViewModel.class, "onEvent", "onEvent(Lcom/galtator/plus/feature/gallarel/GallaRelEvent;)V", 0, 0, 12);
                        composer4.updateRememberedValue(onEventReference);
                        objRememberedValue6 = onEventReference;
                    }
                    za.h_2 functionReference = (za.h_2) objRememberedValue6;
                    composer4.p(false);
                    GallaRelComponentsKt.FilesSheetHeader(stringRes, gallaRelUiState, (Function1) functionReference, composer4, 0);
                    // Builds the content box's modifier from the sheet scope and 1.0f, placing the
                    // box below the header.
                    Modifier weightedModifier = w.x_2.b(sheetScope, w.c2_2.e(Modifier.Companion, 1.0f));
                    GallaRelViewModel gallaRelViewModel2 = (GallaRelViewModel) this.state;
                    androidx.activity.compose.ManagedActivityResultLauncher pickerLauncher = (androidx.activity.compose.ManagedActivityResultLauncher) this.callback;
                    String str2 = (String) this.handler;
                    MeasurePolicy measurePolicyRememberBox2 = w.o_2.d(l1.b_2.a, false);
                    int compositeKeyHash2 = Long.hashCode(composer4.T);
                    v0.j1_2 currentCompositionLocalMap2 = composer4.l();
                    Modifier modifierMaterialize2 = l1.a_2.c(weightedModifier, composer4);
                    kotlin.jvm.functions.Function0 constructor2 = l2.g_2.b;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor2);
                    } else {
                        composer4.useNode();
                    }
                    v0.p_2.J(measurePolicyRememberBox2, composer4, l2.g_2.f);
                    v0.p_2.J(currentCompositionLocalMap2, composer4, l2.g_2.e);
                    v0.p_2.J(compositeKeyHash2, composer4, l2.g_2.g);
                    v0.p_2.F(composer4, l2.g_2.h);
                    v0.p_2.J(modifierMaterialize2, composer4, l2.g_2.d);
                    String strValueOf = String.valueOf(gallaRelViewModel2.vmId);
                    GallaRelUiState gallaRelUiState2 = (GallaRelUiState) filesState.getValue();
                    composer4.startReplaceGroup(481711235);
                    boolean zChangedInstance2 = composer4.changedInstance(gallaRelViewModel2);
                    Object objRememberedValue7 = composer4.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue7 == empty3) {
                        l0.GallaRelEventReference onEventReference2 = new l0.GallaRelEventReference(1, gallaRelViewModel2, GallaRelViewModel.class, "onEvent", "onEvent(Lcom/galtator/plus/feature/gallarel/GallaRelEvent;)V", 0, 0, 13);
                        composer4.updateRememberedValue(onEventReference2);
                        objRememberedValue7 = onEventReference2;
                    }
                    za.h_2 functionReference2 = (za.h_2) objRememberedValue7;
                    composer4.p(false);
                    Function1 onEvent = (Function1) functionReference2;
                    composer4.startReplaceGroup(481713061);
                    // The picker action keys on the identity of both the launcher and the view
                    // model, because FilesPickerAction captures both.
                    boolean zChangedInstance3 = composer4.changedInstance(pickerLauncher) | composer4.changedInstance(gallaRelViewModel2);
                    Object objRememberedValue8 = composer4.rememberedValue();
                    if (zChangedInstance3 || objRememberedValue8 == empty3) {
                        objRememberedValue8 = new FilesPickerAction(pickerLauncher, gallaRelViewModel2, 1);
                        composer4.updateRememberedValue(objRememberedValue8);
                    }
                    Function0 onPickFile = (Function0) objRememberedValue8;
                    composer4.p(false);
                    // The content receives the view model's id as text, the current state, both
                    // remembered callbacks and the String from the handler slot.
                    GallaRelComponentsKt.GallaRelContent(strValueOf, gallaRelUiState2, onEvent, onPickFile, str2, null, composer4, 0, 32);
                    composer4.p(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                androidx.compose.foundation.layout.ColumnScope rowGroupScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                v0.f0_2 composer5 = (v0.f0_2) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowGroupScope, "$this$RowGroup");
                // Applies the same skip rule as the notification step: masked flags of 16 plus
                // composer skipping leave the list as it was.
                if ((iIntValue4 & 17) != 16 || !composer5.getSkipping()) {
                    // Passes every slot straight to ScreenList; this branch keeps no remembered
                    // state of its own.
                    ScreenListKt.ScreenList((ScreenPanelState) this.state, (ScreenSpec) this.data, this.flag, (WeightedSelector) this.handler, (Function1) this.callback, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.ColumnScope vmListScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                v0.f0_2 composer6 = (v0.f0_2) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(vmListScope, "$this$VmList");
                if ((iIntValue5 & 17) != 16 || !composer6.getSkipping()) {
                    ArrayList arrayList = (ArrayList) this.state;
                    Function1 function15 = (Function1) this.callback;
                    Function2 function2 = (Function2) this.data;
                    String str3 = (String) this.handler;
                    // The size is read once. Rows are walked by position, with a separate index
                    // that drives the divider.
                    int size = arrayList.size();
                    int index = 0;
                    int position = 0;
                    while (position < size) {
                        Object next = arrayList.get(position);
                        position++;
                        int nextIndex = index + 1;
                        // The running index stays non-negative; a negative value can only come
                        // from wrapping past Integer.MAX_VALUE, which is reported through
                        // CollectionsKt.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each element must be a PluginSettingRow, or the cast throws.
                        PluginSettingRow pluginSettingRow = (PluginSettingRow) next;
                        PluginKind pluginKind = pluginSettingRow.kind;
                        boolean installed = pluginSettingRow.installed;
                        String strPluginName = VmLabelsKt.pluginName(pluginKind, composer6);
                        Modifier.Companion companion4 = Modifier.Companion;
                        Object empty5 = v0.j_2.a;
                        Modifier rowModifier;
                        // An uninstalled row becomes clickable when a click handler exists. Every
                        // other row becomes a toggle, including uninstalled rows when function15
                        // is null.
                        if (!installed && function15 != null) {
                            composer6.startReplaceGroup(447003127);
                            composer6.startReplaceGroup(-678315952);
                            // changed() compares by equality, so an equal row with the same
                            // handler reuses the stored click lambda.
                            boolean zChanged2 = composer6.changed(function15) | composer6.changed(pluginSettingRow);
                            Object objRememberedValue9 = composer6.rememberedValue();
                            if (zChanged2 || objRememberedValue9 == empty5) {
                                objRememberedValue9 = new v0.ItemClickLambda(function15, 2, pluginSettingRow);
                                composer6.updateRememberedValue(objRememberedValue9);
                            }
                            Function0 onClick = (Function0) objRememberedValue9;
                            composer6.p(false);
                            rowModifier = q.n_2.k(companion4, false, null, null, onClick, 15);
                            composer6.p(false);
                        } else {
                            composer6.startReplaceGroup(447099878);
                            boolean on = pluginSettingRow.on;
                            // The toggle is enabled only for installed rows and only when flag is
                            // set, so an uninstalled row that reaches this branch shows a disabled
                            // toggle.
                            boolean toggleEnabled = installed && this.flag;
                            t2.j_2 role = new t2.j_2(2);
                            composer6.startReplaceGroup(-678310599);
                            boolean zChanged = composer6.changed(function2) | composer6.changed(pluginSettingRow);
                            Object objRememberedValue10 = composer6.rememberedValue();
                            if (zChanged || objRememberedValue10 == empty5) {
                                objRememberedValue10 = new BoundLambda(function2, 9, pluginSettingRow);
                                composer6.updateRememberedValue(objRememberedValue10);
                            }
                            Function1 onValueChange = (Function1) objRememberedValue10;
                            composer6.p(false);
                            rowModifier = d0.b_2.c(companion4, on, toggleEnabled, role, onValueChange, 8);
                            composer6.p(false);
                        }
                        // The tag joins the handler prefix and the kind's enum name; for example,
                        // prefix "vm" and kind ROOT give "vm.ROOT".
                        Modifier modifierTagged = m2.h0_2.w(rowModifier, str3 + "." + pluginKind.name());
                        composer6.startReplaceGroup(278494227);
                        boolean unavailable = pluginSettingRow.unavailable;
                        Integer requiredRomVersion = pluginSettingRow.requiredRomVersion;
                        String str4;
                        // Supporting text follows a fixed priority: unavailable wins, then a
                        // required ROM version, then a pending first install, and only then the
                        // row's status.
                        if (unavailable) {
                            str4 = HashMixer.stringResource(composer6, -1739431875, R.string.core_ui_plugin_unavailable, composer6, false);
                        } else if (requiredRomVersion != null) {
                            composer6.startReplaceGroup(-1739428870);
                            // The required version is formatted into the string as its only
                            // argument.
                            str4 = la.c0_2.g0(R.string.core_ui_plugin_requires_rom_version, new Object[]{requiredRomVersion}, composer6);
                            composer6.p(false);
                        } else if (pluginSettingRow.initialInstallPending) {
                            str4 = HashMixer.stringResource(composer6, -1739425274, R.string.core_ui_plugins_pending_preparation, composer6, false);
                        } else {
                            composer6.startReplaceGroup(1912468329);
                            // Maps the status by ordinal: 0 and 2 show the kind's description, 1
                            // shows pending install, 3 pending uninstall and 4 failed.
                            int ordinal = pluginSettingRow.status.ordinal();
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    str4 = HashMixer.stringResource(composer6, -1739421502, R.string.core_ui_plugins_pending_install, composer6, false);
                                } else if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            // Any status whose ordinal is above 4 reaches this
                                            // throw.
                                            throw org.bouncycastle.jcajce.provider.digest.a_2.e(-1739422791, composer6, false);
                                        }
                                        str4 = HashMixer.stringResource(composer6, -1739415719, R.string.core_ui_plugins_failed, composer6, false);
                                    } else {
                                        str4 = HashMixer.stringResource(composer6, -1739418460, R.string.core_ui_plugins_pending_uninstall, composer6, false);
                                    }
                                } else {
                                    composer6.startReplaceGroup(1912794046);
                                    // ROOT rows get no description, so their supporting text is
                                    // null.
                                    str4 = pluginKind == PluginKind.ROOT ? null : VmLabelsKt.pluginDescription(pluginKind, composer6);
                                    composer6.p(false);
                                }
                            } else {
                                composer6.startReplaceGroup(1912794046);
                                str4 = pluginKind == PluginKind.ROOT ? null : VmLabelsKt.pluginDescription(pluginKind, composer6);
                                composer6.p(false);
                            }
                            composer6.p(false);
                        }
                        composer6.p(false);
                        // The first row has no divider; every later row gets one.
                        boolean showDivider = index > 0;
                        boolean changed = pluginSettingRow.changed;
                        // Both content slots are built from SettingRowContent over the same row,
                        // with variants 0 and 1. The row's changed field is passed to the item.
                        app.ui.util.UiHelpers.listItem(strPluginName, modifierTagged, str4, null, showDivider, null, f1.m_2.d(-257288307, new SettingRowContent(pluginSettingRow, 0), composer6), 0L, 0L, changed, false, f1.m_2.d(-1020995617, new SettingRowContent(pluginSettingRow, 1), composer6), composer6, 1572864, 48, 1448);
                        // The index advances only after the row has used it for its divider check.
                        index = nextIndex;
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
