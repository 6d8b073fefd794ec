package galronix.ui;

import androidx.compose.ui.Modifier;
import app.velmelin.VelmeLin;
import app.vm.model.VmAppIcon;

/** The restart of AppListKt.AppTile with its arguments, under the name AppTile gives it (InstallRequest restarts it). */
public final class AppTileRestartLambda implements ya.e_2 {
    private final InstallRequest restart;

    public AppTileRestartLambda(String label, String testTag, Modifier modifier, VelmeLin hostIcon, VmAppIcon vmAppIcon, boolean selected, boolean installed, boolean running, boolean dimmed, String subtitle, long metadataVersion, long subtitleColor, int changed, int defaults) {
        this.restart = new InstallRequest(label, testTag, modifier, hostIcon, vmAppIcon, selected, installed, running, dimmed, subtitle, metadataVersion, subtitleColor, changed, defaults);
    }

    @Override
    public Object n(Object composer, Object changed) {
        return restart.n(composer, changed);
    }
}
