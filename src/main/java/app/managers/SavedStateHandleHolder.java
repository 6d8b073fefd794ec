package app.managers;

/**
 * The activity-retained holder of the view-model creation extras (the part Hilt's
 * SavedStateHandleHolder plays; its constructor is not open to the app): the activity hands it
 * its default creation extras while it is invalid, and clears them when it is destroyed.
 */
public final class SavedStateHandleHolder {
    /** The creation extras the activity handed over, or null before it did (and after destroy). */
    public Object extras;

    public boolean isInvalid() {
        return extras == null;
    }
}
