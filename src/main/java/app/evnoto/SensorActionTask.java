/*
 * A zero-argument task whose kind, fixed at construction, picks one of six behaviours for invoke.
 * Each constructor spreads its arguments over the same six Object slots, and the matching branch
 * of invoke casts them back, so the slot used for each argument must agree between constructor and
 * branch. Kind 0 launches a platform coroutine, and kind 1 refreshes a saveable-state holder. Kind
 * 2 routes a list choice, and kind 3 snapshots four scroll positions. Kind 4 handles a tapped
 * instance. Any other kind, including the 5 set by one constructor, acts on all active instances
 * at once. a simply returns invoke.
 */
package app.evnoto;

import app.core.RegisteredEntry;

import android.content.Context;

import app.vm.model.ActivationState;
import app.vm.model.VmInstance;
import app.vm.model.VmState;

import app.telsaro.SavedValueHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import m2.PlatformBridge;

import app.update.ListEntry;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.vmdetail.TaskCoroutine;

import androidx.compose.material3.SnackbarHostState;

import app.gallarel.FilesPanelSnapshot;

import app.scroll.ScrollPosition;

import app.vmlist.VmIdAction;
import app.vmlist.VmIdsAction;
import app.vmlist.VmListUiState;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import y.ListScrollState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import za.Intrinsics;

public final class SensorActionTask implements ya.a_2 {
    /**
     * Selects the branch in invoke. The seven-argument constructor takes kind from its caller. The
     * others fix it at 0, 1, 2 or 5.
     */
    public final int kind;
    /**
     * The meaning of these six slots differs by kind; each constructor shows which argument lands
     * in which slot.
     */
    public final Object receiver;
    public final Object primary;
    public final Object secondary;
    public final Object label;
    public final Object extra;
    public final Object state;

    /**
     * Kind 1 task. value is kept in extra and inputs in state, and both are copied onto the holder
     * each time it runs.
     */
    public SensorActionTask(SavedValueHolder holder, Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        kind = 1;
        receiver = holder;
        primary = saver;
        secondary = registry;
        label = key;
        extra = value;
        state = inputs;
    }

    /**
     * The only constructor with a caller-chosen kind, and the only way to reach branches 3 and 4,
     * which read state as a MutableState. Its third argument goes to label and its fourth to
     * secondary, so in branch 3 the third argument is the host list and the fourth is the guest
     * list.
     */
    public SensorActionTask(Object o1, Object o2, Object o3, Object o4, Object o5, MutableState mutableState, int kind) {
        this.kind = kind;
        receiver = o1;
        primary = o2;
        label = o3;
        secondary = o4;
        extra = o5;
        state = mutableState;
    }

    /**
     * Kind 5, handled by the default branch. scope goes to receiver, message to label and host to
     * state.
     */
    public SensorActionTask(ArrayList instances, Function1 onEvent, CoroutineScope scope, Function0 onDone, SnackbarHostState host, String message) {
        kind = 5;
        primary = instances;
        secondary = onEvent;
        receiver = scope;
        extra = onDone;
        state = host;
        label = message;
    }

    /**
     * Kind 2 task. entry, index and text are three alternatives that the branch tries in that
     * order.
     */
    public SensorActionTask(ListEntry entry, Function1 onEntry, Integer index, Function0 onIndex, Function1 onText, String text) {
        kind = 2;
        receiver = entry;
        primary = onEntry;
        secondary = index;
        extra = onIndex;
        state = onText;
        label = text;
    }

