package galronix.ui;

/**
 * The value StepDispatcher's step outside 0 to 28 hands its callback. No screen builds that step, so what it
 * stands for is not known: a plain singleton that no event handler matches.
 */
public final class GalroNixDefault {
    public static final GalroNixDefault INSTANCE = new GalroNixDefault();

    private GalroNixDefault() {
    }
}
