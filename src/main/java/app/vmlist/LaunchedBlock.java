package app.vmlist;

/**
 * The home's flag effects under the name its scaffold content (ScreenContent) makes them by: LoadingToggleJob of the
 * same mode (1: once the grid is no longer one card a row, the immersive mode it allows is left).
 */
public final class LaunchedBlock implements ya.e_2 {
    public final boolean value;
    public final androidx.compose.runtime.MutableState state;
    public final int mode;

    public LaunchedBlock(boolean value, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation completion, int mode) {
        this.value = value;
        this.state = state;
        this.mode = mode;
    }

    @Override
    public Object n(Object scope, Object continuation) {
        return new LoadingToggleJob(this.value, this.state, null, this.mode).n(scope, continuation);
    }
}
