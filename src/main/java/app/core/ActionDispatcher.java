/*
 * Implements one two-argument callback whose action is picked by `kind`, which is fixed at
 * construction, and `n` switches on it. The actions fall into these groups: packing UI state into
 * saveable lists or maps; running a composable with the given composer; setting a native tag
 * through reflection; failing a DataStore update's acknowledgement; handing a crash record to
 * `DraftStore`; mapping a touch event into rotated display space; and folding booleans or
 * coroutine contexts. `put`, `submit` and `deliverFailure` are plain aliases of `n`, so each works
 * only on an instance built with the matching kind. Kind 20 and any other kind without a case fall
 * to the `FieldState` saver in `default`. Apart from the final `kind`, the instance holds no
 * state.
 */
package app.core;

import android.graphics.Matrix;
import android.view.MotionEvent;

import app.coroutines.ActionMapper;
import app.crashreport.DraftStore;
import app.form.FieldState;
import app.mockup.VmHelpers;
import app.sheet.SheetState;
import app.ui.SheetDefaults;
import app.ui.UpdateBandKt;
import app.ui.components.SolvoZaComponentsKt;
import app.vm2.FileHelpers;
import app.solvoza.VmRotationGeometry;
import app.dortario.DisplayBinding;
import activation.ui.ActivationComposables;
import activation.ui.SettingsComponents;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsRecord;
import app.vmcreate.RomPickerUi;

import io.sentry.ndk.NativeScope;

import java.util.Map;
import java.util.concurrent.CancellationException;

public final class ActionDispatcher implements ya.e_2 {
    public final int kind;

    public ActionDispatcher(int i) {
        this.kind = i;
    }

    /**
     * The first argument is not used; this builds the same object as the one-argument constructor.
     */
    public ActionDispatcher(int ignored, int kind) {
        this.kind = kind;
    }

    /** n(key, value) under the name the crash-report start sets the native tags by (kind 2). */
    public final Object put(Object key, Object value) {
        // Meaningful only on a kind-2 instance; under any other kind, `n` casts the two arguments
        // to that kind's types.
        return n(key, value);
    }

    /** n(record, accepted) under the name the crash upload scheduler hands a record to its uploader by (kind 7). */
    public final Object submit(CrashDiagnosticsRecord record, ya.c_2 accepted) {
        // Meaningful only on a kind-7 instance; under any other kind, `n` casts the record and
        // callback to other types.
        return n(record, accepted);
    }

    /** n(event, failure) under the name a failed action queue hands its queued events on by (ComposeLambda kind 1). */
    public final Object deliverFailure(Object event, Throwable failure) {
        return n(event, failure);
    }

