package app.gartemex;

/**
 * The install progress screen's holder object, read before its progress composable is called
 * (app.floatwindow.PanelActionHandler mode 1); it carries no state.
 */
public final class OptionsFlagFile {
    public static final OptionsFlagFile INSTANCE = new OptionsFlagFile();

    private OptionsFlagFile() {
    }
}
