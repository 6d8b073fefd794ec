package runtime;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Thin library-name class: the Compose runtime's Composer (Composer merged into ComposerImpl),
 * the top of the names the app's code gives it (v0.f0_2 at the bottom, app.runtime2.Composer and others
 * between; each name's variables are passed to the others' parameters, so they form one line of subclasses
 * and the object is always a v0.f0_2). It implements the real androidx.compose.runtime.Composer
 * and hands every call on to the real composer, under the real names (for the library) and under the
 * short names the app's code calls. Compose hands its composer to the app's code through
 * f1.g_2 (composable lambdas) and restart scopes (v0.o1_2); both wrap it once, with v0.f0_2.w.
 * The app reads three getters as fields (S/inserting, T/compoundKeyHash = compositeKeyHashCode,
 * a/applier): they are refreshed after every call that moves the composer.
 */
public class ComposeContext implements Composer {
    public final Composer real;
    /** inserting */
    public boolean S;
    /** compositeKeyHashCode */
    public long T;
    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public final Applier a;
    public final Applier applier;

    protected ComposeContext(Composer real) {
        this.real = real;
        this.a = real.getApplier();
        this.applier = this.a;
        sync();
    }

    private void sync() {
        boolean ins = real.getInserting();
        long hash = real.getCompositeKeyHashCode();
        S = ins;
        inserting = ins;
        T = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
    }

    // ---- androidx.compose.runtime.Composer, handed on ----
    @Override public Applier getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return real.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    /** Returns this wrapper, so that callers keep moving the composer through it. */
    @Override public v0.f0_2 startRestartGroup(int key) { real.startRestartGroup(key); sync(); return (v0.f0_2) this; }
    @Override public v0.o1_2 endRestartGroup() { v0.o1_2 scope = v0.o1_2.of(real.endRestartGroup()); sync(); return scope; }
    @Override public void insertMovableContent(MovableContent value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List references) { real.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public void createNode(Function0 factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public void apply(Object value, Function2 block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return real.shouldExecute(parametersChanged, flags); }
    @Override public void recordSideEffect(Function0 effect) { real.recordSideEffect(effect); }
    @Override public v0.j1_2 getCurrentCompositionLocalMap() { return v0.j1_2.of(real.getCurrentCompositionLocalMap()); }
    @Override public Object consume(CompositionLocal key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CancellationHandle scheduleFrameEndCallback(Function0 action) { return real.scheduleFrameEndCallback(action); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }

    // ---- the release build's short names (ComposerImpl members) ----
    public v0.f0_2 b0(int key) { return startRestartGroup(key); }
    public v0.o1_2 s() { return endRestartGroup(); }
    public void Z(int key) { startReplaceGroup(key); }
    /** end(isNode): endReplaceGroup() for false, endNode() for true. */
    public void p(boolean isNode) { if (isNode) endNode(); else endReplaceGroup(); }
    public void a0(int key) { startReplaceableGroup(key); }
    public void r() { endReplaceableGroup(); }
    public void X(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    public Object E(Object left, Object right) { return joinKey(left, right); }
    /** joinKey under the name GalroNixScreensKt calls (the data key of a keyed group). */
    public Object cache(Object left, Object right) { return joinKey(left, right); }
    public boolean f(Object value) { return changed(value); }
    public boolean h(Object value) { return changedInstance(value); }
    public boolean g(boolean value) { return changed(value); }
    public boolean d(int value) { return changed(value); }
    public boolean e(long value) { return changed(value); }
    public boolean c(float value) { return changed(value); }
    public boolean B() { return getSkipping(); }
    public void T() { skipToGroupEnd(); }
    /** shouldExecute with the release build's parameter order (flags, parametersChanged). */
    public boolean Q(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    /** shouldExecute under its real name with the release build's parameter order. */
    public boolean shouldExecute(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public Object N() { return rememberedValue(); }
    public void k0(Object value) { updateRememberedValue(value); }
    public void d0() { startReusableNode(); }
    public void k(Function0 factory) { createNode(factory); }
    public void n0() { useNode(); }
    public v0.j1_2 l() { return getCurrentCompositionLocalMap(); }
    public Object j(CompositionLocal key) { return consume(key); }
    public void V() { startDefaults(); }
    public void q() { endDefaults(); }
    public boolean z() { return getDefaultsInvalid(); }

    // ---- the same members under the readable names that other files of the app use ----
    public void end(boolean isNode) { p(isNode); }
    public void endGroup(boolean isNode) { p(isNode); }
    public void endReplaceableGroup(boolean isNode) { p(isNode); }
    public void endNode(boolean isNode) { p(isNode); }
    public void startGroup(int key) { startReplaceGroup(key); }
    public void startReplaceableGroupWithKey(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    public boolean isSkipping() { return getSkipping(); }
    public boolean skipping() { return getSkipping(); }
    public boolean canSkip() { return getSkipping(); }
    public void skipGroup() { skipToGroupEnd(); }
    public boolean inserting() { return getInserting(); }
    public boolean defaultsInvalid() { return getDefaultsInvalid(); }
    public boolean changedBoolean(boolean value) { return changed(value); }
    public boolean changedBooleanValue(boolean value) { return changed(value); }
    public boolean changedFlag(boolean value) { return changed(value); }
    public boolean changedInt(int value) { return changed(value); }
    public boolean changedLong(long value) { return changed(value); }
    public boolean changedFloat(float value) { return changed(value); }
    public boolean changedRef(Object value) { return changed(value); }
    public v0.j1_2 currentCompositionLocalMap() { return getCurrentCompositionLocalMap(); }
    public v0.j1_2 currentLocalMap() { return getCurrentCompositionLocalMap(); }
    public v0.j1_2 getCompositionLocalMap() { return getCurrentCompositionLocalMap(); }
    public v0.j1_2 getCompositionLocals() { return getCurrentCompositionLocalMap(); }
    public v0.j1_2 currentLocals() { return getCurrentCompositionLocalMap(); }
    public v0.j1_2 currentLocalValues() { return getCurrentCompositionLocalMap(); }
    /** the code's name of endRestartGroup (each caller opened a restart group and stores the restart block in the scope it gets) */
    public v0.o1_2 currentRecomposeScope() { return endRestartGroup(); }
    public v0.j1_2 getRuntimeComposer() { return getCurrentCompositionLocalMap(); }
    public Object getNextSlot() { return rememberedValue(); }
    public void updateValue(Object value) { updateRememberedValue(value); }
    public long getCompositeKeyHash() { return getCompositeKeyHashCode(); }
    public long getCurrentCompositeKeyHash() { return getCompositeKeyHashCode(); }
}
