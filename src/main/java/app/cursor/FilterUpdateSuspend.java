/*
 * Edits one plugin's completion record for one slot inside a preference edit. Mode 0 clears the
 * stored completion for key only when it equals enable, and also rewrites the slot's plugin
 * states. Mode 1 takes key out of the comma-separated plugin column chosen by enable and records
 * enable as its completion. The constructor's parameter order picks the mode, create keeps it on
 * the copy bound to the MutablePreferences, and invokeSuspend applies it without suspending.
 */
package app.cursor;

import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.MutablePreferences;
import app.helpers.CommonUtils;
import app.vm.model.PluginKind;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 编辑插件完成状态的 PreferenceEditor lambda。
 *
 * 字段：
 *   - store  — 所属 VmDataAccess，用于生成 key 并写回数据
 *   - slot   — 槽位编号
 *   - key    — 插件种类
 *   - enable — 用于比较或写入的完成状态
 *   - mode   — 0 = 清除与 enable 相同的完成状态，1 = 从待处理列表移除并记录完成状态
 */
public final class FilterUpdateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VmDataAccess store;
    public final int slot;
    public final PluginKind key;
    public final boolean enable;
    public Object value;

    public final int mode;

    // mode 0：清除匹配的完成状态
    public FilterUpdateSuspend(VmDataAccess store, int slot, PluginKind key, boolean enable, Continuation completion) {
        // Arity 2 matches the preferences and continuation pair that invoke receives.
        super(2, completion);
        this.mode = 0;
        this.store = store;
        this.slot = slot;
        this.key = key;
        this.enable = enable;
    }

    // mode 1：从待处理列表移除并记录完成状态
    public FilterUpdateSuspend(boolean enable, VmDataAccess store, int slot, PluginKind key, Continuation completion) {
        // For example, passing true, store, 3, kind, c lands here with mode 1, while store, 3,
        // kind, true, c takes the other constructor with mode 0.
        super(2, completion);
        this.mode = 1;
        this.enable = enable;
        this.store = store;
        this.slot = slot;
        this.key = key;
    }

    /**
     * Both branches do the same thing: build a copy bound to the preferences, run it synchronously
     * with Unit, and return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        MutablePreferences collector = (MutablePreferences) p1;
        Continuation continuation = (Continuation) p2;
        switch (mode) {
            case 0:
                FilterUpdateSuspend obj = (FilterUpdateSuspend) create(collector, continuation);
                Unit unit = Unit.INSTANCE;
                obj.invokeSuspend(unit);
                return unit;
            default:
                FilterUpdateSuspend obj2 = (FilterUpdateSuspend) create(collector, continuation);
                Unit unit2 = Unit.INSTANCE;
                obj2.invokeSuspend(unit2);
                return unit2;
        }
    }

    /**
     * Calls the constructor matching the current mode, so the copy keeps mode, store, slot, key
     * and enable, and value receives the preferences being edited.
     */
    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        switch (mode) {
            case 0:
                FilterUpdateSuspend obj = new FilterUpdateSuspend(this.store, this.slot, this.key, this.enable, continuation);
                obj.value = p1;
                return obj;
            default:
                FilterUpdateSuspend obj2 = new FilterUpdateSuspend(this.enable, this.store, this.slot, this.key, continuation);
                obj2.value = p1;
                return obj2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        boolean enable = this.enable;
        VmDataAccess store = this.store;
        int slot = this.slot;
        PluginKind key = this.key;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                CommonUtils.unwrapFailure(result);
                MutablePreferences collector = (MutablePreferences) this.value;
                store.getClass();
                // Reads the slot's completion string; when it is absent, the null is handed to
                // parseInitialCompletions as is.
                String artifacts = collector.get(VmDataAccess.completionsKey(slot));
                LinkedHashMap completions = VmDataAccess.parseInitialCompletions(artifacts);
                // areEqual compares the stored Boolean with enable. A key missing from the map
                // gives null and no match, so nothing is written. For example, stored false with
                // enable false writes both records, while stored true with enable false leaves the
                // slot unchanged.
                if (Intrinsics.areEqual(completions.get(key), Boolean.valueOf(enable))) {
                    VmDataAccess.storePluginCompletions(store, collector, slot, la.z_2.R(completions, key));
                    // The plugin-state record is rebuilt from the slot's artifacts string, not
                    // from the completion map, and it is written after the completions.
                    VmDataAccess.storePluginStates(store, collector, slot,
                            la.z_2.R(VmComposeUtils.parsePreparedPlugins(collector.get(VmDataAccess.artifactsKey(slot))), key));
                }
                return unit;
            default:
                CommonUtils.unwrapFailure(result);
                MutablePreferences collector2 = (MutablePreferences) this.value;
                Key columnKey;
                // The same columnKey chosen here is later removed or rewritten, so true works on
                // pluginsKey(slot) and false on disabledPluginsKey(slot).
                if (enable) {
                    store.getClass();
                    columnKey = VmDataAccess.pluginsKey(slot);
                } else {
                    store.getClass();
                    columnKey = VmDataAccess.disabledPluginsKey(slot);
                }
                // A missing column becomes an empty string before the comma split, so the code
                // below also runs on an absent value.
                String raw = (String) collector2.get(columnKey);
                Iterable collection = (Iterable) hb.i_2.s0(raw != null ? raw : "", new char[]{','});
                ArrayList destination = new ArrayList();
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (!hb.i_2.h0((String) next)) {
                        destination.add(next);
                    }
                }
                Set set = la.n_2.Z0(destination);
                // Matching uses key.name(). If that name is not in the column, neither the
                // completions nor the column change.
                if (set.contains(key.name())) {
                    store.getClass();
                    String comp = collector2.get(VmDataAccess.completionsKey(slot));
                    Map map = VmDataAccess.parseInitialCompletions(comp);
                    Pair pair = new Pair(key, Boolean.valueOf(enable));
                    VmDataAccess.storePluginCompletions(store, collector2, slot, la.z_2.U(map, pair));
                    Set removed = la.c0_2.M(key.name(), set);
                    // An empty remainder removes the column key entirely instead of storing an
                    // empty string; otherwise the remaining names are joined with commas.
                    if (removed.isEmpty()) {
                        collector2.remove(columnKey);
                    } else {
                        collector2.set(columnKey, la.n_2.F0(removed, ",", null, null, null, 62));
                    }
                }
                return unit;
        }
    }
}
