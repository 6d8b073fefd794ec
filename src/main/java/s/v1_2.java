package s;

import androidx.compose.runtime.MutableFloatState;
import app.vmlist.VmListUiState;

/**
 * The home's width-override effect (the release build's lambda under a name of foundation-gestures' package, made by
 * app.vmlist.ScreenContent, keyed on the list's loading, its size and its width): a card width picked in the overlay
 * fits the list and the width it was picked for; when one of them changes, the override goes (0) and the kept column
 * count lays the grid out again. It runs to its end without suspending.
 */
@SuppressWarnings("ClassName")
public final class v1_2 implements ya.e_2 {
    public final VmListUiState state;
    public final float width;
    public final MutableFloatState widthOverride;

    public v1_2(VmListUiState state, float width, MutableFloatState widthOverride, kotlin.coroutines.Continuation completion) {
        this.state = state;
        this.width = width;
        this.widthOverride = widthOverride;
    }

    @Override
    public Object n(Object scope, Object continuation) {
        this.widthOverride.setFloatValue(0.0F);
        return ka.r_2.a;
    }
}
