package app.solvoza;

/** A popup's position on the screen, in pixels; x and y name the same values as posX and posY. */
public final class PositionResult {
    public final int posX;
    public final int posY;
    public final int x;
    public final int y;

    public PositionResult(int posX, int posY) {
        this.posX = posX;
        this.posY = posY;
        this.x = posX;
        this.y = posY;
    }
}
