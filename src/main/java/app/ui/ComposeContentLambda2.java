/*
 * Holds a kind and six untyped slots, and on invoke casts the slots back and forwards them, with
 * the first call argument, to one of six calls: UpdateBandStatus, ReportTimePicker,
 * StorageUsageRoute, UpdateSection, a three-way state switch, or ScreenContent. Each constructor
 * writes its arguments into the slots first to sixth in its own order, and the matching branch of
 * invoke reads them back from those same slots. A constructor and its branch must therefore change
 * together.
 */
package app.ui;

import app.boot.PopBackStackAction;
import app.home.screen.AppUtils;
import app.home.screen.StorageUsageViewModel;
import app.ui2.Ui2Screen;
import app.update.AppUpdate;
import app.update.UpdateChannel;
import app.solvoza.LambdaDispatcher;
import background.AddressUtil;
import java.time.ZoneId;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. Four constructors fix it to 0, 2, 4 or 5, and the generic
     * constructor takes it from its last parameter; only branches 1 and 3 read the layout that
     * constructor writes.
     */
    public final int kind;
    /**
     * The type held in each slot depends on kind. For example, third is a Modifier for kinds 0 and
     * 4, a Function0 for kinds 1 and 3, a StorageUsageViewModel for kind 2 and a ya.i_2 for kind
     * 5.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Layout for kind 4. The state goes in first and the three renderers in second, fourth and
     * fifth, one for each state subtype that case 4 handles.
     */
    public ComposeContentLambda2(a6.v_2 renderState, Function3 contentDescLabel, androidx.compose.ui.Modifier modifier, Function3 showOfflineActions, Function5 showOfflineUpdates, x5.b_2 components, int i) {
        this.kind = 4;
        this.first = renderState;
        this.second = contentDescLabel;
        this.third = modifier;
        this.fourth = showOfflineActions;
        this.fifth = showOfflineUpdates;
        this.sixth = components;
    }

    /**
     * Layout for kind 2. The slots are filled out of parameter order (the dispatcher goes to
     * fourth, the string to second, the view model to third), matching the reads in case 2.
     */
    public ComposeContentLambda2(PopBackStackAction popBackStackAction, LambdaDispatcher lambdaDispatcher, PopBackStackAction popBackStackAction2, StorageUsageViewModel storageUsageViewModel, String str, Function0 function0, int i) {
        this.kind = 2;
        this.first = popBackStackAction;
        this.fourth = lambdaDispatcher;
        this.fifth = popBackStackAction2;
        this.third = storageUsageViewModel;
        this.second = str;
        this.sixth = function0;
    }

    /**
     * Generic layout for kinds 1 and 3. onAction goes to fourth and onViewFiles to third, so the
     * later Function0 parameter lands in the earlier slot.
     */
    public ComposeContentLambda2(Object obj, Object obj2, Function0 onAction, Object obj3, Function0 onViewFiles, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.fourth = onAction;
        this.fifth = obj3;
        this.third = onViewFiles;
        this.sixth = obj4;
    }

    /**
     * Layout for kind 5. The string goes to second and the tree node to first, and the default
     * branch reads them back in that arrangement.
     */
    public ComposeContentLambda2(String str, org.intellij.markdown.ast.ASTNode contentHolder, androidx.compose.ui.text.TextStyle textStyle, androidx.lifecycle.x0_2 lifecycleOwner, ya.i_2 actionCallback, ya.i_2 actionCallback2, int i) {
        this.kind = 5;
        this.second = str;
        this.first = contentHolder;
        this.fourth = textStyle;
        this.fifth = lifecycleOwner;
        this.third = actionCallback;
        this.sixth = actionCallback2;
    }

    /**
     * Layout for kind 0. The description lands in fourth, the modifier in third and the progress
     * Float in sixth.
     */
    public ComposeContentLambda2(androidx.compose.ui.graphics.painter.Painter painter, String title, String description, androidx.compose.ui.Modifier modifier, String primaryActionText, Float progress, int i) {
        this.kind = 0;
        this.first = painter;
        this.second = title;
        this.fourth = description;
        this.third = modifier;
        this.fifth = primaryActionText;
        this.sixth = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the slots to the types its own constructor stored, so an instance
        // whose kind does not match its layout fails with ClassCastException at the first
        // mismatched cast.
        switch (this.kind) {
            case 0:
                androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.first;
                String str = (String) this.second;
                String str2 = (String) this.fourth;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                String str3 = (String) this.fifth;
                Float f = (Float) this.sixth;
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                UpdateBandKt.UpdateBandStatus(painter, str, str2, modifier, str3, f, composer, v0.p_2.L(1));
                return Unit.INSTANCE;
            case 1:
                Long l = (Long) this.first;
                Function1 function1 = (Function1) this.second;
                Function0 function02 = (Function0) this.fourth;
                ZoneId zoneId = (ZoneId) this.fifth;
                Function0 function03 = (Function0) this.third;
                Integer num = (Integer) this.sixth;
                v0.f0_2 composer2 = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                AppUtils.ReportTimePicker(l, function1, function02, zoneId, function03, num, composer2, v0.p_2.L(1));
                return Unit.INSTANCE;
            case 2:
                PopBackStackAction popBackStackAction = (PopBackStackAction) this.first;
                LambdaDispatcher lambdaDispatcher = (LambdaDispatcher) this.fourth;
                PopBackStackAction popBackStackAction2 = (PopBackStackAction) this.fifth;
                StorageUsageViewModel storageUsageViewModel = (StorageUsageViewModel) this.third;
                String str4 = (String) this.second;
                Function0 function04 = (Function0) this.sixth;
                v0.f0_2 composer3 = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                app.home.screen.StorageUsageScreen.StorageUsageRoute(popBackStackAction, lambdaDispatcher, popBackStackAction2, storageUsageViewModel, str4, (Function0<Unit>) function04, composer3, v0.p_2.L(1));
                return Unit.INSTANCE;
            case 3:
                AppUpdate appUpdate = (AppUpdate) this.first;
                String str5 = (String) this.second;
                Function0 function05 = (Function0) this.fourth;
                Function0 function06 = (Function0) this.fifth;
                Function0 function07 = (Function0) this.third;
                UpdateChannel updateChannel = (UpdateChannel) this.sixth;
                v0.f0_2 composer4 = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                AddressUtil.UpdateSection(appUpdate, str5, (Function0<Unit>) function05, (Function0<Unit>) function06, (Function0<Unit>) function07, updateChannel, composer4, v0.p_2.L(3465));
                return Unit.INSTANCE;
            case 4:
                a6.v_2 state = (a6.v_2) this.first;
                Function3 function3 = (Function3) this.second;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.third;
                Function3 function32 = (Function3) this.fourth;
                Function5 callback5 = (Function5) this.fifth;
                x5.b_2 markdownComponents = (x5.b_2) this.sixth;
                v0.f0_2 stateComposer = (v0.f0_2) obj;
                // This is the only branch that uses the value of the second argument: its low two
                // bits decide whether anything is emitted.
                int intValue = ((Number) obj2).intValue();
                // Q receives bit 0 and whether bits 0–1 differ from 2. For example, intValue 2
                // gives Q(0, false) and intValue 3 gives Q(1, true). When Q returns false, T runs
                // and no renderer is called.
                if (stateComposer.Q(intValue & 1, (intValue & 3) != 2)) {
                    // At most one renderer runs per call, chosen by the runtime subtype of the
                    // state. Each renderer is bracketed by Z with its own key and by p(false).
                    if (state instanceof a6.s_2) {
                        stateComposer.Z(-114901646);
                        function3.invoke(modifier2, stateComposer, 0);
                        stateComposer.p(false);
                    } else if (state instanceof a6.t_2) {
                        stateComposer.Z(-114900108);
                        function32.invoke(modifier2, stateComposer, 0);
                        stateComposer.p(false);
                    } else {
                        // A state that is none of a6.s_2, a6.t_2 or a6.u_2 throws the value that
                        // a_2.e builds from a key, the composer argument and false.
                        if (!(state instanceof a6.u_2)) {
                            throw org.bouncycastle.jcajce.provider.digest.a_2.e(-114902912, stateComposer, false);
                        }
                        stateComposer.Z(-114898489);
                        // Only the a6.u_2 renderer receives the state itself and the components;
                        // the other two renderers get just the modifier.
                        callback5.invoke(state, markdownComponents, modifier2, stateComposer, 0);
                        stateComposer.p(false);
                    }
                } else {
                    stateComposer.T();
                }
                return Unit.INSTANCE;
            // This branch serves kind 5 and any kind not matched by the cases above.
            default:
                String str6 = (String) this.second;
                org.intellij.markdown.ast.ASTNode contentHolder = (org.intellij.markdown.ast.ASTNode) this.first;
                androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.fourth;
                androidx.lifecycle.x0_2 lifecycleOwner = (androidx.lifecycle.x0_2) this.fifth;
                ya.i_2 actionCallback = (ya.i_2) this.third;
                ya.i_2 actionCallback2 = (ya.i_2) this.sixth;
                v0.f0_2 composer5 = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                Ui2Screen.ScreenContent(str6, contentHolder, textStyle, lifecycleOwner, actionCallback, actionCallback2, composer5, v0.p_2.L(1));
                return Unit.INSTANCE;
        }
    }
}
