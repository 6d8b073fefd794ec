package app.plugin;

/** The dialog of the plugins screen while a plugin is worked on (downloading, installing, working). */
public interface DialogState {
}
