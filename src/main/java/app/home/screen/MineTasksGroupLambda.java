/*
 * Builds the tasks-and-theme group of the Mine list in two stages, chosen by kind. Any kind other
 * than 0 runs as a lazy item: it calls MineUiKt.SettingsGroup with a modifier built from
 * Dimens.spacingMedium and a kind 0 copy of this object. Kind 0 runs with a SettingsGroup receiver
 * and emits two option cards. The tasks card takes its subtitle from state.taskState and calls
 * onTaskClick when clicked. The dark-mode card's click action is remembered over themeState, and
 * its trailing content is ThemeModeLambda kind 0, which shows the current theme label.
 */
package app.home.screen;

import com.galtator.gcb.R;

import app.core.StateSetter;
import app.internal.UiHelpersKt;
import app.permission.CommonKt;
import app.style.Dimens;
import app.vm.model.Failed;
import app.vm.model.VmTask;
import app.vmos.ui.UiHelpers;
import settings.OptionCards;
import io.sentry.config.MineUiKt;

import java.util.ArrayList;

import za.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MineTasksGroupLambda implements Function3 {
    public final int kind;
    public final MineUiState state;
    public final Function0 onTaskClick;
    public final androidx.compose.runtime.MutableState themeState;

    public MineTasksGroupLambda(MineUiState state, Function0 onTaskClick, androidx.compose.runtime.MutableState themeState, int kind) {
        this.kind = kind;
        this.state = state;
        this.onTaskClick = onTaskClick;
        this.themeState = themeState;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object changedFlags) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScope groupScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                    v0.f0_2 composer = (v0.f0_2) value;
                    int intValue = ((Number) changedFlags).intValue();
                    Intrinsics.checkNotNullParameter(groupScope, "$this$SettingsGroup");
                    // Same test as the other three-argument bodies: 16 with composer.B() true
                    // takes composer.T(); 0, 1 or 17 always emit.
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        String stringRes = UiHelpers.getStringRes(R.string.mine_tasks_title, composer);
                        // The subtitle lookup, including the failed-task fallback, sits between
                        // this composer.Z and the composer.p(false) after it.
                        composer.Z(1673094746);
                        MineUiState mineUiState = this.state;
                        // The subtitle from UiHelpersKt.taskSummary is used when it is not null;
                        // only a null result falls back to counting failed tasks.
                        String string = UiHelpersKt.taskSummary(mineUiState.taskState, composer);
                        if (string == null) {
                            // tasks is cast to Iterable and each element to VmTask, so any other
                            // element type throws ClassCastException.
                            Iterable tasks = (Iterable) mineUiState.taskState.tasks;
                            ArrayList<Object> failedTasks = new ArrayList<>();
                            for (Object task : tasks) {
                                // A task counts as failed only when its progress is a Failed
                                // instance; every other progress value is skipped.
                                if (((VmTask) task).progress instanceof Failed) {
                                    failedTasks.add(task);
                                }
                            }
                            int size = failedTasks.size();
                            // With 5 tasks of which 2 are Failed, size is 2 and the plural
                            // resource gets 2 as both quantity and format argument; with none
                            // failed the subtitle stays null instead of reading zero.
                            if (size > 0) {
                                string = UiHelpers.getQuantityStringRes(R.plurals.mine_task_failed_count, size, new Object[]{size}, composer);
                            } else {
                                string = null;
                            }
                        }
                        composer.p(false);
                        composer.Z(-1064993012);
                        androidx.compose.ui.graphics.painter.Painter resIcon = CommonKt.resIcon(R.drawable.core_designsystem_ic_clock, composer, 6);
                        composer.p(false);
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier tag = m2.h0_2.w(modifier, "mine.tasks");
                        Function0 function0 = this.onTaskClick;
                        f1.g_2 composableLambda = MineComposables.slotFirst;
                        // The tasks card's trailing content is the shared
                        // MineComposables.slotFirst.
                        OptionCards.OptionCard(stringRes, tag, string, resIcon, false, function0, composableLambda, 0L, 0L, false, false, null, composer, 1597488, 0, 3968);
                        String stringRes2 = UiHelpers.getStringRes(R.string.mine_dark_mode, composer);
                        composer.Z(1213972978);
                        androidx.compose.ui.graphics.painter.Painter resIcon2 = CommonKt.resIcon(R.drawable.core_designsystem_ic_moon, composer, 6);
                        composer.p(false);
                        androidx.compose.ui.Modifier tag2 = m2.h0_2.w(modifier, "mine.theme");
                        composer.Z(-1888017584);
                        androidx.compose.runtime.MutableState themeState = this.themeState;
                        // A new StateSetter(themeState, 14) is built and passed to composer.k0
                        // only when composer.f(themeState) is true or composer.N() returned
                        // v0.j_2.a; otherwise the object from composer.N() is used as the click
                        // action.
                        boolean changed = composer.f(themeState);
                        Object rememberedValue = composer.N();
                        if (changed || rememberedValue == v0.j_2.a) {
                            rememberedValue = new StateSetter(themeState, 14);
                            composer.k0(rememberedValue);
                        }
                        Function0 onThemeClick = (Function0) rememberedValue;
                        composer.p(false);
                        // The dark-mode card has no subtitle; its current value appears only
                        // through the ThemeModeLambda trailing content.
                        OptionCards.OptionCard(stringRes2, tag2, null, resIcon2, false, onThemeClick, f1.m_2.d(16753212, new ThemeModeLambda(mineUiState, 0), composer), 0L, 0L, false, false, null, composer, 1572912, 0, 3988);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    v0.f0_2 composer = (v0.f0_2) value;
                    int intValue = ((Number) changedFlags).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        androidx.compose.ui.Modifier padding = w.c_2.C(androidx.compose.ui.Modifier.Companion, 0.0F, Dimens.spacingMedium, 0.0F, 0.0F, 13);
                        androidx.compose.runtime.MutableState mutableState = this.themeState;
                        // The inner lambda is rebuilt from this object's fields each time this
                        // branch runs.
                        MineUiKt.SettingsGroup(padding, f1.m_2.d(1839653169, new MineTasksGroupLambda(this.state, this.onTaskClick, mutableState, 0), composer), composer, 48, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
