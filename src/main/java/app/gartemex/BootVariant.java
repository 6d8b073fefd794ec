package app.gartemex;

/** The size of the boot animation: small (a VM list card) or large (the boot and install screens). */
public enum BootVariant implements BootSpinnerState, BootPalette {
    SM(app.style.Dimens.logoSize),
    LG(96f);

    /** The logo's size in dp when the layout does not follow its constraints (see isAdaptive). */
    public final float logoSize;

    BootVariant(float logoSize) {
        this.logoSize = logoSize;
    }

    /**
     * Whether the animation follows the space it is given (the smaller side of its constraints) rather than its
     * logo size: the small variant, which fills a VM list card. (app.activation2.SolvoZaContent2 kinds 8 and 9.)
     */
    public final boolean isAdaptive() {
        return this == SM;
    }

    public final boolean isLarge() {
        return this == LG;
    }
}
