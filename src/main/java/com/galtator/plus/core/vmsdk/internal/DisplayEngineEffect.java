/*
 * Coroutine body for two display-engine operations, chosen by $id: 0 changes an audio level
 * through an engine client, and any other value detaches a window or surface. The caller builds
 * one with a VmEngineFacade and two ints. Then n, or q followed by t, makes a fresh copy bound to
 * the given scope and runs its body once. Most failures are only logged under the VmDisplayEngine
 * tag. On the window-1 path, only connection and dead-binder exceptions are caught.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.os.DeadObjectException;

import com.galtator.core.IVMOSEngine;
import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOS;
import com.galtator.sdk.VMOSEngineClient;

import java.net.ConnectException;

public final class DisplayEngineEffect extends qa.i_2 implements ya.e_2 {
    /**
     * Picks the body in q, n and t. The (facade, int, int) constructor gives 0 (volume) and the
     * (int, int, facade) one gives 1 (detach); both store the first int in windowId and the second
     * in vmId.
     */
    public final int $id;
    public Object L$0;
    public final VmEngineFacade this$0;
    public final int vmId;
    public final int windowId;

    public DisplayEngineEffect(int i, int i2, VmEngineFacade vmEngineFacade, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$id = 1;
        this.windowId = i;
        this.vmId = i2;
        this.this$0 = vmEngineFacade;
    }

    public DisplayEngineEffect(VmEngineFacade vmEngineFacade, int i, int i2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$id = 0;
        this.this$0 = vmEngineFacade;
        this.windowId = i;
        this.vmId = i2;
    }

    /**
     * Builds a new instance with the same $id, facade and ints, using the constructor that matches
     * $id so each int stays in its field, and stores obj in L$0 for t to read as the scope.
     */
    @Override
    public final kotlin.coroutines.Continuation q(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.$id) {
            case 0:
                DisplayEngineEffect displayEngineEffect = new DisplayEngineEffect(this.this$0, this.windowId, this.vmId, continuation);
                displayEngineEffect.L$0 = obj;
                return displayEngineEffect;
            default:
                DisplayEngineEffect displayEngineEffect2 = new DisplayEngineEffect(this.windowId, this.vmId, this.this$0, continuation);
                displayEngineEffect2.L$0 = obj;
                return displayEngineEffect2;
        }
    }

    /**
     * Entry point taking a scope and a continuation: it makes a bound copy through q, runs its
     * body with Unit as the resume value and returns Unit whatever t produced.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                DisplayEngineEffect displayEngineEffect = (DisplayEngineEffect) q((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ka.r_2.a;
                displayEngineEffect.t(unit);
                return unit;
            default:
                DisplayEngineEffect displayEngineEffect2 = (DisplayEngineEffect) q((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit2 = ka.r_2.a;
                displayEngineEffect2.t(unit2);
                return unit2;
        }
    }

    @Override
    public final Object t(Object obj) {
        Object failure;
        switch (this.$id) {
            case 0: {
                kotlin.Unit unit = ka.r_2.a;
                a9.b_2.F(obj);
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                int i = this.windowId;
                int i2 = this.vmId;
                try {
                    // In this branch the value in windowId selects the engine client and the value
                    // in vmId feeds the level; with no client, nothing is adjusted and the outcome
                    // is null.
                    VMOSEngineClient vMOSEngineClient = VmEngineFacade.findEngineClientOrNull(i);
                    if (vMOSEngineClient != null) {
                        vMOSEngineClient.adjustVolume(3, z6.x1_2.H(i2, 0, 100));
                        failure = unit;
                    } else {
                        failure = null;
                    }
                } catch (Throwable th) {
                    failure = a9.b_2.h(th);
                }
                // Any Throwable from the lookup or the call was caught above and wrapped by
                // a9.b_2.h. ka.l_2.a draws a Throwable from the outcome, and only a non-null one
                // is logged; the method returns Unit either way.
                Throwable exceptionOrNull = ka.l_2.a(failure);
                if (exceptionOrNull != null) {
                    VMOSLogger.et("VmDisplayEngine", "adjust volume failed", exceptionOrNull);
                }
                return unit;
            }
            default: {
                VmEngineFacade displayEngine2 = this.this$0;
                a9.b_2.F(obj);
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.L$0;
                Object obj2 = null;
                int i3 = this.windowId;
                int i4 = this.vmId;
                // windowId 1 takes its own path: the engine is resolved through the facade's
                // engineHolder and told to remove window 1, rather than removing a surface from
                // the client.
                if (i3 == 1) {
                    VMOSEngineClient findEngineClient = VMOS.get().findEngineClient(i4);
                    if (findEngineClient != null) {
                        try {
                            if (false) {
                                throw (ConnectException) null;
                            }
                            if (false) {
                                throw (DeadObjectException) null;
                            }
                            // Exceptions from engineHolder.resolver.g or removeWindow other than
                            // the two caught below leave this coroutine unhandled.
                            VmSdkCommandRunner engineHolder = displayEngine2.engineHolder;
                            ((IVMOSEngine) engineHolder.resolver.g(findEngineClient)).removeWindow(1);
                        } catch (ConnectException e) {
                            VMOSLogger.dt("VmDisplayEngine", "float detach skipped, engine disconnected vmId=%s", new Integer(i4), e);
                        } catch (DeadObjectException e2) {
                            VMOSLogger.dt("VmDisplayEngine", "float detach skipped, engine binder dead vmId=%s", new Integer(i4), e2);
                        }
                    }
                } else {
                    // Every other window id removes the surface with that id from the client found
                    // by vmId. Any Throwable is caught, wrapped and logged with both ids.
                    try {
                        VMOSEngineClient findEngineClient2 = VmEngineFacade.findEngineClientOrNull(i4);
                        if (findEngineClient2 != null) {
                            findEngineClient2.removeSurface(i3);
                            obj2 = ka.r_2.a;
                        }
                        failure = obj2;
                    } catch (Throwable th2) {
                        failure = a9.b_2.h(th2);
                    }
                    Throwable exceptionOrNull2 = ka.l_2.a(failure);
                    if (exceptionOrNull2 != null) {
                        VMOSLogger.et("VmDisplayEngine", "detach surface failed vmId=%s window=%s", new Integer(i4), new Integer(i3), exceptionOrNull2);
                    }
                }
                return ka.r_2.a;
            }
        }
    }
}
