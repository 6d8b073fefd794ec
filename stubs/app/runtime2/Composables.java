package app.runtime2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Thin library-name class: the Compose runtime's top-level functions (v0.p_2) under the readable
 * names that part of the app's code uses. Each is the v0.p_2 member of the same function.
 */
public class Composables extends v0.p_2 {
    /** Composer.Companion.Empty */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    protected Composables() {
    }

    // Updater.set(composer, value, setter)
    public static void set(Object value, Composer composer, Object setter) { J(value, composer, setter); }
    public static void setNodeValue(Object value, Composer composer, Object setter) { J(value, composer, setter); }
    public static void setNodeProperty(Object value, Composer composer, Object setter) { J(value, composer, setter); }
    public static void setValue(Object value, Composer composer, Object setter) { J(value, composer, setter); }
    public static void update(Object value, Composer composer, Object setter) { J(value, composer, setter); }
    public static void updateNode(Object value, Composer composer, Object setter) { J(value, composer, setter); }

    /** set the composite key hash, then reconcile the node (the release build's outline of the two) */
    public static void updateKeyHash(Object hash, Composer composer, Object setter, Composer composer2, Object block) { J(hash, composer, setter); F(composer2, block); }
    public static void setKeyHashAndInit(Object hash, Composer composer, Object setter, Composer composer2, Object block) { J(hash, composer, setter); F(composer2, block); }

    // Updater.reconcile(composer, block)
    public static void apply(Composer composer, Object block) { F(composer, block); }
    public static void applyInitializer(Composer composer, Object block) { F(composer, block); }
    public static void assertNode(Composer composer, Object block) { F(composer, block); }
    public static void applyKeyHash(Composer composer, Object block) { F(composer, block); }
    public static void applyNode(Composer composer, Object block) { F(composer, block); }
    public static void applyNodeAction(Composer composer, Object block) { F(composer, block); }
    public static void applyNodeInit(Composer composer, Object block) { F(composer, block); }
    public static void applyNodeUpdate(Composer composer, Object block) { F(composer, block); }
    public static void applyUpdate(Composer composer, Object block) { F(composer, block); }
    public static void init(Composer composer, Object block) { F(composer, block); }
    public static void initNode(Composer composer, Object block) { F(composer, block); }
    public static void invokeCallback(Composer composer, Object block) { F(composer, block); }
    public static void invokeSetter(Composer composer, Object block) { F(composer, block); }
    public static void reconcile(Composer composer, Object block) { F(composer, block); }
    public static void reconcileNode(Composer composer, Object block) { F(composer, block); }
    public static void update(Composer composer, Object block) { F(composer, block); }
    public static void updateKeyHash(Composer composer, Object block) { F(composer, block); }
    public static void updateNode(Composer composer, Object block) { F(composer, block); }

    public static int updateChangedFlags(int flags) { return L(flags); }
    public static int changedFlags(int flags) { return L(flags); }
    public static int updateFlags(int flags) { return L(flags); }

    public static MutableState mutableStateOf(Object value) { return A(value); }
    public static MutableState stateOf(Object value) { return A(value); }
    public static MutableState newState(Object value) { return A(value); }

    public static MutableState rememberUpdatedState(Object value, Composer composer) { return H(value, composer); }
    public static MutableState rememberState(Object value, Composer composer) { return H(value, composer); }
    /** rememberUpdatedState, whose state is a MutableState */
    public static MutableState rememberMutableState(Object value, Composer composer) { return H(value, composer); }
    public static State rememberStateOf(Object calculation) { return t(calculation); }
    public static State collectAsState(Object flow, Composer composer) { return o(flow, composer); }

    public static void launchedEffect(Object key1, Composer composer, Object block) { i(key1, composer, block); }
    public static void LaunchedEffect(Object key1, Composer composer, Object block) { i(key1, composer, block); }
    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) { h(key1, key2, block, composer); }
    public static void LaunchedEffect(Object key1, Object key2, Object block, Composer composer) { h(key1, key2, block, composer); }
    public static void launchedEffect(Object key1, Object key2, Object key3, Object block, Composer composer) { g(key1, key2, key3, block, composer); }
    public static void launchedEffectKeys(Object[] keys, Object block, Composer composer) { j(keys, block, composer); }
    public static void launchedEffect(Object[] keys, Object block, Composer composer) { j(keys, block, composer); }
    public static void disposableEffect(Object key1, Object effect, Composer composer) { e(key1, effect, composer); }
    public static void emitEffect(Object key1, Object effect, Composer composer) { e(key1, effect, composer); }
    public static void disposableEffect(Object key1, Object key2, Object effect, Composer composer) { d(key1, key2, effect, composer); }
    public static void disposableEffect(Object key1, Object key2, Object key3, Object effect, Composer composer) { c(key1, key2, key3, effect, composer); }
    public static void sideEffect(Object effect, Composer composer) { k(effect, composer); }
    public static void SideEffect(Object effect, Composer composer) { k(effect, composer); }
    public static void runSideEffect(Object effect, Composer composer) { k(effect, composer); }

    public static CoroutineScope rememberScope(Composer composer) { return q(composer); }
    public static CoroutineScope rememberCoroutineScope(Composer composer) { return q(composer); }
    public static CoroutineScope createCoroutineScope(Composer composer) { return q(composer); }

    public static int currentCompositeKeyHash(Composer composer) { return v(composer); }
    public static int currentKeyHash(Composer composer) { return v(composer); }
    public static int getCurrentKeyHash(Composer composer) { return v(composer); }

    public static void CompositionLocalProvider(Object value, Object content, Composer composer, int changed) { a(value, content, composer, changed); }
    public static void CompositionLocalProvider(ProvidedValue[] values, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) content, composer, changed);
    }
}
