// Part p24: the release build's form of foundation's ScrollingLogic scroll scope as the first-commit scroll copy
// (app.floatwindow.ComposeLambda kind 17) reads it: the logic its scrolls dispatch through.
package scroll;

import app.rom.task.DensityScale;

public final class ScrollingScope {
    public final DensityScale logic;

    public ScrollingScope(DensityScale logic) {
        this.logic = logic;
    }
}
