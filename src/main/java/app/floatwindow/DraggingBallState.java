/*
 * An immutable DragState snapshot of the ball's position and of whether it is in the drop zone.
 * Value equality makes a snapshot with the same three values compare equal to an earlier one.
 */
package app.floatwindow;

/**
 * State: DraggingBall
 * - User is dragging the floating ball.
 */
public final class DraggingBallState implements DragState {

    public final int posX;
    public final int posY;
    /** True while the ball is in the drop zone. */
    public final boolean inDropZone;

    public DraggingBallState(int posX, int posY, boolean inDropZone) {
        this.posX = posX;
        this.posY = posY;
        this.inDropZone = inDropZone;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DraggingBallState)) return false;
        DraggingBallState that = (DraggingBallState) other;
        if (posX != that.posX) return false;
        if (posY != that.posY) return false;
        return inDropZone == that.inDropZone;
    }

    @Override
    public final int hashCode() {
        // Example: x 1, y 2 and inDropZone true give 1, then 31*1+2 = 33, then 31*33 + 1231 =
        // 2254, since Boolean.hashCode(true) is 1231.
        int result = Integer.hashCode(posX);
        result = 31 * result + posY;
        result = 31 * result + Boolean.hashCode(inDropZone);
        return result;
    }

    @Override
    public final String toString() {
        return "DraggingBall(x=" + posX + ", y=" + posY + ", inDropZone=" + inDropZone + ")";
    }
}
