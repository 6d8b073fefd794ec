/*
 * Continuation for RestoreCoordinator.loadBackupFile that keeps the results ref and label across
 * suspensions. t stores the resumed value, sets the sign bit of label and calls loadBackupFile on
 * the owner with this frame.
 */
package app.vm2;

public final class LoadBackupFileFrame extends qa.c_2 {
    public final RestoreCoordinator owner;
    public Object input;
    public int label;
    public kotlin.jvm.internal.Ref.ObjectRef results;

    public LoadBackupFileFrame(RestoreCoordinator restoreCoordinator, qa.c_2 continuation) {
        super(continuation);
        this.owner = restoreCoordinator;
    }


    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return this.owner.loadBackupFile(null, 0, null, this);
    }
}
