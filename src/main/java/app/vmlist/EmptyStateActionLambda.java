package app.vmlist;

import app.vm.model.SourceEntry;
import app.vm.model.VmSource;

/**
 * The empty VM list's create actions (VmGridComposables.EmptyState), under the name the home builds
 * them by: as {@link SetSourceAction} with the same index, the create screen opens through the home's
 * create handler for the image source of that index (0 the bundled image, 1 a download, 2 a local
 * file, 3 a backup), the route naming the source (VmCreateHandler.setSource).
 */
public final class EmptyStateActionLambda implements ya.a_2 {
    public final ya.c_2 emptyActions;
    public final int index;

    public EmptyStateActionLambda(ya.c_2 emptyActions, int index) {
        this.emptyActions = emptyActions;
        this.index = index;
    }

    @Override
    public final Object a() {
        VmSource source;
        switch (this.index) {
            case 0:
                source = VmSource.BUNDLED;
                break;
            case 1:
                source = VmSource.DOWNLOAD;
                break;
            case 2:
                source = VmSource.LOCAL;
                break;
            default:
                source = VmSource.BACKUP;
                break;
        }
        this.emptyActions.g(new SourceEntry(source.name()));
        return ka.r_2.a;
    }
}
