package app.screens;

import androidx.compose.runtime.Composer;
import app.gallarel.NavigationUiParts;
import app.navkeys.InputUiState;
import app.vm.model.NavigationKeys;
import kotlin.Unit;

/** Kind 9: the body of NavigationUi.NavigationBarOverlay's entry (NavigationUiParts.NavigationOverlayBody). */
public final class NavigationOverlayContent implements ya.f_2 {
    private final boolean showNavSide;
    private final NavigationKeys navigationKeys;
    private final InputUiState inputState;
    private final int kind;

    public NavigationOverlayContent(boolean showNavSide, NavigationKeys navigationKeys, InputUiState inputState, int kind) {
        this.showNavSide = showNavSide;
        this.navigationKeys = navigationKeys;
        this.inputState = inputState;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        NavigationUiParts.NavigationOverlayBody(showNavSide, navigationKeys, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
