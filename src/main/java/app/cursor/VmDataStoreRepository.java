package app.cursor;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.vmos.ui.CollectionSizesKt;
import kotlin.collections.MapsKt;
import coroutines.internal.InterceptedContinuation;
import app.coroutines.CoroutineBridge;
import app.coroutines.FlowSwitch;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.json.JsonCodec;
import app.mapping.VmCoroutine;
import app.vm.model.SavedScreen;
import app.vm.model.ScreenSpec;
import androidx.datastore.preferences.core.Preferences.Key;
import app.permission.CommonKt;
import app.sync.DataStoreHolder;
import java.util.ArrayList;

/**
 * Wraps one DataStoreHolder; every FlowSwitch reads the same store flow, told apart only by its
 * mode from 1 to 10.
 */
public final class VmDataStoreRepository {
    public final DataStoreHolder dataStore;
    public final FlowSwitch flowMode3;
    public final FlowSwitch flowMode4;
    public final FlowSwitch flowMode5;
    public final FlowSwitch flowMode6;
    public final FlowSwitch flowMode7;
    public final FlowSwitch flowMode8;
    public final FlowSwitch flowMode9;
    public final FlowSwitch flowMode10;
    public final FlowSwitch flowMode1;
    public final FlowSwitch flowMode2;
    /** The ignored update's version code (IgnoredUpdateVersion), the preference UpdateViewModel reads. */
    public final FlowSwitch switchFlow;
    /** The preferences as the store holds them, under the name the report screen's theme reads them by (ReportScreenLambda). */
    public final kotlinx.coroutines.flow.Flow data;

    public VmDataStoreRepository(DataStoreHolder dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
        this.flowMode3 = new FlowSwitch(dataStore.flow(), 3);
        this.flowMode4 = new FlowSwitch(dataStore.flow(), 4);
        this.flowMode5 = new FlowSwitch(dataStore.flow(), 5);
        this.flowMode6 = new FlowSwitch(dataStore.flow(), 6);
        dataStore.flow();
        this.flowMode7 = new FlowSwitch(dataStore.flow(), 7);
        this.flowMode8 = new FlowSwitch(dataStore.flow(), 8);
        this.flowMode9 = new FlowSwitch(dataStore.flow(), 9);
        this.flowMode10 = new FlowSwitch(dataStore.flow(), 10);
        this.flowMode1 = new FlowSwitch(dataStore.flow(), 1);
        this.flowMode2 = new FlowSwitch(dataStore.flow(), 2);
        this.switchFlow = new FlowSwitch(app.update.IgnoredUpdateVersion.ignoredUpdateVersion(dataStore.flow()));
        this.data = dataStore.flow();
        dataStore.flow();
    }

    public static final Key floatBoundsKey(VmDataStoreRepository vmDataStoreRepository, int i) {
        // Key name is "vm_<index>_float_bounds", e.g. index 2 gives vm_2_float_bounds.
        return io.sentry.config.a_2.d0("vm_" + i + "_float_bounds");
    }

    // Returns the value as an Integer when it is a Long within 1..Integer.MAX_VALUE.
    public static Integer asPositiveInt(Object obj) {
        Long l = obj instanceof Long ? (Long) obj : null;
        if (l != null) {
            long longValue = l.longValue();
            // Zero, negatives, values above Integer.MAX_VALUE and non-Long input all give null,
            // e.g. 3L gives 3 but 2147483648L gives null.
            if (1 <= longValue && longValue <= 2147483647L) {
                return (int) l.longValue();
            }
        }
        return null;
    }

    public final Object setVmCount(int i, kotlin.coroutines.Continuation continuation) {
        // A count of zero or less returns Unit without touching the store.
        if (i > 0) {
            Object collectFirst = CommonKt.collectFirst(this.dataStore, new VmCoroutine(this, i, null, 3), continuation);
            // COROUTINE_SUSPENDED must be passed up unchanged so the caller suspends; any other
            // result becomes Unit.
            if (collectFirst == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collectFirst;
            }
        }
        return Unit.INSTANCE;
    }

    public final kotlinx.coroutines.flow.Flow<java.util.List<app.vm.model.SavedScreen>> observeSettings() {
        return new CoroutineBridge(this.dataStore.flow(), 1, this);
    }

    public final PluginSettings observeKey(int i) {
        return new PluginSettings(this.dataStore.flow(), VmFlagKeys.flagKey, i, 1);
    }

    /** saveDisplays of any list of saved screens (the display repository hands it a read-only list). */
    public final Object saveDisplays(java.util.List list, kotlin.coroutines.Continuation continuation) {
        return saveDisplays(new ArrayList(list), continuation);
    }

    public final Object saveDisplays(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        ArrayList arrayList2 = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Pair[] pair2Arr = new Pair[5];
            SavedScreen savedScreen = (SavedScreen) arrayList.get(index);
            index++;
            ScreenSpec spec = savedScreen.spec;
            // Each screen becomes a map with keys id, name, short, long and dpi; these names make
            // up the stored JSON, so renaming one changes the stored format.
            pair2Arr[0] = new Pair("id", savedScreen.id);
            pair2Arr[1] = new Pair("name", savedScreen.name);
            pair2Arr[2] = new Pair("short", new Integer(spec.shortPx));
            pair2Arr[3] = new Pair("long", new Integer(spec.longPx));
            pair2Arr[4] = new Pair("dpi", new Integer(spec.dpi));
            arrayList2.add(MapsKt.mapOf(pair2Arr));
        }
        // The whole list is written as one JSON string in a single store edit.
        Object collectFirst = CommonKt.collectFirst(this.dataStore, new StringPrefSuspend(2, JsonCodec.toJson2(arrayList2), null), continuation);
        return collectFirst == CoroutineSingletons.COROUTINE_SUSPENDED ? collectFirst : Unit.INSTANCE;
    }

    public final Object setRemoteFlag(int i, boolean z, kotlin.coroutines.Continuation continuation) {
        Key flagKey = VmFlagKeys.flagKey;
        // Index must be positive; zero or less throws before anything is written.
        if (i <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Object collectFirst = CommonKt.collectFirst(this.dataStore, new DeviceProbe(flagKey, z, i, null), continuation);
        Unit unit = Unit.INSTANCE;
        if (collectFirst != CoroutineSingletons.COROUTINE_SUSPENDED) {
            collectFirst = unit;
        }
        return collectFirst == CoroutineSingletons.COROUTINE_SUSPENDED ? collectFirst : unit;
    }
}
