/*
 * A two-argument suspend lambda that writes one string into a MutablePreferences. Type 0 stores
 * commandName under the device-info key for owner and index; any other type stores it under the
 * name key for index. invoke builds a fresh copy through create, which records the preferences as
 * scope, and runs that copy's body at once. The body has no suspension point, so the write
 * finishes before invoke returns Unit.
 */
package app.cursor;

import app.helpers.CommonUtils;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeviceCommandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the preferences passed to create. It stays null on an instance built directly by the
     * constructor, so invokeSuspend has to run on the copy that create returns.
     */
    public Object scope;
    public final int type;
    public final VmMetadataStore owner;
    public final int index;
    public final String commandName;

    public DeviceCommandCoroutine(VmMetadataStore owner, int index, String cmd, Continuation $completion, int type) {
        super(2, $completion);

        this.type = type;
        this.owner = owner;
        this.index = index;
        this.commandName = cmd;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return switch (type) {
            // Only type 0 has its own branch; every other value goes to invoke1 here and to the
            // name-key write in create and invokeSuspend.
            case 0 -> (invoke0((MutablePreferences) p1, (Continuation) p2));
            default -> (invoke1((MutablePreferences) p1, (Continuation) p2));
        };
    }

    Object invoke0(MutablePreferences preferences, Continuation $completion) {
        ((DeviceCommandCoroutine) create(preferences, $completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    Object invoke1(MutablePreferences preferences, Continuation $completion) {
        ((DeviceCommandCoroutine) create(preferences, $completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return switch (type) {
            case 0 -> {
                DeviceCommandCoroutine coroutine = new DeviceCommandCoroutine(owner, index, commandName, $completion, 0);
                coroutine.scope = value;
                yield coroutine;
            }
            default -> {
                DeviceCommandCoroutine coroutine = new DeviceCommandCoroutine(owner, index, commandName, $completion, 1);
                coroutine.scope = value;
                yield coroutine;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (type) {
            case 0: {
                CommonUtils.unwrapFailure(result);
                MutablePreferences preferences = (MutablePreferences) this.scope;
                Key key = VmMetadataStore.access$deviceInfoKey(this.owner, this.index);
                // Throws NullPointerException when scope was never set, before any key is written.
                preferences.getClass();
                preferences.set(key, this.commandName);
                return Unit.INSTANCE;
            }
            default: {
                CommonUtils.unwrapFailure(result);
                MutablePreferences preferences = (MutablePreferences) this.scope;
                // Unlike the type-0 key, this one depends only on index, not on owner.
                Key key = VmMetadataStore.access$nameKey(this.index);
                preferences.getClass();
                preferences.set(key, this.commandName);
                return Unit.INSTANCE;
            }
        }
    }
}
