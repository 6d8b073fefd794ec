/*
 * Event carrying a map LoadState for LocationViewModel.onEvent; equality, hash and text depend on
 * state alone, so two events with the same state compare equal.
 */
package app.evnoto;

public final class MapStateChanged implements MapSelection {
    public final LoadState state;

    public MapStateChanged(LoadState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MapStateChanged)) return false;
        MapStateChanged message = (MapStateChanged) other;
        return this.state == message.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "MapStateChanged(state=" + state + ")";
    }
}
