package app.floatwindow;

/**
 * The float ball's place, as the overlay host's picture animation reads it: tucked half into its edge (halfHidden),
 * on which side, at which height (top). BallPosition is the one kind.
 */
public abstract class OutputAppender {
    public final boolean halfHidden;
    public final Edge side;
    public final int top;

    protected OutputAppender(boolean halfHidden, Edge side, int top) {
        this.halfHidden = halfHidden;
        this.side = side;
        this.top = top;
    }
}
