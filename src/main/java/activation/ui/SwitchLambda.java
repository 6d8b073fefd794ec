/*
 * Packs the arguments of several unrelated calls into five Object slots plus a kind code and
 * dispatches on kind when invoked. Kinds 0, 1, 3, 4, 5 and 7 (the default branch) cast the slots
 * back and make one composable call with a Composer from the first argument, returning Unit. Kind
 * 2 emits a layout node by hand through the Composer and renders two children in it. Kind 6 is not
 * composable: it takes a String key and a possibly null JobHolder and returns a holder whose job
 * is active, reusing the given one or launching a new one.
 */
package activation.ui;

import androidx.lifecycle.LifecycleOwner;

import app.solvoza.ActionContinuation;

import app.solvoza.StateSetterConsumer;

import app.vm.model.VmApp;

import galronix.ui.AppListKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.Unit;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import app.vmdetail.DetailActions;

import app.vmlist.VmListUiState;

import app.runtime2.Composer;
import app.runtime2.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import app.vmlist2.VmGridComposables;

import androidx.compose.ui.text.TextStyle;

public final class SwitchLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Picks the branch in invoke; kinds 1, 3 and 4 come only from the generic constructor, and any
     * value outside 0 to 6 falls to the default branch.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * Kind 5; slot order here matches the parameter order of the EmptyState call.
     */
    public SwitchLambda(kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, kotlin.jvm.functions.Function0 fourthAction, androidx.compose.ui.Modifier modifier, int flags) {
        this.kind = 5;
        this.first = firstAction;
        this.second = secondAction;
        this.third = thirdAction;
        this.fourth = fourthAction;
        this.fifth = modifier;
    }

    /**
     * Kind 7, handled by the default branch; textStyle goes to third and lifecycleOwner to fourth,
     * with the modifier in fifth.
     */
    public SwitchLambda(String title, tabs.AppsTab appsTab, androidx.compose.ui.Modifier modifier, TextStyle textStyle, LifecycleOwner lifecycleOwner, int flags) {
        this.kind = 7;
        this.first = title;
        this.second = appsTab;
        this.fifth = modifier;
        this.third = textStyle;
        this.fourth = lifecycleOwner;
    }

    /**
     * Kind 6; note the key goes to first and scopeOwner to second, and firstHandler to fifth,
     * secondHandler to fourth.
     */
    public SwitchLambda(jobs.ScopeOwner scopeOwner, String key, kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function1 firstHandler, kotlin.jvm.functions.Function1 secondHandler) {
        this.kind = 6;
        this.second = scopeOwner;
        this.first = key;
        this.third = flow;
        this.fifth = firstHandler;
        this.fourth = secondHandler;
    }

    /**
     * Generic form for kinds 1, 3 and 4; extra lands in fifth and secondaryCallback in fourth,
     * which is why those branches read fifth before fourth.
     */
    public SwitchLambda(Object state, kotlin.Function primaryCallback, kotlin.jvm.functions.Function0 action, Object extra, kotlin.Function secondaryCallback, int flags, int kind) {
        this.kind = kind;
        this.first = state;
        this.second = primaryCallback;
        this.third = action;
        this.fifth = extra;
        this.fourth = secondaryCallback;
    }

    /**
     * Kind 2; the Modifier is kept in fifth and the MutableState in first.
     */
    public SwitchLambda(androidx.compose.ui.Modifier modifier, MutableState mutableState, app.runtime.ComposableLambda composableLambda, content.CompositionState compositionState, kotlin.jvm.functions.Function0 onClick) {
        this.kind = 2;
        this.fifth = modifier;
        this.first = mutableState;
        this.second = composableLambda;
        this.third = compositionState;
        this.fourth = onClick;
    }

    /**
     * Kind 0; label is stored in second and statusPalette in third, the reverse of parameter
     * order.
     */
    public SwitchLambda(String text, app.style.StatusPalette statusPalette, String label, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.painter.Painter painter, int flags) {
        this.kind = 0;
        this.first = text;
        this.third = statusPalette;
        this.second = label;
        this.fifth = modifier;
        this.fourth = painter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.first;
                app.style.StatusPalette statusPalette = (app.style.StatusPalette) this.third;
                String label = (String) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fifth;
                androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The changed mask is the fixed value 385 run through updateChangedFlags, not one
                // derived from the Integer argument.
                SettingsComponents.Tag(text, statusPalette, label, modifier, painter, composer, app.runtime2.Composables.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 1: {
                VmApp app = (VmApp) this.first;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) this.fifth;
                kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) this.fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Each action is wrapped by ya.a_2.of before the call; the third action is the
                // constructor's extra argument, the fourth its secondaryCallback.
                AppListKt.AppActionsSheet(app, ya.a_2.of(firstAction), ya.a_2.of(secondAction), ya.a_2.of(thirdAction), ya.a_2.of(fourthAction), (v0.f0_2) composer, v0.p_2.L(1));
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fifth;
                MutableState mutableState = (MutableState) this.first;
                app.runtime.ComposableLambda composableLambda = (app.runtime.ComposableLambda) this.second;
                content.CompositionState compositionState = (content.CompositionState) this.third;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.fourth;
                Composer composer = (Composer) p1;
                // Unlike most branches, this one reads the Integer as the caller's changed mask.
                int intValue = ((Integer) p2).intValue();
                // With mask 3 the second argument is true; with mask 2 it is false, letting
                // shouldExecute decide whether to skip.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // The callback is built only when the remembered slot is empty, so later
                    // passes reuse the same StateSetterConsumer instead of creating a new one.
                    if (remembered == app.runtime2.ComposerEmpty2.Empty) {
                        remembered = new StateSetterConsumer(mutableState, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    androidx.compose.ui.Modifier callbackModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (kotlin.jvm.functions.Function1) remembered);
                    MeasurePolicy boxMeasure = foundation.Boxes.measurePolicy(ui.Alignments.DEFAULT, true);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ui.ModifierComposer.materialize(callbackModifier, composer);
                    node.ComposeNodeCompanion.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = node.ComposeNodeSetters.factory;
                    // A new node is created on the first insertion; otherwise the existing node at
                    // this position is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are applied in a fixed order: measure policy, local map, key
                    // hash, then init, and only after that the materialized modifier.
                    app.runtime2.Composables.set(boxMeasure, composer, node.ComposeNodeSetters.setMeasurePolicy);
                    app.runtime2.Composables.set(localMap, composer, node.ComposeNodeSetters.setLocalMap);
                    app.runtime2.Composables.set(keyHash, composer, node.ComposeNodeSetters.setKeyHash);
                    app.runtime2.Composables.init(composer, node.ComposeNodeSetters.initNode);
                    app.runtime2.Composables.set(materialized, composer, node.ComposeNodeSetters.setModifier);
                    // Children are emitted inside the node before end closes it: first the lambda,
                    // then the state's render with onClick.
                    composableLambda.invoke(composer, 0);
                    compositionState.render(onClick, composer, 6);
                    composer.end(true);
                } else {
                    // When execution is not needed the whole group, node included, is skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                app.vmdetail.DetailActionSpec detailActionSpec = (app.vmdetail.DetailActionSpec) this.first;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) this.fifth;
                kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) this.fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The same four-action wrapping as kind 1, with the third action read from fifth.
                DetailActions.detailActions(detailActionSpec, ya.a_2.of(firstAction), ya.a_2.of(secondAction), ya.a_2.of(thirdAction), ya.a_2.of(fourthAction), (v0.f0_2) composer, app.runtime2.Composables.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                VmListUiState vmListUiState = (VmListUiState) this.first;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                // The home state is the generic constructor's extra argument, stored in fifth.
                app.jaltalor.HomeJaltaLorUiState homeJaltaLorUiState = (app.jaltalor.HomeJaltaLorUiState) this.fifth;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                app.vmlist.VmListHomeKt.VmListContent(vmListUiState, firstCallback, action, homeJaltaLorUiState, secondCallback, composer, app.runtime2.Composables.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.first;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) this.fourth;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Uses the fixed mask 24577 through updateChangedFlags regardless of the Integer
                // argument.
                VmGridComposables.EmptyState(firstAction, secondAction, thirdAction, fourthAction, modifier, composer, app.runtime2.Composables.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
            case 6: {
                jobs.ScopeOwner scopeOwner = (jobs.ScopeOwner) this.second;
                String key = (String) this.first;
                kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) this.third;
                kotlin.jvm.functions.Function1 firstHandler = (kotlin.jvm.functions.Function1) this.fifth;
                kotlin.jvm.functions.Function1 secondHandler = (kotlin.jvm.functions.Function1) this.fourth;
                // The key passed in is not read; only the one captured at construction is used.
                String unusedKey = (String) p1;
                app.vm.JobHolder jobHolder = (app.vm.JobHolder) p2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unusedKey, "<unused var>");
                // an existing holder is reused while its job is still active
                if (jobHolder != null) {
                    Job job = jobHolder.job;
                    if (job == null) {
                        // A holder whose job was never assigned causes an exception here instead
                        // of a new launch.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("job");
                        throw null;
                    }
                    if (job.isActive()) {
                        return jobHolder;
                    }
                }
                // Reached when no holder was given or its job is no longer active, for example
                // completed or cancelled.
                app.vm.JobHolder newHolder = new app.vm.JobHolder(qb.l_2.b(64, 4, null));
                // The job is launched in the owner's scope and assigned after the holder exists,
                // since the continuation is given the holder itself along with the flow, key and
                // both handlers.
                newHolder.job = BuildersKt.launch(scopeOwner.scope, null, null, new ActionContinuation(flow, scopeOwner, key, newHolder, firstHandler, secondHandler, null), 3);
                return newHolder;
            }
            default: {
                String title = (String) this.first;
                tabs.AppsTab appsTab = (tabs.AppsTab) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fifth;
                TextStyle textStyle = (TextStyle) this.third;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The default branch serves kind 7 and any kind not listed above.
                screens.AppsTab.Content(title, appsTab, modifier, textStyle, lifecycleOwner, composer, app.runtime2.Composables.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
