package app.gartemex;

/**
 * The boot brand label's look as app.core.DispatchLambda holds it: a BootVariant (kind 19 restarts
 * VmBootScreen.BootBrandLabel with the variant it was drawn for). DEFAULT is the install screen's
 * (kind 20), the large variant.
 */
public interface BootPalette {
    BootPalette DEFAULT = BootVariant.LG;
}
