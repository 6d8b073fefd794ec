package app.floatwindow;

/** The float window's menu is open (the menu window shows). */
public final class MapLocation implements DragState {
    public static final MapLocation INSTANCE = new MapLocation();

    private MapLocation() {
    }

    @Override
    public String toString() {
        return "MapLocation";
    }
}
