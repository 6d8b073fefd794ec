package app.backup;

/**
 * What the picked backup's resolve step (RestoreViewModel.resolvePickedFile) keeps of the screen's state across its
 * suspension (BackupContinuation.stateHolder); nothing reads it back.
 */
public interface ActionBuffer {
}
