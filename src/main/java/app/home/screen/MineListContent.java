/*
 * Fills the Mine screen's LazyColumn. Invoked with the list content scope, it appends seven items
 * in a fixed order: six wrapped in an f1.g_2 built from a distinct integer constant, then a shared
 * footer slot. The constructor only stores screen state and callbacks, and each item lambda
 * receives just the part it needs. The same onStorageClick and onSettingsClick reach two different
 * sections. g only forwards to invoke, so both entry points build the same content.
 */
package app.home.screen;

import app.activation2.SolvoZaContent2;
import app.boot.DeferredAction;
import galronix.ui.ActionDispatcher;

import za.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every field is final and is read only while invoke builds the items.
 */
public final class MineListContent implements ya.c_2 {
    public final MineUiState state;
    public final Function0 onRefresh;
    public final androidx.compose.runtime.MutableState themeState;
    public final Function0 onAction;
    public final Function1 onDismiss;
    public final boolean isLoading;
    public final boolean showBanner;
    public final Function1 onOpenSettings;
    /**
     * usage, onClearCache, uiConfig and onRetry go only to the SolvoZaContent2 item.
     */
    public final DeferredAction usage;
    public final Function0 onClearCache;
    public final ActionDispatcher uiConfig;
    public final Function1 onRetry;
    public final Function1 onStorageClick;
    public final Function1 onSettingsClick;
    public final Function0 onFloatingBall;
    public final Function1 onPermission;
    public final Function0 onTaskList;

    public MineListContent(MineUiState state, Function0 onRefresh, androidx.compose.runtime.MutableState themeState, Function0 onAction, Function1 onDismiss, boolean isLoading, boolean showBanner, Function1 onOpenSettings, DeferredAction usage, Function0 onClearCache, ActionDispatcher uiConfig, Function1 onRetry, Function1 onStorageClick, Function1 onSettingsClick, Function0 onFloatingBall, Function1 onPermission, Function0 onTaskList) {
        this.state = state;
        this.onRefresh = onRefresh;
        this.themeState = themeState;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.isLoading = isLoading;
        this.showBanner = showBanner;
        this.onOpenSettings = onOpenSettings;
        this.usage = usage;
        this.onClearCache = onClearCache;
        this.uiConfig = uiConfig;
        this.onRetry = onRetry;
        this.onStorageClick = onStorageClick;
        this.onSettingsClick = onSettingsClick;
        this.onFloatingBall = onFloatingBall;
        this.onPermission = onPermission;
        this.onTaskList = onTaskList;
    }

    @Override // ya.c_2: SettingsContent hands this content to ShowSettingsRow as one
    public final Object g(Object scope) {
        return invoke(scope);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        androidx.compose.foundation.lazy.LazyListIntervalContent LazyColumn = (androidx.compose.foundation.lazy.LazyListIntervalContent) scope;
        // A null scope throws here, before any item is added.
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        MineHeaderLambda header = new MineHeaderLambda(1);
        y.g_2.p(LazyColumn, null, new f1.g_2(332146440, header, true), 3);
        // Kind 1 selects the item-level branch, which builds a kind 0 copy of the same lambda as
        // the group's inner content.
        MineTasksGroupLambda tasksGroup = new MineTasksGroupLambda(this.state, this.onRefresh, this.themeState, 1);
        y.g_2.p(LazyColumn, null, new f1.g_2(-661577743, tasksGroup, true), 3);
        // onAction, onDismiss, isLoading, showBanner and onOpenSettings land, in that order, in
        // MineRuntimeSectionLambda's onBackground, onMiscClick, showDebug, showAdvanced and
        // onToggle.
        MineRuntimeSectionLambda runtimeSection = new MineRuntimeSectionLambda(this.onAction, this.state, this.onDismiss, this.isLoading, this.showBanner, this.onOpenSettings, 1);
        y.g_2.p(LazyColumn, null, new f1.g_2(-349471536, runtimeSection, true), 3);
        y.g_2.p(LazyColumn, null, new f1.g_2(-37365329, new SolvoZaContent2(this.state, this.usage, this.onClearCache, this.uiConfig, this.onRetry), true), 3);
        // Here onStorageClick and onSettingsClick go through ya.c_2.of and onFloatingBall through
        // ya.a_2.of, while ProjectSection in the next item gets the first two unwrapped.
        y.g_2.p(LazyColumn, null, new f1.g_2(274740878, new ContactSection(ya.c_2.of(this.onStorageClick), ya.c_2.of(this.onSettingsClick), ya.a_2.of(this.onFloatingBall), 1), true), 3);
        y.g_2.p(LazyColumn, null, new f1.g_2(586847085, new ProjectSection(this.onStorageClick, this.onSettingsClick, this.state, this.onPermission, this.onTaskList, 1), true), 3);
        // The footer reuses the shared MineComposables.slotFooter instance instead of a new f1.g_2
        // wrapper.
        y.g_2.p(LazyColumn, null, MineComposables.slotFooter, 3);
        return Unit.INSTANCE;
    }
}
