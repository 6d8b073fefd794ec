package app.solvoza;

/**
 * The value StepDispatcher's step 2 hands its callback. No screen builds that step, so what it
 * stands for is not known: a plain singleton that no event handler matches.
 */
public final class DeviceInfoSelection {
    public static final DeviceInfoSelection INSTANCE = new DeviceInfoSelection();

    private DeviceInfoSelection() {
    }
}
