package synotix;

/**
 * The value StepDispatcher's step 25 hands its callback. No screen builds that step, so what it
 * stands for is not known: a plain singleton that no event handler matches.
 */
public final class DIYDeviceAvail {
    public static final DIYDeviceAvail INSTANCE = new DIYDeviceAvail();

    private DIYDeviceAvail() {
    }
}
