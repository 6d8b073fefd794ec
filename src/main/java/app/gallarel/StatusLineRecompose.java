package app.gallarel;

import androidx.compose.ui.graphics.painter.Painter;

/** The restart of FilesPaneKt.StatusLine, under the name StatusLine gives it (SheetWrapperLambda kind 0 restarts it). */
public final class StatusLineRecompose implements ya.e_2 {
    private final SheetWrapperLambda restart;

    public StatusLineRecompose(Painter icon, boolean highlighted, boolean selected, int changed) {
        this.restart = new SheetWrapperLambda(icon, highlighted, selected, changed);
    }

    @Override
    public Object n(Object composer, Object changed) {
        return restart.n(composer, changed);
    }
}
