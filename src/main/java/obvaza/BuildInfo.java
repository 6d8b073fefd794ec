package obvaza;

/**
 * The engine SDK's build version, as the SDK reports it (VMOS.getSDKVersionName/Code); sent with
 * the client metadata and the crash reports.
 */
public final class BuildInfo {
    public static final String versionName = "2.3.0-beta50";
    public static final int versionCode = 23050;

    private BuildInfo() {
    }
}
