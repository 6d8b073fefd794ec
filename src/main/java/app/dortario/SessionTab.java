package app.dortario;

/** The tabs of a running VM's feature sheet: its apps, its files and its tasks. */
public enum SessionTab {
    APPS,
    FILES,
    TASKS
}
