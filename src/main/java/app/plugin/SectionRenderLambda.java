/*
 * Two-argument callable that draws PluginDialogs.PluginConfirmDialog for a machine id, a list of
 * rows and three callbacks. flags and the composer it is given are passed through as well.
 */
package app.plugin;

import app.gallarel.PluginDialogs;
import app.session.SessionHandle;
import java.util.ArrayList;

public final class SectionRenderLambda implements ya.e_2 {
    public final int mode;
    public final int vmId;
    public final ArrayList rows;
    public final ya.a_2 onInstall;
    public final ya.a_2 onUninstall;
    public final SessionHandle onToggle;
    public final int flags;

    public SectionRenderLambda(int vmId, ArrayList rows, ya.a_2 onInstall, ya.a_2 onUninstall, SessionHandle onToggle, int flags, int mode) {
        this.mode = mode;
        this.vmId = vmId;
        this.rows = rows;
        this.onInstall = onInstall;
        this.onUninstall = onUninstall;
        this.onToggle = onToggle;
        this.flags = flags;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Mode 1 and every other mode make the same PluginConfirmDialog call with the same
        // arguments.
        switch (this.mode) {
            case 1: {
                // The first argument must be a v0.f0_2. The second is cast to Integer only to
                // check it, so a wrong type throws ClassCastException and a null throws
                // NullPointerException.
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).getClass();
                // flags | 1 forces the lowest bit on before the call to v0.p_2.L; for example,
                // flags 6 becomes 7, and flags 7 stays 7.
                int changed = v0.p_2.L(this.flags | 1);
                PluginDialogs.PluginConfirmDialog(this.vmId, this.rows, this.onInstall, this.onUninstall, this.onToggle, composer, changed);
                return ka.r_2.a;
            } default: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).getClass();
                int changed = v0.p_2.L(this.flags | 1);
                PluginDialogs.PluginConfirmDialog(this.vmId, this.rows, this.onInstall, this.onUninstall, this.onToggle, composer, changed);
                return ka.r_2.a;
            }
        }
    }
}
