package app.screen;

/** The screen list's options as DispatchLambda variant 3 holds them: the list's selector (ScreenListKt.ScreenList's weightedSelector). */
public final class ScreenListOptions {
    public final WeightedSelector selector;

    public ScreenListOptions(WeightedSelector selector) {
        this.selector = selector;
    }
}
