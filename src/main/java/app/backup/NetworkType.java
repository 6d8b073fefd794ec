package app.backup;

/**
 * The network-choice state of the backup sheet ({@link CreateRestoreState#sheet});
 * {@link #NONE} is the sheet of a fresh state, before any backup files are found.
 */
public final class NetworkType implements BackupSheet {
    public static final NetworkType NONE = new NetworkType();

    private NetworkType() {
    }

    @Override
    public String toString() {
        return "NetworkType.NONE";
    }
}
