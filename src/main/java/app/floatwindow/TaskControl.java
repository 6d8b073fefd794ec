package app.floatwindow;

/**
 * Moves the floating window while it animates: {@link FloatAnimationHolder#applyFrame} hands it the
 * interpolated window position of each frame.
 */
public interface TaskControl {
    void moveTo(int x, int y);
}
