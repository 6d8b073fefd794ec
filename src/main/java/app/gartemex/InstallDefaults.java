package app.gartemex;

/** The install screen's defaults object; ParamLambda's install-content kind loads it (no member is read). */
public final class InstallDefaults {
    public static final InstallDefaults INSTANCE = new InstallDefaults();

    private InstallDefaults() {
    }
}
