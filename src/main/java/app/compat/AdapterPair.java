package app.compat;

/** Two values handed on together: what CommonUtils.createMemoryPolicy builds from a decider and the SDK version info. */
public final class AdapterPair {
    public final Object first;
    public final Object second;

    public AdapterPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
