package upgrade;

import app.vm.model.InstallPhase;

/** The branch of the upgrading banner's icon for each install phase (1 download, 2 verify, 3 install, 4 boot). */
public final class UpgradeIconMappings {
    public static final int[] PHASE_ORDINALS;

    static {
        int[] ordinals = new int[InstallPhase.values().length];
        ordinals[InstallPhase.DOWNLOAD.ordinal()] = 1;
        ordinals[InstallPhase.VERIFY.ordinal()] = 2;
        ordinals[InstallPhase.INSTALL.ordinal()] = 3;
        ordinals[InstallPhase.BOOT.ordinal()] = 4;
        PHASE_ORDINALS = ordinals;
    }

    private UpgradeIconMappings() {
    }
}
