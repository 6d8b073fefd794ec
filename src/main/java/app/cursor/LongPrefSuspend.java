/*
 * Writes the long time either into preferences or into a ServiceScope's densityScale, depending on
 * mode. invoke casts its first argument to MutablePreferences for mode 0 and to ServiceScope
 * otherwise, create stores it in value on a copy, and invokeSuspend applies the write
 * synchronously and returns Unit.
 */
package app.cursor;

import androidx.datastore.preferences.core.MutablePreferences;
import app.helpers.CommonUtils;
import app.rom.task.ScriptProgressDispatcher;
import app.rom.task.ServiceScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * 写入长整型值的 lambda。
 * mode 0：写入 ignoredAppUpdateVersionCodeLong 并移除 ignoredAppUpdateVersionCode；
 * mode 1：通过 ServiceScope 的 densityScale 更新 densityKey。
 *
 * 字段：
 *   - time — 要写入的长整型值
 */
public final class LongPrefSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long time;
    /**
     * Holds the MutablePreferences in mode 0 and the ServiceScope in every other mode; an argument
     * of the wrong type fails with ClassCastException in invoke.
     */
    public Object value;

    public final int mode;

    public LongPrefSuspend(long time, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.time = time;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0:
                LongPrefSuspend obj = (LongPrefSuspend) create((MutablePreferences) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                obj.invokeSuspend(unit);
                return unit;
            default:
                LongPrefSuspend obj2 = (LongPrefSuspend) create((ServiceScope) p1, (Continuation) p2);
                Unit unit2 = Unit.INSTANCE;
                obj2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // Any mode other than 0 becomes 1 on the copy, so later dispatch only distinguishes 0 from
        // non-zero.
        switch (mode) {
            case 0:
                LongPrefSuspend obj = new LongPrefSuspend(this.time, continuation, 0);
                obj.value = p1;
                return obj;
            default:
                LongPrefSuspend obj2 = new LongPrefSuspend(this.time, continuation, 1);
                obj2.value = p1;
                return obj2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                CommonUtils.unwrapFailure(result);
                MutablePreferences collector = (MutablePreferences) this.value;
                // The long key is set before the older key is removed, both on the same
                // MutablePreferences.
                collector.set(AppPreferenceKeys.ignoredAppUpdateVersionCodeLong, Long.valueOf(time));
                collector.remove(AppPreferenceKeys.ignoredAppUpdateVersionCode);
                return Unit.INSTANCE;
            default:
                CommonUtils.unwrapFailure(result);
                ScriptProgressDispatcher densityScale = ((ServiceScope) this.value).densityScale;
                // time is passed as the second argument of update, and densityKey is read from the
                // same densityScale object.
                densityScale.update(densityScale.densityKey, this.time, 1);
                return Unit.INSTANCE;
        }
    }
}
