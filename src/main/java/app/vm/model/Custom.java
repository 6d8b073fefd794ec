package app.vm.model;

/** The custom screen key (ScreenKeyCustom) under the name the screen settings card compares with. */
public final class Custom {
    public static final ScreenKeyCustom INSTANCE = ScreenKeyCustom.INSTANCE;

    private Custom() {
    }
}
