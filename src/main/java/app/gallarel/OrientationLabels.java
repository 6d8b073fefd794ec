package app.gallarel;

import app.vm.model.BackupSpec;

/** The label of a screen orientation, under the name NavigationUi reads it by (ScreenSettingsUtil.getOrientationLabelRes). */
public final class OrientationLabels {
    private OrientationLabels() {
    }

    public static int labelRes(BackupSpec orientation) {
        return ScreenSettingsUtil.getOrientationLabelRes(orientation);
    }
}
