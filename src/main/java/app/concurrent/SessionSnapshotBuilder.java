/*
 * One suspend lambda of arity 3 serves three combine steps, chosen by variant. Variant 0 turns an
 * enabled flag and a list of VmInstance into a CrashAlertSnapshot. Variant 1 pairs a flag with a
 * ScreenRotation. Variant 2 yields an InstanceRead's instance only while a flag is true. invoke
 * copies its arguments into a fresh instance's Z$0 and L$0 fields and runs invokeSuspend on it at
 * once, so each call has its own state. invokeSuspend never suspends and reads only those two
 * fields.
 */
package app.concurrent;

import app.helpers.CommonUtils;
import app.vm.model.RomSummary;
import app.vm.model.ScreenRotation;
import app.vm.model.VmInstance;
import app.vmdetail.InstanceRead;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class SessionSnapshotBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the boolean argument of the current call; invoke sets it before invokeSuspend reads
     * it.
     */
    public boolean Z$0;
    /**
     * Holds the object argument of the current call: a list, a rotation or an InstanceRead,
     * depending on variant.
     */
    public Object L$0;
    public final int variant;

    /**
     * invoke always passes arity 3. variant picks the branch in both invoke and invokeSuspend.
     */
    public SessionSnapshotBuilder(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Variants 0 and 1 take the flag first. Variant 2 takes the InstanceRead first and the
        // flag second, so callers must keep that order.
        switch (this.variant) {
            case 0: {
                boolean booleanValue = ((Boolean) first).booleanValue();
                List list = (List) second;
                SessionSnapshotBuilder sessionSnapshotBuilder = new SessionSnapshotBuilder(3, (Continuation) third, 0);
                sessionSnapshotBuilder.Z$0 = booleanValue;
                sessionSnapshotBuilder.L$0 = list;
                return sessionSnapshotBuilder.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                boolean booleanValue2 = ((Boolean) first).booleanValue();
                ScreenRotation screenRotation = (ScreenRotation) second;
                SessionSnapshotBuilder sessionSnapshotBuilder2 = new SessionSnapshotBuilder(3, (Continuation) third, 1);
                sessionSnapshotBuilder2.Z$0 = booleanValue2;
                sessionSnapshotBuilder2.L$0 = screenRotation;
                return sessionSnapshotBuilder2.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                InstanceRead instanceRead = (InstanceRead) first;
                boolean booleanValue3 = ((Boolean) second).booleanValue();
                SessionSnapshotBuilder sessionSnapshotBuilder3 = new SessionSnapshotBuilder(3, (Continuation) third, 2);
                sessionSnapshotBuilder3.L$0 = instanceRead;
                sessionSnapshotBuilder3.Z$0 = booleanValue3;
                return sessionSnapshotBuilder3.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                // invoke always passes Unit as result, so this check on the incoming result
                // normally has nothing to act on.
                CommonUtils.unwrapFailure(result);
                boolean enabled = this.Z$0;
                Iterable instances = (List) this.L$0;
                // The capacity follows the list size, using 10 when the Iterable is not a
                // Collection, with a floor of 16. For example, 30 instances give 30 / 0.75 + 1 =
                // 41, while 5 give 7, which is raised to 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(instances, 10));
                int minCapacity = 16;
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap map = new LinkedHashMap(initialCapacity);
                for (VmInstance instance : (Iterable<VmInstance>) instances) {
                    int id = instance.id;
                    // The map is keyed by id. A later instance with a duplicate id replaces the
                    // earlier message but keeps the first insertion position.
                    map.put(Integer.valueOf(id), instance.message);
                }
                AbstractMap messages = new LinkedHashMap();
                // Messages that are empty or whitespace only are dropped, so only ids with real
                // text reach the snapshot's message map.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!StringsKt.isBlank((String) entry.getValue())) {
                        messages.put(entry.getKey(), entry.getValue());
                    }
                }
                int machineCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(instances, 10));
                int initialMachineCapacity = machineCapacity >= 16 ? machineCapacity : minCapacity;
                Map machines = new LinkedHashMap(initialMachineCapacity);
                // Every instance gets an entry here, whether or not its message is blank.
                // Duplicate ids again keep the last instance.
                for (VmInstance instance : (Iterable<VmInstance>) instances) {
                    Integer id = Integer.valueOf(instance.id);
                    String uuid = instance.uuid;
                    RomSummary rom = instance.rom;
                    String note = null;
                    // An instance without a rom gives a null romName rather than failing.
                    String romName = rom != null ? rom.name : null;
                    String rawNote = instance.note;
                    // A blank note is stored as null, so the snapshot never holds a blank note.
                    if (!StringsKt.isBlank(rawNote)) {
                        note = rawNote;
                    }
                    machines.put(id, new CrashAlertMachine(uuid, romName, note));
                }
                return new CrashAlertSnapshot(enabled, messages, machines);
            }
            case 1: {
                CommonUtils.unwrapFailure(result);
                boolean enabled = this.Z$0;
                ScreenRotation degrees = (ScreenRotation) this.L$0;
                Boolean enabledValue = Boolean.valueOf(enabled);
                // Boxes the flag and returns it, with the rotation unchanged, as a kotlin Pair.
                return new Pair(enabledValue, degrees);
            }
            default: {
                CommonUtils.unwrapFailure(result);
                InstanceRead instanceRead = (InstanceRead) this.L$0;
                boolean active = this.Z$0;
                VmInstance instance = instanceRead.instance;
                // Returns null when the read holds no instance or the flag is false. With the flag
                // true and an instance present, that instance is returned.
                return instance == null || !active ? null : instance;
            }
        }
    }
}
