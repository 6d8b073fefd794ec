package app.vmlist;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

/**
 * The home scaffold's content (kind 1): the list's content (HomeContent) with the home's state. A
 * long press on a card focuses its VM (opens its sheet); immersive mode shows one VM a page (the solo
 * pager) with its indicator, whose tap locks immersive mode and long press leaves it; the content
 * reports the page it shows.
 */
public final class HomeScaffoldContent implements kotlin.jvm.functions.Function3 {
    public final VmListUiState state;
    public final MutableFloatState pageIndex;
    public final MutableState immersive;
    public final ya.c_2 onEvent;
    public final app.solvoza.LambdaDispatcher uiActions;
    public final app.boot.VmEnterCallback cardActions;
    public final ya.a_2 onOpenActivation;
    public final app.core.SwitchTask onCreate;
    public final app.boot.VmCreateHandler emptyActions;
    public final ya.c_2 onVmAction;
    public final ya.c_2 onSelect;
    public final ya.c_2 onLaunch;
    public final f1.g_2 brandContent;
    public final MutableState immersiveLocked;
    public final float immersiveProgress;
    public final boolean animationsEnabled;
    public final MutableState createMenuExpanded;
    public final MutableState focusedVmId;
    public final int kind;

    public HomeScaffoldContent(VmListUiState state, MutableFloatState pageIndex, MutableState immersive, ya.c_2 onEvent,
            app.solvoza.LambdaDispatcher uiActions, app.boot.VmEnterCallback cardActions, ya.a_2 onOpenActivation, app.core.SwitchTask onCreate,
            app.boot.VmCreateHandler emptyActions, ya.c_2 onVmAction, ya.c_2 onSelect, ya.c_2 onLaunch, f1.g_2 brandContent,
            MutableState immersiveLocked, float immersiveProgress, boolean animationsEnabled, MutableState createMenuExpanded,
            MutableState focusedVmId, int kind) {
        this.state = state;
        this.pageIndex = pageIndex;
        this.immersive = immersive;
        this.onEvent = onEvent;
        this.uiActions = uiActions;
        this.cardActions = cardActions;
        this.onOpenActivation = onOpenActivation;
        this.onCreate = onCreate;
        this.emptyActions = emptyActions;
        this.onVmAction = onVmAction;
        this.onSelect = onSelect;
        this.onLaunch = onLaunch;
        this.brandContent = brandContent;
        this.immersiveLocked = immersiveLocked;
        this.immersiveProgress = immersiveProgress;
        this.animationsEnabled = animationsEnabled;
        this.createMenuExpanded = createMenuExpanded;
        this.focusedVmId = focusedVmId;
        this.kind = kind;
    }

    /** (the scaffold's padding, the composer, the changed flags) */
    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        boolean solo = Boolean.TRUE.equals(this.immersive.getValue());
        boolean locked = Boolean.TRUE.equals(this.immersiveLocked.getValue());
        ya.c_2 onVmLongClick = vmId -> {
            this.focusedVmId.setValue(vmId);
            return ka.r_2.a;
        };
        ya.a_2 onToggleLock = () -> {
            this.immersiveLocked.setValue(!Boolean.TRUE.equals(this.immersiveLocked.getValue()));
            return ka.r_2.a;
        };
        ya.a_2 onLeaveSolo = () -> {
            this.immersive.setValue(Boolean.FALSE);
            return ka.r_2.a;
        };
        ya.c_2 onContentReady = page -> {
            if (page instanceof Number) {
                this.pageIndex.setFloatValue(((Number) page).floatValue());
            }
            return ka.r_2.a;
        };
        VmListHomeKt.HomeContent(this.state, this.onEvent, this.uiActions, this.cardActions, this.onOpenActivation, this.onCreate,
                this.emptyActions, this.onSelect, onVmLongClick, this.onVmAction, this.brandContent,
                new app.vmlist2.PagerMetrics(app.style.Spacing.contentPadding), solo ? app.vmlist2.PagerMode.SOLO : app.vmlist2.PagerMode.STANDARD,
                this.animationsEnabled, onToggleLock, locked, this.immersiveProgress, onLeaveSolo, solo, onContentReady,
                v0.f0_2.w(composer), 0);
        return ka.r_2.a;
    }
}
