package ne;

/**
 * The release build's merged small object, picked by kind: 24, the lock object that app.savedstate's
 * SavedStateController keeps (as the saved-state registry keeps one for its providers). It holds nothing else.
 */
public final class KeyedBuffer {
    public final int kind;

    public KeyedBuffer(int kind) {
        this.kind = kind;
    }
}
