package app.vm.model;

/** The screen source of a size the user entered, stored as "custom". */
public final class ScreenKeyCustom implements CatalogItem {
    public static final ScreenKeyCustom INSTANCE = new ScreenKeyCustom();

    private ScreenKeyCustom() {
    }

    @Override
    public String toString() {
        return "Custom";
    }
}
