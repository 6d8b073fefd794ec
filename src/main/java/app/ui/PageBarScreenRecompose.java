package app.ui;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** The restart of PageBarDefaults.PageBarScreen: it runs again with its arguments. */
public final class PageBarScreenRecompose implements ya.e_2 {
    public final String title;
    public final Modifier modifier;
    public final ya.a_2 onBack;
    public final String backContentDescription;
    public final String actionText;
    public final ya.e_2 onAction;
    public final ya.f_2 leadingContent;
    public final ya.f_2 trailingContent;
    public final ya.e_2 plusJakartaSans;
    public final WindowInsets scrollState;
    public final PageTarget target;
    public final ya.e_2 plusJakartaSans2;
    public final ya.e_2 rowScope;
    public final boolean topVisible;
    public final boolean bottomVisible;
    public final boolean animationsEnabled;
    public final ya.e_2 snackbarHost;
    public final f1.g_2 content;
    public final int changed;
    public final int changed1;
    public final int defaultsMask;

    public PageBarScreenRecompose(String title, Modifier modifier, ya.a_2 onBack, String backContentDescription, String actionText, ya.e_2 onAction, ya.f_2 leadingContent, ya.f_2 trailingContent, ya.e_2 plusJakartaSans, WindowInsets scrollState, PageTarget target, ya.e_2 plusJakartaSans2, ya.e_2 rowScope, boolean topVisible, boolean bottomVisible, boolean animationsEnabled, ya.e_2 snackbarHost, f1.g_2 content, int changed, int changed1, int defaultsMask) {
        this.title = title;
        this.modifier = modifier;
        this.onBack = onBack;
        this.backContentDescription = backContentDescription;
        this.actionText = actionText;
        this.onAction = onAction;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.plusJakartaSans = plusJakartaSans;
        this.scrollState = scrollState;
        this.target = target;
        this.plusJakartaSans2 = plusJakartaSans2;
        this.rowScope = rowScope;
        this.topVisible = topVisible;
        this.bottomVisible = bottomVisible;
        this.animationsEnabled = animationsEnabled;
        this.snackbarHost = snackbarHost;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        PageBarDefaults.PageBarScreen(this.title, this.modifier, this.onBack, this.backContentDescription, this.actionText, this.onAction, this.leadingContent, this.trailingContent, this.plusJakartaSans, this.scrollState, this.target, this.plusJakartaSans2, this.rowScope, this.topVisible, this.bottomVisible, this.animationsEnabled, this.snackbarHost, this.content, (v0.f0_2) composer, v0.p_2.L(this.changed | 1), v0.p_2.L(this.changed1), this.defaultsMask);
        return Unit.INSTANCE;
    }
}
