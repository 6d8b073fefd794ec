package app.rom.task;

/** What the density writer runs in (app.cursor.LongPrefSuspend mode 1): the store of the density value. */
public final class ServiceScope {
    public final ScriptProgressDispatcher densityScale;

    public ServiceScope(ScriptProgressDispatcher densityScale) {
        this.densityScale = densityScale;
    }
}
