/*
 * Groups the display screen's event handler and its six no-argument actions into one immutable
 * holder, so they can be handed on together as a single argument.
 */
package app.solvoza;

public final class SolvoZaCallbacks {
    public final ya.c_2 onEvent;
    public final ya.a_2 onEnterPip;
    public final ya.a_2 onEnterFloat;
    public final ya.a_2 onOpenApps;
    public final ya.a_2 onOpenFiles;
    public final ya.a_2 onOpenTasks;
    public final ya.a_2 onBack;

    public SolvoZaCallbacks(ya.c_2 onEvent, ya.a_2 onEnterPip, ya.a_2 onEnterFloat, ya.a_2 onOpenApps, ya.a_2 onOpenFiles, ya.a_2 onOpenTasks, ya.a_2 onBack) {
        // Each argument is handed to za.j_2.g with its own parameter name, and all seven calls run
        // before the first field is assigned.
        za.j_2.g(onEvent, "onEvent");
        za.j_2.g(onEnterPip, "onEnterPip");
        za.j_2.g(onEnterFloat, "onEnterFloat");
        za.j_2.g(onOpenApps, "onOpenApps");
        za.j_2.g(onOpenFiles, "onOpenFiles");
        za.j_2.g(onOpenTasks, "onOpenTasks");
        za.j_2.g(onBack, "onBack");
        this.onEvent = onEvent;
        this.onEnterPip = onEnterPip;
        this.onEnterFloat = onEnterFloat;
        this.onOpenApps = onOpenApps;
        this.onOpenFiles = onOpenFiles;
        this.onOpenTasks = onOpenTasks;
        this.onBack = onBack;
    }
}
