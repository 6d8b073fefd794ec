package app.update;

/**
 * The update view model's own status: it starts at [a] and goes back to it when an update is put off
 * (UpdateViewModel.recordUpdate). Nothing in the tree reads another value.
 */
public final class MapLocation {
    public static final MapLocation a = new MapLocation();

    private MapLocation() {
    }
}
