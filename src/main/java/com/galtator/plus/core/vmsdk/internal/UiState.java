/*
 * Two coroutine bodies for one VM, picked by which constructor built the instance: variant 0
 * detaches the preview window from the engine, variant 1 reads whether the audio track is muted.
 * Both treat a missing client or an engine error as a quiet outcome, logging it and returning Unit
 * or null rather than throwing, except that cancellation still propagates from the mute read.
 * create rebuilds through the matching constructor, so a copy keeps its variant.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.os.DeadObjectException;

import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOS;
import com.galtator.sdk.VMOSEngineClient;

import java.net.ConnectException;
import java.util.concurrent.CancellationException;

import app.helpers.CommonUtils;
import kotlin.coroutines.Continuation;
import coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class UiState extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed by constructor parameter order: (vmId, engine) gives 0, (engine, vmId) gives 1.
     */
    public final int variant;
    public final VmEngineFacade engine;
    public final int vmId;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new UiState(this.vmId, this.engine, continuation);
            default:
                return new UiState(this.engine, this.vmId, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CommonUtils.unwrapFailure(obj);
                // This branch looks the client up through VMOS.get() directly rather than the
                // facade's clientLookup used by the mute read.
                VMOSEngineClient findEngineClient = VMOS.get().findEngineClient(this.vmId);
                if (findEngineClient == null) {
                    VMOSLogger.dt("VmDisplayEngine", "preview detach skipped, engine client gone vmId=%s", Integer.valueOf(this.vmId));
                } else {
                    try {
                        // The engine call can throw these checked exceptions without declaring them.
                        if (false) {
                            throw (ConnectException) null;
                        }
                        if (false) {
                            throw (DeadObjectException) null;
                        }
                        VmSdkCommandRunner vmSdkCommandRunner = this.engine.engineHolder;
                        // Removes window 2, the preview window; connection loss and a dead binder
                        // are logged at debug level and the detach counts as done.
                        vmSdkCommandRunner.resolver.invoke(findEngineClient).removeWindow(2);
                    } catch (ConnectException e) {
                        VMOSLogger.dt("VmDisplayEngine", "preview detach skipped, engine disconnected vmId=%s", Integer.valueOf(this.vmId), e);
                    } catch (DeadObjectException e2) {
                        VMOSLogger.dt("VmDisplayEngine", "preview detach skipped, engine binder dead vmId=%s", Integer.valueOf(this.vmId), e2);
                    }
                }
                return Unit.INSTANCE;
            default:
                CommonUtils.unwrapFailure(obj);
                // Stays null unless the engine gives a clear answer.
                Boolean muted = null;
                try {
                    VMOSEngineClient client = (VMOSEngineClient) this.engine.clientLookup.invoke(Integer.valueOf(this.vmId));
                    Integer muteState = client != null ? Integer.valueOf(client.getAudioTrackMuteState()) : null;
                    // Mute state 0 maps to FALSE, 1 to TRUE, and any other value or a missing
                    // client leaves null; e.g. a state of 2 returns null.
                    if (muteState == null || muteState.intValue() != 0) {
                        if (muteState != null && muteState.intValue() == 1) {
                            muted = Boolean.TRUE;
                        }
                    } else {
                        muted = Boolean.FALSE;
                    }
                } catch (CancellationException e3) {
                    // Rethrown so coroutine cancellation isn't logged and swallowed like a read
                    // failure.
                    throw e3;
                } catch (Exception e4) {
                    // Any other exception is logged as a warning and the result stays null.
                    VMOSLogger.wt("VmDisplayEngine", "audio mute read failed vmId=%s", Integer.valueOf(this.vmId), e4);
                }
                return muted;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0's body result is discarded and Unit returned; variant 1 returns the Boolean or
        // null from its body.
        switch (this.variant) {
            case 0:
                UiState uiState = (UiState) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                uiState.invokeSuspend(unit);
                return unit;
            default:
                return ((UiState) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public UiState(int i, VmEngineFacade vmEngineFacade, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.vmId = i;
        this.engine = vmEngineFacade;
    }

    public UiState(VmEngineFacade vmEngineFacade, int i, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.engine = vmEngineFacade;
        this.vmId = i;
    }
}
