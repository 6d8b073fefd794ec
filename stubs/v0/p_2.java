package v0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Thin library-name class: the Compose runtime's top-level functions that the release build
 * merged into one class (Updater, RecomposeScopeImplKt, SnapshotStateKt, EffectsKt, ComposablesKt,
 * CompositionLocalKt, MonotonicFrameClockKt), with the parameter order of its callers and the dropped
 * constant parameters given back. Each member is one call of the real function.
 */
public class p_2 {
    protected p_2() {
    }

    // Updater is a value class: its functions carry '-' in their JVM names, so they are called by handle.
    private static final MethodHandle SET = find("set-impl", MethodType.methodType(void.class, Composer.class, Object.class, Function2.class));
    private static final MethodHandle RECONCILE = find("reconcile-impl", MethodType.methodType(void.class, Composer.class, Function1.class));

    private static MethodHandle find(String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(Updater.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Updater.set(composer, value, setter); a composition-local map the app holds goes back as the library's own. */
    public static void J(Object value, Composer composer, Object setter) {
        try {
            SET.invokeExact(composer, j1_2.unwrap(value), (Function2) setter);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Updater.reconcile(composer, block) */
    public static void F(Composer composer, Object block) {
        try {
            RECONCILE.invokeExact(composer, (Function1) block);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static int L(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    public static MutableState A(Object value) { return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()); }

    public static MutableState H(Object value, Composer composer) { return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0); }

    public static State o(Object flow, Composer composer) { return SnapshotStateKt.collectAsState((StateFlow) flow, null, composer, 0, 1); }

    public static State s(Object policy, Object calculation) { return SnapshotStateKt.derivedStateOf((SnapshotMutationPolicy) policy, (Function0) calculation); }

    public static State t(Object calculation) { return SnapshotStateKt.derivedStateOf((Function0) calculation); }

    /** produceState; the state it returns is the MutableState it remembers, as the release build holds it */
    public static MutableState D(Object initial, Object key1, Object producer, Composer composer, int changed) {
        return (MutableState) SnapshotStateKt.produceState(initial, key1, (Function2) producer, composer, changed);
    }

    public static MutableState C(Object initial, Object key1, Object key2, Object producer, Composer composer, int changed) {
        return (MutableState) SnapshotStateKt.produceState(initial, key1, key2, (Function2) producer, composer, changed);
    }

    public static void i(Object key1, Composer composer, Object block) { EffectsKt.LaunchedEffect(key1, (Function2) block, composer, 0); }

    public static void h(Object key1, Object key2, Object block, Composer composer) { EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0); }

    public static void g(Object key1, Object key2, Object key3, Object block, Composer composer) { EffectsKt.LaunchedEffect(key1, key2, key3, (Function2) block, composer, 0); }

    public static void j(Object[] keys, Object block, Composer composer) { EffectsKt.LaunchedEffect(keys, (Function2) block, composer, 0); }

    public static void e(Object key1, Object effect, Composer composer) { EffectsKt.DisposableEffect(key1, (Function1) effect, composer, 0); }

    public static void d(Object key1, Object key2, Object effect, Composer composer) { EffectsKt.DisposableEffect(key1, key2, (Function1) effect, composer, 0); }

    public static void c(Object key1, Object key2, Object key3, Object effect, Composer composer) { EffectsKt.DisposableEffect(key1, key2, key3, (Function1) effect, composer, 0); }

    public static void k(Object effect, Composer composer) { EffectsKt.SideEffect((Function0) effect, composer, 0); }

    /** the scope that rememberCoroutineScope() keeps (the caller remembers it) */
    public static CoroutineScope q(Composer composer) { return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer); }

    public static int v(Composer composer) { return ComposablesKt.getCurrentCompositeKeyHash(composer, 0); }

    public static Object E(Composer composer, CompositionLocal local) { return composer.consume(local); }
    /** the same read from a CompositionLocalMap that the code holds */
    public static Object E(androidx.compose.runtime.CompositionLocalMap map, CompositionLocal local) { return map.get(local); }

    public static void a(Object value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue) value, (Function2) content, composer, changed);
    }

    public static void b(ProvidedValue[] values, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) content, composer, changed);
    }

    public static MonotonicFrameClock x(CoroutineContext context) { return MonotonicFrameClockKt.getMonotonicFrameClock(context); }
}
