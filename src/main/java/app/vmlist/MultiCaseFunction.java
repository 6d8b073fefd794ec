/*
 * Routes a single argument to one of many small behaviours chosen by caseId. These include
 * completing a deferred or recording a pairing port when a positive integer arrives, forwarding
 * scroll deltas to a lazy list or grid, and capturing layout coordinates. Others fill semantics,
 * store a float, unlock a mutex, look up backup progress or compare catalog entries. Each case
 * casts target and the argument to the types it expects, so the caller must pair the caseId with a
 * matching target; a mismatch fails with ClassCastException on invocation.
 */
package app.vmlist;

import android.os.SystemClock;

import app.mapping.LocationState;

import app.rom.task.ObjectExtKt;

import app.jaltalor.ItemFadeTracker;

import app.screen.SwitchLambda;

import app.vm2.ActivationRepo;

import app.vm.model.BackupState;

import app.vm.model.RomCatalogEntry;

import app.vm.model.RomSummary;

import app.vm.model.VmInstance;

import app.vmlist2.VmCardAction;

import com.galtator.logger.VMOSLogger;

import java.util.concurrent.CancellationException;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Several one-argument lambdas merged into one class; {@link #caseId} selects the body.
 */
public final class MultiCaseFunction
implements ya.c_2 {
    public final int caseId;
    public final Object target;

    public MultiCaseFunction(int caseId, Object object) {
        this.caseId = caseId;
        this.target = object;
    }

    /**
     * Ignores mutexOwner and always selects case 7, so the resulting function only unlocks the
     * mutex.
     */
    public MultiCaseFunction(kotlinx.coroutines.sync.Mutex mutex, Object mutexOwner) {
        this.caseId = 7;
        this.target = mutex;
    }

    @Override
    public final Object g(Object object) {
        return invoke(object);
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            default: {
                // Reached by any caseId without its own branch, such as 2, 3, 4, 8, 10, 13 or
                // anything above 16.
                RomSummary romSummary = (RomSummary) this.target;
                RomCatalogEntry entry = (RomCatalogEntry) object;
                return ObjectExtKt.isNewerEntry(romSummary, entry);
            }
            case 16: {
                kotlinx.coroutines.CompletableDeferred job = (kotlinx.coroutines.CompletableDeferred) this.target;
                Integer value = (Integer) object;
                // Zero and negative values leave the deferred pending, so only a positive value
                // can complete it. Once it has completed, later values do not change the awaited
                // result.
                if (value.intValue() > 0) {
                    job.complete(value);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ActivationRepo activationRepo = (ActivationRepo) this.target;
                Integer port = (Integer) object;
                int portValue = port;
                if (portValue > 0) {
                    VMOSLogger.it("ActivationRepo",
                            org.bouncycastle.jcajce.provider.digest.a_2.j("pairing port discovered early port=",
                                    portValue));
                    // The port and its elapsedRealtime timestamp are written as one Pair while
                    // holding the repo's monitor. A non-positive port is neither logged nor
                    // stored.
                    synchronized (activationRepo) {
                        Long now = SystemClock.elapsedRealtime();
                        activationRepo.pendingPort = new Pair(port, now);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.foundation.lazy.grid.LazyGridState settingsStore = (androidx.compose.foundation.lazy.grid.LazyGridState) this.target;
                // The grid's own scroll delta consumer (its scrollable state): the public dispatchRawDelta.
                return settingsStore.dispatchRawDelta((Float) object);
            }
            case 12: {
                LocationState locationState = (LocationState) this.target;
                androidx.compose.ui.layout.LayoutCoordinates coords = (androidx.compose.ui.layout.LayoutCoordinates) object;
                androidx.compose.ui.layout.LayoutCoordinates parent = coords.getParentLayoutCoordinates();
                // Without parent coordinates, the stored location keeps its previous value.
                if (parent != null) {
                    long position = io.sentry.config.a_2.f0(j2.w_2.k(parent));
                    locationState.location.setValue(new r1.d_2(position));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.target;
                // The list's own scroll delta consumer (its scrollable state): the public dispatchRawDelta.
                return listState.dispatchRawDelta((Float) object);
            }
            case 9: {
                ItemFadeTracker tracker = (ItemFadeTracker) this.target;
                androidx.compose.ui.layout.LayoutCoordinates coords = (androidx.compose.ui.layout.LayoutCoordinates) object;
                // Each call replaces the stored coordinates, so the tracker holds only the latest
                // layout.
                tracker.anchorView = coords;
                return Unit.INSTANCE;
            }
            case 7: {
                kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) this.target;
                Throwable cause = (Throwable) object;
                // The Throwable is ignored, and the mutex is released whatever the cause. The null
                // owner means unlock applies no owner check.
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString) this.target;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) object;
                t2.x_2.j(semanticsScope, text);
                return Unit.INSTANCE;
            }
            case 5: {
                VmCardAction action = (VmCardAction) this.target;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) object;
                t2.x_2.f(semanticsScope, 0);
                // The first helper call runs for every action; the second is added only when the
                // action is disabled.
                if (!action.enabled) {
                    t2.x_2.a(semanticsScope);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.MutableFloatState frameSink = (androidx.compose.runtime.MutableFloatState) this.target;
                float raw = i3.f_2.unbox(object);
                float contentPadding = VmListHomeKt.ContentPadding;
                frameSink.setFloatValue(raw);
                return Unit.INSTANCE;
            }
            case 0: {
                VmListUiState uiState = (VmListUiState) this.target;
                VmInstance vmInstance = (VmInstance) object;
                // The lookup is keyed by the instance's numeric id, not by the instance itself.
                return (BackupState) uiState.provisionProgress.get(vmInstance.id);
            }
        }
    }
}
