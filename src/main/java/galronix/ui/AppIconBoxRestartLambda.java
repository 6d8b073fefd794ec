package galronix.ui;

import app.velmelin.VelmeLin;
import app.vm.model.VmAppIcon;

/** The restart of AppListKt.AppIconBox with its arguments, under the name AppIconBox gives it (ScreenContentRenderer restarts it). */
public final class AppIconBoxRestartLambda implements ya.e_2 {
    private final ScreenContentRenderer restart;

    public AppIconBoxRestartLambda(String label, boolean selected, boolean running, boolean dimmed, boolean installed, String testTag, VelmeLin hostIcon, VmAppIcon vmAppIcon, GuestAppMetadataState metadataState, int changed, int defaults) {
        this.restart = new ScreenContentRenderer(label, selected, running, dimmed, installed, testTag, hostIcon, vmAppIcon, metadataState, changed, defaults);
    }

    @Override
    public Object n(Object composer, Object changed) {
        return restart.invoke(composer, changed);
    }
}
