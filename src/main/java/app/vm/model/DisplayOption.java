package app.vm.model;

/** A display option a VM may restrict (GalroNixScreenLambda kind 5 asks for DPI). */
public enum DisplayOption {
    DPI
}
