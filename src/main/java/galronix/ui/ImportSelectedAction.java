package galronix.ui;

/** Imports the selected host apps into the VM. */
public final class ImportSelectedAction implements AppsAction {
    public static final ImportSelectedAction INSTANCE = new ImportSelectedAction();

    private ImportSelectedAction() {
    }

    @Override
    public String toString() {
        return "ImportSelected";
    }
}