    @Override // ya.e_2
    public final Object n(Object obj, Object obj2) {
        // Each case casts `obj` and `obj2` to the types it expects, so arguments that do not match
        // the kind fail with a `ClassCastException`.
        int i = this.kind;
        Map result = null;
        boolean z2 = false;
        kotlin.Unit unit = ka.r_2.a;
        switch (i) {
            case 0: {
                androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) obj;
                // An inventory whose map is empty saves as null rather than as an empty map.
                Map map = ((AppInventory) obj2).c();
                if (!map.isEmpty()) {
                    result = map;
                }
                return result;
            }
            case 1: {
                androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) obj;
                androidx.compose.foundation.pager.PagerState state = (androidx.compose.foundation.pager.PagerState) obj2;
                // Saves three values in order: the current page, the offset fraction passed
                // through `coerceInFloat` with bounds -0.5 and 0.5, and the page count.
                return la.m_2.U(new Object[]{state.getCurrentPage(), FileHelpers.coerceInFloat(state.getCurrentPageOffsetFraction(), -0.5f, 0.5f), state.getPageCount()});
            }
            case 2: {
                String key = (String) obj;
                String value = (String) obj2;
                Object[] args = {key, value};
                za.j_2.g(key, "key");
                za.j_2.g(value, "value");
                try {
                    // Each call builds a fresh `NativeScope` by reflection and invokes
                    // `setTag(key, value)` on it. It returns Unit once the tag is set.
                    Object scope = NativeScope.class.getDeclaredConstructor().newInstance();
                    Class[] typeArray = {String.class, String.class};
                    NativeScope.class.getMethod("setTag", typeArray).invoke(scope, args);
                } catch (ReflectiveOperationException e) {
                    // Reflective failures are rethrown as they are rather than being wrapped.
                    throw sneakyThrow(e);
                }
                return unit;
            }
            case 3: {
                androidx.datastore.core.Message.Update msg = (androidx.datastore.core.Message.Update) obj;
                Throwable th = (Throwable) obj2;
                za.j_2.g(msg, "msg");
                // The acknowledgement is cast to `CompletableDeferred` and completed with the
                // failure, so whoever awaits this update sees it fail.
                kotlinx.coroutines.Job job = msg.getAck();
                Throwable throwable = th;
                // When no cause is passed, a `CancellationException` is used, so the awaiting side
                // still fails instead of hanging.
                if (th == null) {
                    throwable = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                ((kotlinx.coroutines.CompletableDeferred) job).completeExceptionally(throwable);
                return unit;
            }
            case 4: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                SheetDefaults.EmptyPlaceholder(v0.p_2.L(1), composer);
                return unit;
            }
            case 5: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                io.sentry.config.a_2.p(v0.p_2.L(1), composer);
                return unit;
            }
            case 6: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                UpdateBandKt.UpdateBandSpacer(v0.p_2.L(1), composer);
                return unit;
            }
            case 7: {
                CrashDiagnosticsRecord record = (CrashDiagnosticsRecord) obj;
                ya.c_2 accepted = (ya.c_2) obj2;
                za.j_2.g(record, "record");
                za.j_2.g(accepted, "accepted");
                io.sentry.internal.debugmeta.c_2 debugMetaFactory = DraftStore.reportGate;
                // Passes the event's VM id, failure and session id, the record's context, and a
                // `SentryId` built from the short key. The `accepted` callback is wrapped in
                // `ActionMapper` kind 2.
                DraftStore.captureFailure(record.getEvent().getVmId(), record.getEvent().getFailure(), record.getContext(), record.getEvent().getSessionId(), new io.sentry.protocol.SentryId(record.getShortKey()), new ActionMapper(2, accepted));
                return unit;
            }
            case 8: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                SolvoZaComponentsKt.Preview(v0.p_2.L(1), composer);
                return unit;
            }
            case 9: {
                MotionEvent event = (MotionEvent) obj;
                DisplayBinding binding = (DisplayBinding) obj2;
                za.j_2.g(event, "event");
                za.j_2.g(binding, "binding");
                VmRotationGeometry geometry = binding.geometry;
                int sourceWidth = binding.width;
                int sourceHeight = binding.height;
                za.j_2.g(geometry, "<this>");
                Matrix matrix = new Matrix();
                // A zero or negative source size would divide by zero in the matrix, so the code
                // throws `IllegalArgumentException` before any mapping.
                if (sourceWidth <= 0 || sourceHeight <= 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                float width = geometry.width;
                float height = geometry.height;
                int rotation = geometry.rotation;
                // Maps source coordinates into the target space for the given rotation (0, 90, 180, otherwise 270).
                matrix.setValues(rotation != 0
                        ? rotation != 90
                        ? rotation != 180 ? new float[]{0.0F, width / sourceHeight, 0.0F, -height / sourceWidth, 0.0F, height, 0.0F, 0.0F, 1.0F}
                        : new float[]{-width / sourceWidth, 0.0F, width, 0.0F, -height / sourceHeight, height, 0.0F, 0.0F, 1.0F}
                        : new float[]{0.0F, -width / sourceHeight, width, height / sourceWidth, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}
                        : new float[]{width / sourceWidth, 0.0F, 0.0F, 0.0F, height / sourceHeight, 0.0F, 0.0F, 0.0F, 1.0F});
                // The transform is applied to a copy, so the caller's event is left unchanged and
                // the returned event is a new `MotionEvent`.
                MotionEvent transformed = MotionEvent.obtain(event);
                transformed.transform(matrix);
                return transformed;
            }
            case 10: {
                androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) obj;
                androidx.compose.foundation.text.TextFieldScrollerPosition scrollerPosition = (androidx.compose.foundation.text.TextFieldScrollerPosition) obj2;
                // Saves the scroll offset and a flag that is true only for Vertical orientation
                // and false for any other.
                return la.m_2.U(new Object[]{scrollerPosition.getOffset(), scrollerPosition.getOrientation() == androidx.compose.foundation.gestures.Orientation.Vertical ? true : z2});
            }
            case 11: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                ActivationComposables.statusBar(v0.p_2.L(1), composer);
                return unit;
            }
            case 12: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                ActivationComposables.appWindow(v0.p_2.L(1), composer);
                return unit;
            }
            case 13: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                SettingsComponents.Spacer(v0.p_2.L(1), composer);
                return unit;
            }
            case 14: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                // This mockup receives `L(7)` where the neighbouring composable cases pass `L(1)`.
                VmHelpers.drawMockSwitchWifi(v0.p_2.L(7), composer);
                return unit;
            }
            case 15: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                VmHelpers.drawMockupWireless(v0.p_2.L(1), composer);
                return unit;
            }
            case 16: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                VmHelpers.drawNetworkMockup(v0.p_2.L(1), composer);
                return unit;
            }
            case 17: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                VmHelpers.drawPairingMockup(v0.p_2.L(1), composer);
                return unit;
            }
            case 18: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                VmHelpers.drawBuildInfoMockup(v0.p_2.L(1), composer);
                return unit;
            }
            case 19: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                VmHelpers.drawBatteryUsageMockup(v0.p_2.L(1), composer);
                return unit;
            }
            case 21: {
                androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) obj;
                // Identity saver: the value is saved as it is.
                return obj2;
            }
            case 22: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                io.sentry.config.a_2.a(v0.p_2.L(1), composer);
                return unit;
            }
            case 23: {
                androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) obj;
                SheetState sheetState = (SheetState) obj2;
                za.j_2.g(saverScope, "$this$listSaver");
                za.j_2.g(sheetState, "it");
                // Saves the current sheet's enum name followed by `fromSheet`.
                return ErrorHelper.listOf(new Object[]{sheetState.current().name(), sheetState.fromSheet});
            }
            case 24: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                RomPickerUi.recommendedTag(v0.p_2.L(1), composer);
                return unit;
            }
            case 25: {
                ((Boolean) obj).booleanValue();
                Boolean second = (Boolean) obj2;
                second.booleanValue();
                // Keeps the second flag. The first is unboxed only for its cast check, so a null
                // in either place throws.
                return second;
            }
            case 26: {
                Boolean first = (Boolean) obj;
                first.booleanValue();
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                // Keeps the boolean accumulator unchanged whatever context element is passed.
                return first;
            }
            case 27:
                // Kinds 27 and 28 behave the same: the element is added to the context, replacing
                // any element with the same key.
                return ((kotlin.coroutines.CoroutineContext) obj).plus((kotlin.coroutines.CoroutineContext.Element) obj2);
            case 28:
                return ((kotlin.coroutines.CoroutineContext) obj).plus((kotlin.coroutines.CoroutineContext.Element) obj2);
            default: {
                // Also reached by kind 20, by negative kinds and by kinds above 28.
                androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) obj;
                FieldState fieldState = (FieldState) obj2;
                za.j_2.g(saverScope, "$this$listSaver");
                za.j_2.g(fieldState, "it");
                // Saves four values in order: enabled, name, draft, and the current hint text.
                return la.m_2.U(new Object[]{fieldState.isEnabled(), fieldState.getName(), fieldState.getDraft(), (String) fieldState.hint.getValue()});
            }
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is erased at runtime, so the original exception keeps its type and stack
        // trace. The declared `RuntimeException` return only lets callers write `throw
        // sneakyThrow(e)`, and no value is ever returned.
        throw (T) thrown;
    }
}
