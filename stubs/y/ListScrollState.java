package y;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * The release build's name of a LazyListState as its scroll position's readers see it
 * (position.index / position.offset): each read hands on to the real state's first visible item.
 */
public final class ListScrollState {
    public final LazyListState state;
    public final Position position;

    public ListScrollState(LazyListState state) {
        this.state = state;
        this.position = new Position(state);
    }

    /** The list's scroll position: the first visible item's index and its scroll offset. */
    public static final class Position {
        public final Value index;
        public final Value offset;

        Position(LazyListState state) {
            index = state::getFirstVisibleItemIndex;
            offset = state::getFirstVisibleItemScrollOffset;
        }
    }

    /** One int read of the state. */
    public interface Value {
        int getInt();
    }
}
