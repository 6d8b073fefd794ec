/*
 * Supplies default or initial values by index wherever a zero-argument factory is expected. The
 * values include new mutable states seeded with null, false, 0 or "OVERVIEW", a millisecond time
 * reading, Handlers, an interaction source, a ScrollState at 0, DefaultIndication,
 * CurrentTimeSupplier, Unit or null. Each branch that constructs an object builds a fresh one per
 * call, so repeated calls do not share those objects. Index 20 throws instead of returning a
 * value.
 */
package galronix.ui;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.List;

import kotlin.Unit;
import compositionlocals.LocalHolder;
import compositionlocals.LocalRegistry;
import foundation.DefaultIndication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import app.runtime2.Composables;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import selection.SelectionLocals;
import textui.TextDefaults;
import androidx.compose.ui.text.TextStyle;
import app.vmdetail.CurrentTimeSupplier;
import vmui.VmLocals;

public final class DefaultLocalsProvider implements ya.a_2 {
    /**
     * Fixed at construction; chooses the branch that invoke takes.
     */
    public final int index;

    public DefaultLocalsProvider(int i) {
        this.index = i;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.a_2 call it. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                return Composables.mutableStateOf(null);
            case 1:
                return Composables.mutableStateOf(null);
            case 2:
                // Uses an int-specialized state holding 0, unlike case 17, which boxes 0 in a
                // general state.
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 3:
                {
                    List items = GalroNixScreensKt.defaultItems;
                    return unit;
                }
            case 4:
                return Composables.mutableStateOf(Boolean.FALSE);
            case 5:
                // System.nanoTime divided by 1,000,000 gives milliseconds from an arbitrary
                // monotonic origin, not wall-clock time: 5,000,000,000 ns gives 5000.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 6:
                return Long.valueOf(System.nanoTime() / 1000000);
            case 7:
                return Composables.mutableStateOf(null);
            case 8:
                {
                    // Returns null as the default value; reading the local here does not change
                    // the result.
                    StaticProvidableCompositionLocal local = LocalHolder.local;
                    return null;
                }
            case 9:
                {
                    StaticProvidableCompositionLocal local = LocalRegistry.local;
                    return null;
                }
            case 10:
                return unit;
            case 11:
                return Composables.mutableStateOf(Boolean.FALSE);
            case 12:
                return Composables.mutableStateOf(Boolean.FALSE);
            case 13:
                return Composables.mutableStateOf(Boolean.FALSE);
            case 14:
                return Composables.mutableStateOf(Boolean.FALSE);
            case 15:
                return Composables.mutableStateOf(Boolean.FALSE);
            case 16:
                {
                    DynamicProvidableCompositionLocal local = SelectionLocals.local;
                    return null;
                }
            case 17:
                return Composables.mutableStateOf(0);
            case 18:
                return Composables.mutableStateOf(Boolean.FALSE);
            case 19:
                return Composables.mutableStateOf(Boolean.FALSE);
            case 20:
                // Reaching this branch is an error: the lifecycle owner has to be provided by an
                // enclosing composition.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 21:
                // Posts work to the main thread.
                return new Handler(Looper.getMainLooper());
            case 22:
                // Each call starts a new thread named vm-last-frame and returns a Handler bound to
                // its looper; whoever holds the Handler owns that thread.
                HandlerThread handlerThread = new HandlerThread("vm-last-frame");
                handlerThread.start();
                return new Handler(handlerThread.getLooper());
            case 23:
                {
                    TextStyle style = TextDefaults.style;
                    return unit;
                }
            case 24:
                {
                    StaticProvidableCompositionLocal local = VmLocals.local;
                    return null;
                }
            case 25:
                return Composables.mutableStateOf("OVERVIEW");
            case 26:
                return CurrentTimeSupplier.INSTANCE;
            case 27:
                {
                    androidx.compose.runtime.ProvidableCompositionLocal local = IndicationKt.getLocalIndication();
                    return DefaultIndication.INSTANCE;
                }
            case 28:
                return InteractionSourceKt.MutableInteractionSource();
            default:
                // Index 29 and any index outside 0 to 28 return a ScrollState starting at offset
                // 0.
                return new ScrollState(0);
        }
    }
}
