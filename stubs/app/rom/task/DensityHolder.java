// The release build's form of foundation's scrolling scope as the first-commit scroll copy
// (app.floatwindow.ActionRunner kind 10) reads it: the scrolling logic it dispatches through.
package app.rom.task;

public final class DensityHolder {
    public final DensityScale scale;

    public DensityHolder(DensityScale scale) {
        this.scale = scale;
    }
}