    /**
     * Kind 0 task. text is kept in label, title in secondary, context in state and message in
     * extra.
     */
    public SensorActionTask(CoroutineScope scope, PlatformBridge bridge, String text, String title, Context context, String message) {
        kind = 0;
        receiver = scope;
        primary = bridge;
        label = text;
        secondary = title;
        state = context;
        extra = message;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.a_2 call it. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) receiver;
                    PlatformBridge bridge = (PlatformBridge) primary;
                    String text = (String) label;
                    String title = (String) secondary;
                    Context context = (Context) state;
                    String message = (String) extra;
                    // Starts a PlatformActionTask in scope and returns without waiting for it; the
                    // job handle is discarded.
                    BuildersKt.launch(scope, null, null, new PlatformActionTask(bridge, text, title, context, message, null, 0), 3);
                    break;
                }
            case 1:
                {
                    SavedValueHolder holder = (SavedValueHolder) receiver;
                    Saver saver = (Saver) primary;
                    SaveableStateRegistry registry = (SaveableStateRegistry) secondary;
                    String key = (String) label;
                    Object[] inputs = (Object[]) state;
                    SaveableStateRegistry oldRegistry = holder.registry;
                    // changed ends up as 1 when the key or the registry differs: it starts at 1
                    // and falls back to registryChanged only when the key matches. Example: same
                    // key and a new registry give 1; same key and the same registry give 0.
                    int changed = 1;
                    int registryChanged;
                    if (oldRegistry != registry) {
                        holder.registry = registry;
                        registryChanged = 1;
                    } else {
                        registryChanged = 0;
                    }
                    if (!Intrinsics.areEqual(holder.key, key)) {
                        holder.key = key;
                    } else {
                        changed = registryChanged;
                    }
                    // Saver, value and inputs are overwritten on every run, whether changed is 0
                    // or 1.
                    holder.saver = saver;
                    holder.value = this.extra;
                    holder.inputs = inputs;
                    SaveableStateRegistry.Entry entry = holder.entry;
                    // Re-register the entry when the registry or the key changed.
                    if (entry != null && changed != 0) {
                        ((RegisteredEntry) entry).unregister();
                        // The old entry is unregistered before the field is cleared, and register
                        // runs only after that. A holder whose entry is still null is not
                        // registered by this branch at all.
                        holder.entry = null;
                        holder.register();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ListEntry entry = (ListEntry) receiver;
                    Function1 onEntry = (Function1) primary;
                    Integer index = (Integer) secondary;
                    Function0 onIndex = (Function0) extra;
                    Function1 onText = (Function1) state;
                    String text = (String) label;
                    // A non-null entry wins. Otherwise a non-null index calls onIndex, which does
                    // not receive the index value. Otherwise text goes to onText, even when text
                    // is null.
                    if (entry != null) {
                        onEntry.invoke(entry);
                    } else if (index != null) {
                        onIndex.invoke();
                    } else {
                        onText.invoke(text);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ListScrollState files = (ListScrollState) receiver;
                    ListScrollState shares = (ListScrollState) primary;
                    ListScrollState host = (ListScrollState) label;
                    ListScrollState guest = (ListScrollState) secondary;
                    IntState selectedTab = (IntState) extra;
                    State expandedState = (MutableState) state;
                    // Four fixed keys, files, shares, host and guest, each map to a ScrollPosition
                    // built from that list's current index and offset.
                    Pair[] positions = new Pair[4];
                    int tab = selectedTab.getIntValue();
                    // Unboxing throws if the state holds null instead of a Boolean.
                    boolean expanded = (Boolean) expandedState.getValue();
                    int filesIndex = files.position.index.getInt();
                    int filesOffset = files.position.offset.getInt();
                    ScrollPosition filesPosition = new ScrollPosition(filesIndex, filesOffset);
                    positions[0] = new Pair("files", filesPosition);
                    int sharesIndex = shares.position.index.getInt();
                    int sharesOffset = shares.position.offset.getInt();
                    ScrollPosition sharesPosition = new ScrollPosition(sharesIndex, sharesOffset);
                    positions[1] = new Pair("shares", sharesPosition);
                    int hostIndex = host.position.index.getInt();
                    int hostOffset = host.position.offset.getInt();
                    ScrollPosition hostPosition = new ScrollPosition(hostIndex, hostOffset);
                    positions[2] = new Pair("host", hostPosition);
                    int guestIndex = guest.position.index.getInt();
                    int guestOffset = guest.position.offset.getInt();
                    ScrollPosition guestPosition = new ScrollPosition(guestIndex, guestOffset);
                    positions[3] = new Pair("guest", guestPosition);
                    // Kotlin's mapOf keeps insertion order, so the map iterates files, shares,
                    // host and guest.
                    Map map = MapsKt.mapOf(positions);
                    // This is the only branch whose result is not Unit.
                    return new FilesPanelSnapshot(tab, expanded, map);
                }
            case 4:
                {
                    VmInstance instance = (VmInstance) receiver;
                    Function1 onSelect = (Function1) primary;
                    VmListUiState uiState = (VmListUiState) label;
                    Function0 onUnavailable = (Function0) secondary;
                    Function1 onEvent = (Function1) extra;
                    MutableState dialogState = (MutableState) state;
                    // A null instance skips every callback, but dialogState is still set to null
                    // below.
                    if (instance != null) {
                        int id = instance.id;
                        // A supplied onSelect always receives the id. Otherwise onEvent gets a
                        // VmIdAction only when busy is empty, no delete target is set and
                        // activation is present and activated. Every other case calls
                        // onUnavailable.
                        if (onSelect != null) {
                            onSelect.invoke(id);
                        } else if (uiState.busy.isEmpty() && uiState.deleteTarget == null) {
                            ActivationState activation = uiState.activation;
                            if (activation != null && activation.isActivated()) {
                                onEvent.invoke(new VmIdAction(id));
                            } else {
                                onUnavailable.invoke();
                            }
                        } else {
                            onUnavailable.invoke();
                        }
                    }
                    // Runs on every path of this branch, so dialogState is null after each run of
                    // kind 4.
                    dialogState.setValue(null);
                    break;
                }
            default:
                {
                    ArrayList instances = (ArrayList) primary;
                    Function1 onEvent = (Function1) secondary;
                    CoroutineScope scope = (CoroutineScope) receiver;
                    Function0 onDone = (Function0) extra;
                    SnackbarHostState host = (SnackbarHostState) state;
                    String message = (String) label;
                    // First pass keeps each instance whose state reports isActive and is not
                    // NOT_INSTALLED, in the original order.
                    ArrayList list = new ArrayList<>();
                    int size = instances.size();
                    int i = 0;
                    int i2 = 0;
                    while (i2 < size) {
                        Object item = instances.get(i2);
                        i2++;
                        VmInstance instance = (VmInstance) item;
                        VmState vmState = instance.state;
                        if (vmState.isActive() && vmState != VmState.NOT_INSTALLED) {
                            list.add(item);
                        }
                    }
                    // list is a Collection, so collectionSizeOrDefault returns its own size and
                    // ids is presized exactly.
                    int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
                    ArrayList ids = new ArrayList<>(capacity);
                    int size1 = list.size();
                    while (i < size1) {
                        Object item = list.get(i);
                        i++;
                        ids.add(Integer.valueOf(((VmInstance) item).id));
                    }
                    // The id action is sent first, then a TaskCoroutine is launched with host,
                    // message and ids, then onDone runs without waiting for that coroutine. When
                    // no instance qualifies, an empty VmIdsAction is still sent and the task still
                    // launches.
                    onEvent.invoke(new VmIdsAction(ids));
                    BuildersKt.launch(scope, null, null, new TaskCoroutine(host, message, ids, null, 21), 3);
                    onDone.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
