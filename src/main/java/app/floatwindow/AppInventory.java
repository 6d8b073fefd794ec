package app.floatwindow;

/**
 * The float ball is being dragged: its position in dp (x, y, already less half the ball) and whether
 * it is over the drop zone at the bottom, as the ball's drag handler reports each move.
 */
public final class AppInventory implements ConfigRepository {
    public final int x;
    public final int y;
    public final boolean inDropZone;

    public AppInventory(int x, int y, boolean inDropZone) {
        this.x = x;
        this.y = y;
        this.inDropZone = inDropZone;
    }
}
