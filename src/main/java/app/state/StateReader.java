package app.state;

/** A value read on demand (MultiTask kind 25). */
public interface StateReader {
    Object read();

    /** The Boolean [state] holds (app/common/NavigatorChooser.kt: whether a predictive back is under way). */
    static boolean readBoolean(androidx.compose.runtime.State state) {
        return (Boolean) state.getValue();
    }
}
