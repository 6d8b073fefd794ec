package app.ui.feedback;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function0;

/** ErrorView.ErrorLayout's box content (ErrorLayoutBody.ErrorLayoutContentBody), with what the layout hands it. */
public final class ErrorLayoutContent implements ya.f_2 {
    public final Function0 onAction;
    public final String actionLabel;
    public final boolean compact;
    public final float textSpacing;
    public final long containerColor;
    public final float buttonSize;
    public final long contentColor;
    public final Modifier actionModifier;
    public final String title;
    public final String subtitle;
    public final float tinySpacing;
    public final Painter icon;
    public final long accentColor;

    public ErrorLayoutContent(Function0 onAction, String actionLabel, boolean compact, float textSpacing, long containerColor,
            float buttonSize, long contentColor, Modifier actionModifier, String title, String subtitle, float tinySpacing,
            Painter icon, long accentColor) {
        this.onAction = onAction;
        this.actionLabel = actionLabel;
        this.compact = compact;
        this.textSpacing = textSpacing;
        this.containerColor = containerColor;
        this.buttonSize = buttonSize;
        this.contentColor = contentColor;
        this.actionModifier = actionModifier;
        this.title = title;
        this.subtitle = subtitle;
        this.tinySpacing = tinySpacing;
        this.icon = icon;
        this.accentColor = accentColor;
    }

    @Override
    public Object e(Object boxScope, Object composer, Object changed) {
        ErrorLayoutBody.ErrorLayoutContentBody(onAction, actionLabel, compact, textSpacing, containerColor, buttonSize,
                contentColor, actionModifier, title, subtitle, tinySpacing, icon, accentColor,
                (androidx.compose.runtime.Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
