/*
 * invoke hands the MutablePreferences to create, which builds a copy carrying store, slot and a
 * mode of 0 or 1. The copy's invokeSuspend then makes one change keyed through VmDataAccess for
 * slot and returns Unit without suspending.
 */
package app.cursor;

import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.MutablePreferences;
import app.helpers.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * 按槽位修改单个标记的 PreferenceEditor lambda。
 * mode=0 → 移除 hostSdcardKey；mode=1 → 将 bootRequiredKey 设为 false。
 */
public final class ToggleSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VmDataAccess store;
    /**
     * Keys are derived per slot through static VmDataAccess methods, so different slot numbers
     * edit separate entries.
     */
    public final int slot;
    public Object value;

    public final int mode;

    public ToggleSuspend(VmDataAccess store, int slot, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.store = store;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MutablePreferences collector = (MutablePreferences) p1;
        Continuation continuation = (Continuation) p2;
        switch (mode) {
            case 0:
                ToggleSuspend obj = (ToggleSuspend) create(collector, continuation);
                Unit unit = Unit.INSTANCE;
                obj.invokeSuspend(unit);
                return unit;
            default:
                ToggleSuspend obj2 = (ToggleSuspend) create(collector, continuation);
                Unit unit2 = Unit.INSTANCE;
                obj2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // Any non-zero mode becomes 1 on the copy.
        switch (mode) {
            case 0:
                ToggleSuspend obj = new ToggleSuspend(this.store, this.slot, continuation, 0);
                obj.value = p1;
                return obj;
            default:
                ToggleSuspend obj2 = new ToggleSuspend(this.store, this.slot, continuation, 1);
                obj2.value = p1;
                return obj2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        VmDataAccess store = this.store;
        int slot = this.slot;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                CommonUtils.unwrapFailure(result);
                MutablePreferences collector = (MutablePreferences) this.value;
                // store.getClass() throws NullPointerException when store is null, even though the
                // key lookup itself is static.
                store.getClass();
                // Removing rather than writing false means a later read of hostSdcardKey(slot)
                // finds no entry at all.
                collector.remove(VmDataAccess.hostSdcardKey(slot));
                return unit;
            default:
                CommonUtils.unwrapFailure(result);
                MutablePreferences collector2 = (MutablePreferences) this.value;
                store.getClass();
                Key horizontalScrollbar = VmDataAccess.bootRequiredKey(slot);
                Boolean b = Boolean.FALSE;
                // collector2.getClass() throws NullPointerException if value was never set.
                collector2.getClass();
                // Stores Boolean.FALSE explicitly, so the entry exists afterwards with value
                // false, whereas mode 0 leaves no entry.
                collector2.set(horizontalScrollbar, b);
                return unit;
        }
    }
}
