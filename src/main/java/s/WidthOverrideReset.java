package s;

import androidx.compose.runtime.MutableFloatState;
import app.vmlist.VmListUiState;

/**
 * The home's width-override effect (made by app.vmlist.ScreenContent,
 * keyed on the list's loading, its size and its width): a card width picked in the overlay
 * fits the list and the width it was picked for; when one of them changes, the override goes (0) and the kept column
 * count lays the grid out again. It runs to its end without suspending.
 */
public final class WidthOverrideReset implements ya.e_2 {
    public final VmListUiState state;
    public final float width;
    public final MutableFloatState widthOverride;

    public WidthOverrideReset(VmListUiState state, float width, MutableFloatState widthOverride, kotlin.coroutines.Continuation completion) {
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
