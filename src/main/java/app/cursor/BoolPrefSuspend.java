/*
 * Sets one boolean preference to enable inside a preference edit. invoke receives the
 * MutablePreferences, create makes a fresh copy bound to it, and invokeSuspend runs once on that
 * copy, writing vmRotationLocked for mode 0 or floatingBallEnabled for any other mode. Every
 * branch finishes without suspending and returns Unit.
 */
package app.cursor;

import androidx.datastore.preferences.core.MutablePreferences;
import app.helpers.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * 写入布尔偏好设置的 PreferenceEditor lambda。
 *
 * 字段：
 *   - enable — 要写入的值
 *
 * MODE: 0 = vmRotationLocked, 1 = floatingBallEnabled
 */
public final class BoolPrefSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean enable;
    public Object value;

    /**
     * Only 0 is tested. create turns any other value into 1, so the copy always holds 0 or 1.
     */
    public final int mode;

    public BoolPrefSuspend(boolean enable, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.enable = enable;
    }

    /**
     * Both branches are identical: the copy runs synchronously with Unit as its resume value, and
     * Unit is returned rather than the copy's own result.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        MutablePreferences collector = (MutablePreferences) p1;
        Continuation continuation = (Continuation) p2;
        switch (mode) {
            case 0:
                BoolPrefSuspend obj = (BoolPrefSuspend) create(collector, continuation);
                Unit unit = Unit.INSTANCE;
                obj.invokeSuspend(unit);
                return unit;
            default:
                BoolPrefSuspend obj2 = (BoolPrefSuspend) create(collector, continuation);
                Unit unit2 = Unit.INSTANCE;
                obj2.invokeSuspend(unit2);
                return unit2;
        }
    }

    /**
     * Copies enable into a new lambda and stores the edited preferences in value. For example, a
     * mode of 7 yields a copy with mode 1, which writes floatingBallEnabled.
     */
    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        switch (mode) {
            case 0:
                BoolPrefSuspend obj = new BoolPrefSuspend(this.enable, continuation, 0);
                obj.value = p1;
                return obj;
            default:
                BoolPrefSuspend obj2 = new BoolPrefSuspend(this.enable, continuation, 1);
                obj2.value = p1;
                return obj2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean enable = this.enable;
        switch (mode) {
            case 0:
                CommonUtils.unwrapFailure(result);
                ((MutablePreferences) this.value).set(AppPreferenceKeys.vmRotationLocked, enable);
                return unit;
            default:
                CommonUtils.unwrapFailure(result);
                ((MutablePreferences) this.value).set(AppPreferenceKeys.floatingBallEnabled, enable);
                return unit;
        }
    }
}
