package app.vm2;

/** The kotlin.ranges.RangesKt holder of the release build (z6.x1_2) under the name these callers import. */
public final class x1_2 extends z6.x1_2 {
    private x1_2() {}

    /** An app function the release build merged into this holder: the install phase of a running task (ProgressKt.phaseOf). */
    public static app.vm.model.InstallPhase b0(app.vm.model.RunningProgress progress) {
        return app.util.ProgressKt.phaseOf(progress);
    }
}
