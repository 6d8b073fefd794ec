/*
 * Turns either a SolvoZaAction or a MotionEvent into calls on a receiver that variant selects.
 * With variant 0 the receiver is a SolvoZaCallbacks, and g dispatches each action by ordinal,
 * either into events sent to its onEvent or into its other callbacks. Any other variant treats the
 * receiver as a SolvoZaSurface and passes each touch event to its session together with isAnalog.
 * Both fields are fixed at construction, and the receiver's type must match the variant or g fails
 * with a ClassCastException.
 */
package app.solvoza;

import android.view.MotionEvent;

import app.ui.components.SolvoZaAction;
import app.dortario.SolvoZaSession;

/**
 * Variant 0 maps screen actions to callbacks, and variant 1 forwards touch events to the session.
 */
public final class ActionHandler implements ya.c_2 {
    /**
     * Selects the branch in g: 0 is action dispatch, and every other value is touch forwarding.
     */
    public final int variant;
    /**
     * Either a SolvoZaCallbacks or a SolvoZaSurface, cast in g according to variant.
     */
    public final Object receiver;
    /**
     * For actions it gates all dispatch; for touches it is passed on unchanged to dispatchTouch.
     */
    public final boolean isAnalog;

    /**
     * Builds the touch-forwarding form, fixing variant at 1.
     */
    public ActionHandler(SolvoZaSurface solvoZaSurface, boolean isAnalog) {
        this.variant = 1;
        this.receiver = solvoZaSurface;
        this.isAnalog = isAnalog;
    }

    /**
     * General form, in which the receiver must fit the variant: a SolvoZaCallbacks for 0,
     * otherwise a SolvoZaSurface.
     */
    public ActionHandler(boolean isAnalog, Object receiver, int variant) {
        this.variant = variant;
        this.isAnalog = isAnalog;
        this.receiver = receiver;
    }

    /**
     * After an action this returns the value in ka.r_2.a. After a touch it returns Boolean.TRUE
     * even when the surface is destroyed or has no session, so the result does not show whether
     * the event was delivered.
     */
    @Override
    public final Object g(Object obj) {
        switch (this.variant) {
            case 0:
                SolvoZaCallbacks solvoZaCallbacks = (SolvoZaCallbacks) this.receiver;
                ya.c_2 onEvent = solvoZaCallbacks.onEvent;
                SolvoZaAction action = (SolvoZaAction) obj;
                za.j_2.g(action, "action");
                // Actions are ignored unless isAnalog is true. Dispatch goes by enum ordinal, so
                // reordering SolvoZaAction changes which branch runs, and an ordinal above 11
                // throws.
                if (this.isAnalog) {
                    int ordinal = action.ordinal();
                    ClearAction clearAction = ClearAction.INSTANCE;
                    switch (ordinal) {
                        // Back runs onBack directly, without sending ClearAction first as cases 5
                        // to 8 do.
                        case 0:
                            solvoZaCallbacks.onBack.a();
                            break;
                        case 1:
                            // Actions in this branch must carry a code; a null code throws
                            // IllegalArgumentException before anything is sent.
                            Number code = action.getCode();
                            if (code == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            onEvent.g(new PressKey(code.intValue()));
                            break;
                        case 2:
                            // ClearAction goes out before the key press, so onEvent receives them
                            // in that order.
                            onEvent.g(clearAction);
                            Number code2 = action.getCode();
                            if (code2 == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            onEvent.g(new PressKey(code2.intValue()));
                            break;
                        case 3:
                            onEvent.g(FullscreenToggle.INSTANCE);
                            break;
                        case 4:
                            // Sends ClearAction, then calls onEnterPip and maps the
                            // TextInputResult ordinal it returns: 0 sends nothing more, 1 sends
                            // CatalogLookupState, 2 sends DownloadFailed, 3 sends
                            // DownloadCancelledException, and any other value throws bh.r_2.
                            onEvent.g(clearAction);
                            int ordinal2 = ((TextInputResult) solvoZaCallbacks.onEnterPip.a()).ordinal();
                            if (ordinal2 == 0) {
                                break;
                            } else {
                                if (ordinal2 != 1) {
                                    if (ordinal2 != 2) {
                                        if (ordinal2 != 3) {
                                            throw new bh.r_2(0);
                                        }
                                        onEvent.g(DownloadCancelledException.INSTANCE);
                                        break;
                                    } else {
                                        onEvent.g(DownloadFailed.INSTANCE);
                                        break;
                                    }
                                } else {
                                    onEvent.g(CatalogLookupState.INSTANCE);
                                    break;
                                }
                            }
                        case 5:
                            // Cases 5 to 8 share one pattern: ClearAction is sent first, then the
                            // matching callback runs.
                            ya.a_2 onEnterFloat = solvoZaCallbacks.onEnterFloat;
                            onEvent.g(clearAction);
                            onEnterFloat.a();
                            break;
                        case 6:
                            ya.a_2 onOpenApps = solvoZaCallbacks.onOpenApps;
                            onEvent.g(clearAction);
                            onOpenApps.a();
                            break;
                        case 7:
                            ya.a_2 onOpenFiles = solvoZaCallbacks.onOpenFiles;
                            onEvent.g(clearAction);
                            onOpenFiles.a();
                            break;
                        case 8:
                            ya.a_2 onOpenTasks = solvoZaCallbacks.onOpenTasks;
                            onEvent.g(clearAction);
                            onOpenTasks.a();
                            break;
                        case 9:
                            onEvent.g(SdCardAction.INSTANCE);
                            break;
                        // Volume steps are fixed at 10 in each direction: case 10 sends -10 and
                        // case 11 sends +10.
                        case 10:
                            onEvent.g(new VolumeStep(-10));
                            break;
                        case 11:
                            onEvent.g(new VolumeStep(10));
                            break;
                        default:
                            throw new bh.r_2(0);
                    }
                }
                return ka.r_2.a;
            // Every variant other than 0 lands here, so the receiver must be a SolvoZaSurface.
            default:
                SolvoZaSurface solvoZaSurface = (SolvoZaSurface) this.receiver;
                MotionEvent event = (MotionEvent) obj;
                za.j_2.g(event, "event");
                // getClass throws NullPointerException on a null receiver before any of its fields
                // are read.
                solvoZaSurface.getClass();
                // Touches that arrive after destruction, or before a session exists, are dropped
                // without error.
                if (!solvoZaSurface.destroyed) {
                    SolvoZaSession solvoZaSession = solvoZaSurface.session;
                    if (solvoZaSession != null) {
                        solvoZaSession.dispatchTouch(event, this.isAnalog);
                    }
                }
                return Boolean.TRUE;
        }
    }
}
