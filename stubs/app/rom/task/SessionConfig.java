// Part p24: the release build's form of foundation's scroll animation target as the first-commit scroll copy
// (app.floatwindow.ComposeLambda kind 17) reads it: the direction and the scrolling logic.
package app.rom.task;

public final class SessionConfig {
    public final boolean scrollForward;
    public final DensityScale scrollingLogic;

    public SessionConfig(boolean scrollForward, DensityScale scrollingLogic) {
        this.scrollForward = scrollForward;
        this.scrollingLogic = scrollingLogic;
    }
}
