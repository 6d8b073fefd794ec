package wifi;

/** The Wi-Fi section's message branch for each WifiBlock (1 permission, 2 location off, 3 disconnected, 4 unavailable). */
public final class WifiBlockMappings {
    public static final int[] BLOCK_ORDINALS;

    static {
        int[] ordinals = new int[WifiBlock.values().length];
        ordinals[WifiBlock.PERMISSION.ordinal()] = 1;
        ordinals[WifiBlock.LOCATION_OFF.ordinal()] = 2;
        ordinals[WifiBlock.WIFI_DISCONNECTED.ordinal()] = 3;
        ordinals[WifiBlock.UNAVAILABLE.ordinal()] = 4;
        BLOCK_ORDINALS = ordinals;
    }

    private WifiBlockMappings() {
    }
}
