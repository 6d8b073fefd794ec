package app.permission2;

public abstract class LocalDefaults {
    /**
     * Built once when the class loads, and shared by every reader.
     */
    public static final v0.m2_2 defaults;

    static {
        defaults = new v0.m2_2(new v0.j0_2(1));
    }
}
