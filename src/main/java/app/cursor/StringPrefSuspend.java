/*
 * Writes text to one string preference inside a preference edit, with mode choosing the key: 0
 * themeMode, 1 previewScale, 2 savedScreens, 4 listViewMode, and any other value lastEnteredVmId.
 * invoke asks create for a copy bound to the MutablePreferences, the copy's invokeSuspend performs
 * the single set without suspending, and Unit is returned.
 */
package app.cursor;

import androidx.datastore.preferences.core.MutablePreferences;
import app.helpers.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * 写入字符串偏好设置的 PreferenceEditor lambda。
 *
 * 字段：
 *   - text — 要写入的字符串值
 *
 * MODE: 0 = themeMode, 1 = previewScale, 2 = savedScreens, 3 = lastEnteredVmId
 */
public final class StringPrefSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The same string is written whichever key mode selects.
     */
    public final String text;
    public Object value;

    public final int mode;

    /**
     * Parameter order is mode, text, completion, unlike BoolPrefSuspend, LongPrefSuspend and
     * ToggleSuspend, which take mode last.
     */
    public StringPrefSuspend(int mode, String text, Continuation completion) {
        super(2, completion);
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        MutablePreferences collector = (MutablePreferences) p1;
        Continuation completion = (Continuation) p2;
        // The four branches are identical, and mode 4 has no case of its own here; it reaches
        // default, which still calls create and so keeps mode 4.
        switch (mode) {
            case 0:
                StringPrefSuspend obj = (StringPrefSuspend) create(collector, completion);
                Unit unit = Unit.INSTANCE;
                obj.invokeSuspend(unit);
                return unit;
            case 1:
                StringPrefSuspend obj2 = (StringPrefSuspend) create(collector, completion);
                Unit unit2 = Unit.INSTANCE;
                obj2.invokeSuspend(unit2);
                return unit2;
            case 2:
                StringPrefSuspend obj3 = (StringPrefSuspend) create(collector, completion);
                Unit unit3 = Unit.INSTANCE;
                obj3.invokeSuspend(unit3);
                return unit3;
            default:
                StringPrefSuspend obj4 = (StringPrefSuspend) create(collector, completion);
                Unit unit4 = Unit.INSTANCE;
                obj4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        int mode = this.mode;
        // Modes 0, 1, 2 and 4 are copied as they are, and any other value is normalised to 3. For
        // example, mode 9 becomes 3 on the copy and writes lastEnteredVmId, while mode 4 stays 4
        // and writes listViewMode.
        switch (mode) {
            case 0:
                StringPrefSuspend obj = new StringPrefSuspend(0, this.text, continuation);
                // value receives the MutablePreferences that invokeSuspend later casts and writes
                // to.
                obj.value = p1;
                return obj;
            case 1:
                StringPrefSuspend obj2 = new StringPrefSuspend(1, this.text, continuation);
                obj2.value = p1;
                return obj2;
            case 2:
                StringPrefSuspend obj3 = new StringPrefSuspend(2, this.text, continuation);
                obj3.value = p1;
                return obj3;
            case 4:
                // The VM list's view mode (PreviewScaleJob's toggle).
                StringPrefSuspend viewModeEdit = new StringPrefSuspend(4, this.text, continuation);
                viewModeEdit.value = p1;
                return viewModeEdit;
            default:
                StringPrefSuspend obj4 = new StringPrefSuspend(3, this.text, continuation);
                obj4.value = p1;
                return obj4;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        // Each branch sets exactly one key to text and returns Unit. Because create maps unknown
        // modes to 3, default here sees 3 on copies that create made.
        switch (mode) {
            case 0:
                CommonUtils.unwrapFailure(result);
                ((MutablePreferences) this.value).set(AppPreferenceKeys.themeMode, text);
                return unit;
            case 1:
                CommonUtils.unwrapFailure(result);
                ((MutablePreferences) this.value).set(AppPreferenceKeys.previewScale, text);
                return unit;
            case 2:
                CommonUtils.unwrapFailure(result);
                ((MutablePreferences) this.value).set(AppPreferenceKeys.savedScreens, text);
                return unit;
            case 4:
                CommonUtils.unwrapFailure(result);
                ((MutablePreferences) this.value).set(AppPreferenceKeys.listViewMode, text);
                return unit;
            default:
                CommonUtils.unwrapFailure(result);
                ((MutablePreferences) this.value).set(AppPreferenceKeys.lastEnteredVmId, text);
                return unit;
        }
    }
}
