/*
 * Coroutine body that tidies the detail page after the bottom sheet changes. It hides the sheet
 * state when sheetVisible is false and moves the selected tab back to overview when asked. n
 * builds a fresh copy through q with the given completion and runs it at once through t, so each
 * launch works on its own instance holding the captured values.
 */
package app.vmdetail;

import app.sheet.Presentation;
import app.sheet.SheetState;

/** 收起底部面板，并在需要时把选中页签切回概览。 */
public final class OverviewTabCoroutine extends qa.i_2 implements ya.e_2 {
    public final boolean sheetVisible;
    public final SheetState sheetState;
    public final boolean resetTab;
    public final DetailTab currentTab;
    public final androidx.compose.runtime.MutableState selectedTab;

    public OverviewTabCoroutine(boolean sheetVisible, SheetState sheetState, boolean resetTab, DetailTab currentTab,
            androidx.compose.runtime.MutableState selectedTab, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.sheetVisible = sheetVisible;
        this.sheetState = sheetState;
        this.resetTab = resetTab;
        this.currentTab = currentTab;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object n(Object o, Object o1) {
        OverviewTabCoroutine coroutine = (OverviewTabCoroutine) q((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = ka.r_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object o, kotlin.coroutines.Continuation completion) {
        DetailTab currentTab = this.currentTab;
        androidx.compose.runtime.MutableState selectedTab = this.selectedTab;
        return new OverviewTabCoroutine(sheetVisible, sheetState, resetTab, currentTab, selectedTab, completion);
    }

    @Override
    public final Object t(Object o) {
        a9.b_2.F(o);
        if (!sheetVisible) {
            Presentation hidden = Presentation.Hidden;
            SheetState sheetState = this.sheetState;
            sheetState.presentation.setValue(hidden);
            sheetState.fromSheet = false;
        }
        if (resetTab && currentTab != DetailTab.OVERVIEW) {
            // The value written is the string OVERVIEW, not the DetailTab constant. Nothing is
            // written when resetTab is false or currentTab already is OVERVIEW; resetTab true with
            // any other tab switches it.
            selectedTab.setValue("OVERVIEW");
        }
        return ka.r_2.a;
    }
}
