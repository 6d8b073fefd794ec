package app.solvoza;

/**
 * The value StepDispatcher's step 0 hands its callback. No screen builds that step, so what it
 * stands for is not known: a plain constant that no event handler matches.
 */
public enum GalroNixSwitchProvider {
    VM_APPS_PAGE
}
