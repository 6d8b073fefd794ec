/*
 * When run, sets one VmSource on the held VmCreateHandler, chosen by variant: 0 BUNDLED, 1
 * DOWNLOAD, 2 LOCAL, anything else BACKUP. It then returns ka.r_2.a.
 */
package app.vmlist;

import app.boot.VmCreateHandler;
import app.vm.model.VmSource;

public final class SetSourceAction implements ya.a_2 {
    public final VmCreateHandler sourceHolder;
    public final int variant;

    public SetSourceAction(VmCreateHandler handler, int variant) {
        this.variant = variant;
        this.sourceHolder = handler;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                sourceHolder.setSource(VmSource.BUNDLED);
                break;

            case 1:
                sourceHolder.setSource(VmSource.DOWNLOAD);
                break;

            case 2:
                sourceHolder.setSource(VmSource.LOCAL);
                break;

            // Negative variants and any value above 2 also select BACKUP.
            default:
                sourceHolder.setSource(VmSource.BACKUP);
                break;
        }
        return ka.r_2.a;
    }
}
