// Stand-in for the release build's scrolling layout modifier's fields (x1 the scroll state, y1 vertical),
// read only by a dead library-copy kind (app/solvoza/DispatchLambda kind 4); nothing in the program creates it.
package q;

public final class u1_2 {
    public final State x1;
    public final boolean y1;

    public u1_2(State x1, boolean y1) {
        this.x1 = x1;
        this.y1 = y1;
    }

    /** The scroll state: a holds the value in pixels. */
    public static final class State {
        public final Value a = new Value();
    }

    /** A scroll value in pixels; g reads it. */
    public static final class Value {
        int value;

        public int g() {
            return value;
        }
    }
}
