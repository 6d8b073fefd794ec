package app.vmlist;

import app.vm.model.SourceEntry;
import app.vmcreate.RomSource;

/**
 * The empty VM list's create actions (VmGridComposables.EmptyState): each opens the create screen
 * through the home's create handler with the system image source of its [index]: 0 the bundled
 * image, 1 a download, 2 a local file, 3 a backup.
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
        RomSource source;
        switch (this.index) {
            case 0:
                source = RomSource.EMBEDDED;
                break;
            case 1:
                source = RomSource.ONLINE;
                break;
            case 2:
                source = RomSource.LOCAL;
                break;
            default:
                source = RomSource.BACKUP;
                break;
        }
        this.emptyActions.g(new SourceEntry(source.name()));
        return ka.r_2.a;
    }
}
