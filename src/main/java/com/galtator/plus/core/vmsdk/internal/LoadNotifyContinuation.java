/*
 * A no-argument callback whose variant chooses among six jobs on a stored target and int value:
 * building vm_id keyed maps, validating a VM identity, clearing a writer flag, toggling an int
 * state and reading a lookup table entry.
 */
package com.galtator.plus.core.vmsdk.internal;

import androidx.datastore.preferences.protobuf.l_2;

import java.util.Locale;
import java.util.Map;

import app.core.IconFactory;
import androidx.compose.runtime.MutableIntState;
import app.vm.model.PreparedPluginArtifact;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;
import lookup.LookupHolder;

public final class LoadNotifyContinuation implements Function0 {
    public final int variant;
    public final Object target;
    public final int value;

    /**
     * Both constructors take the variant last; only the order of target and value differs.
     */
    public LoadNotifyContinuation(int i, Object obj, int i2) {
        this.variant = i2;
        this.value = i;
        this.target = obj;
    }

    public LoadNotifyContinuation(Object obj, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        int i2 = this.value;
        Object obj = this.target;
        switch (i) {
            case 0:
                String str = (String) obj;
                Pair pair = new Pair("vm_id", Integer.valueOf(i2));
                Pair pair2 = new Pair("package_name", str);
                // e.g. value 3 and target "com.example" give {vm_id=3, package_name=com.example}.
                Map of = MapsKt.toMap(new Pair[]{pair, pair2});
                return of;
            case 1:
                VmLifecycleEngine vmLifecycleEngine = (VmLifecycleEngine) obj;
                return VmSupportUtils.validVmIdentity(new GuestVmSupplier(vmLifecycleEngine, i2));
            case 2:
                OperationEvents operationEvents = (OperationEvents) obj;
                // Sets the entry keyed by value in expectedWriter to FALSE rather than removing
                // it.
                operationEvents.expectedWriter.put(i2, Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                MutableIntState counter = (MutableIntState) obj;
                // Toggles: if the state already holds value it becomes -1, otherwise value; e.g.
                // with value 4, a state of 4 becomes -1 and a state of -1 or 2 becomes 4.
                counter.setValue(counter.getValue() == i2 ? -1 : i2);
                return Unit.INSTANCE;
            case 4:
                return ((LookupHolder) ((l_2) obj).e).table.valueAt(i2);
            default:
                Pair pair3 = new Pair("vm_id", Integer.valueOf(i2));
                String kindName = ((PreparedPluginArtifact) obj).kind.name();
                Locale locale = Locale.ROOT;
                String lowerKind = IconFactory.toLowerCase(locale, "ROOT", kindName, locale, "toLowerCase(...)");
                Pair pair4 = new Pair("kind", lowerKind);
                // source is always the literal download in this branch.
                Pair pair5 = new Pair("source", "download");
                Map of2 = MapsKt.toMap(new Pair[]{pair3, pair4, pair5});
                return of2;
        }
    }
}
