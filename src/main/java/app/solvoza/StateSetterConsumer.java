/*
 * Acts as a one-argument callback bound to one Compose MutableState; kind decides what happens to
 * the argument. Most kinds store it in the state, some after trimming or filtering it. A few call
 * a function held in the state, and two build a DisposeCallback over it. Most kinds return Unit;
 * kind 22 returns the held function's float result, and kinds 25 and 26 return the DisposeCallback
 * for a DisposableEffect.
 */
package app.solvoza;

import android.view.SurfaceView;

import app.editor.EditorDimens;
import app.vm.model.RefreshRateHelper;
import app.vm.model.VmApp;
import app.vmlist.DisposeCallback;
import app.vmlist.VmListHomeKt;
import galronix.ui.GalroNixScreensKt;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateSetterConsumer implements ya.c_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState target;

    public StateSetterConsumer(androidx.compose.runtime.MutableState target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object g(Object it) {
        switch (this.kind) {
            case 0:
                long size = i3.l_2.unbox(it);
                // The argument is unboxed and wrapped again in a new i3.l_2 before it is stored.
                this.target.setValue(new i3.l_2(size));
                return ka.r_2.a;
            case 1:
                SurfaceView surfaceView = (SurfaceView) it;
                za.j_2.g(surfaceView, "it");
                this.target.setValue(surfaceView);
                return ka.r_2.a;
            case 2:
                String text = (String) it;
                za.j_2.g(text, "it");
                this.target.setValue(text);
                return ka.r_2.a;
            case 3:
                ((Boolean) it).booleanValue();
                this.target.setValue(it);
                return ka.r_2.a;
            case 4:
                r1.a_2 event = new r1.a_2(r1.a_2.unbox(it));
                ((ya.a_2) this.target.getValue()).a();
                return ka.r_2.a;
            case 5:
                androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode.TextSubstitutionValue selection = (androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode.TextSubstitutionValue) it;
                androidx.compose.runtime.MutableState mutableState = this.target;
                // Stores the substitution text while it is shown, otherwise the original text.
                mutableState.setValue(selection.isShowingSubstitution() ? selection.getSubstitution() : selection.getOriginal());
                return ka.r_2.a;
            case 6:
                List items = (List) it;
                androidx.compose.runtime.MutableState mutableState2 = this.target;
                // Only this kind tolerates a null target; the list is then dropped.
                if (mutableState2 != null) {
                    mutableState2.setValue(items);
                }
                return ka.r_2.a;
            case 7:
                r1.a_2 forwarded = new r1.a_2(r1.a_2.unbox(it));
                ((ya.c_2) this.target.getValue()).g(forwarded);
                return ka.r_2.a;
            case 8:
                VmApp vmApp = (VmApp) it;
                za.j_2.g(vmApp, "app");
                String packageName = vmApp.packageName;
                List sourceTypes = GalroNixScreensKt.sourceTypes;
                // Only the chosen app's package name is stored, not the VmApp.
                this.target.setValue(packageName);
                return ka.r_2.a;
            case 9:
                ((Boolean) it).booleanValue();
                this.target.setValue(it);
                return ka.r_2.a;
            case 10:
                this.target.setValue((androidx.compose.ui.layout.LayoutCoordinates) it);
                return ka.r_2.a;
            case 11:
                this.target.setValue((androidx.compose.ui.layout.LayoutCoordinates) it);
                return ka.r_2.a;
            case 12:
                ((Boolean) it).booleanValue();
                this.target.setValue(it);
                return ka.r_2.a;
            case 13:
                LocalDate date = (LocalDate) it;
                za.j_2.g(date, "it");
                this.target.setValue(date);
                return ka.r_2.a;
            case 14:
                ((Boolean) it).booleanValue();
                this.target.setValue(it);
                return ka.r_2.a;
            case 15:
                ((Boolean) it).booleanValue();
                this.target.setValue(it);
                return ka.r_2.a;
            case 16:
                this.target.setValue((androidx.compose.ui.layout.LayoutCoordinates) it);
                return ka.r_2.a;
            case 17:
                ((Integer) it).intValue();
                this.target.setValue(it);
                return ka.r_2.a;
            case 18:
                String value = (String) it;
                za.j_2.g(value, "it");
                // Keep at most 12 code points.
                if (value.codePointCount(0, value.length()) > 12) {
                    // Counting code points keeps surrogate pairs whole: a 14-code-point string
                    // containing emoji is cut after its 12th code point, never between the two
                    // halves of a pair.
                    value = value.substring(0, value.offsetByCodePoints(0, 12));
                    za.j_2.f(value, "substring(...)");
                }
                float editorPadding = EditorDimens.padding;
                this.target.setValue(value);
                return ka.r_2.a;
            case 19:
                String input = (String) it;
                za.j_2.g(input, "it");
                this.target.setValue(input);
                return ka.r_2.a;
            case 20:
                za.j_2.g((androidx.activity.result.ActivityResult) it, "it");
                ((ya.a_2) this.target.getValue()).a();
                return ka.r_2.a;
            case 21:
                za.j_2.g((Map) it, "it");
                ((ya.a_2) this.target.getValue()).a();
                return ka.r_2.a;
            case 22:
                Float number = (Float) it;
                number.getClass();
                // The held function may return any Number, and its float value is the result: an
                // Integer 3 gives 3.0f.
                return ((Number) ((ya.c_2) this.target.getValue()).g(number)).floatValue();
            case 23:
                this.target.setValue((androidx.compose.ui.layout.LayoutCoordinates) it);
                return ka.r_2.a;
            case 24:
                String digitsSource = (String) it;
                za.j_2.g(digitsSource, "it");
                RefreshRateHelper refreshRateHelper = RefreshRateHelper.instance;
                StringBuilder digits = new StringBuilder();
                int length = digitsSource.length();
                for (int i = 0; i < length; i++) {
                    char charAt = digitsSource.charAt(i);
                    boolean isDigit = false;
                    // ':' is the character after '9', so the test keeps ASCII digits only: "12x0
                    // Hz" yields "120", and other Unicode digits are dropped.
                    if ('0' <= charAt && charAt < ':') {
                        isDigit = true;
                    }
                    if (isDigit) {
                        digits.append(charAt);
                    }
                }
                // Keep at most three digits.
                this.target.setValue(hb.i_2.A0(3, digits.toString()));
                return ka.r_2.a;
            case 25:
                za.j_2.g((androidx.compose.runtime.DisposableEffectScope) it, "$this$DisposableEffect");
                // Kinds 25 and 26 differ only in the mode passed to DisposeCallback, 1 or 0, and
                // use the same target state.
                return new DisposeCallback(this.target, 1);
            case 26:
                za.j_2.g((androidx.compose.runtime.DisposableEffectScope) it, "$this$DisposableEffect");
                return new DisposeCallback(this.target, 0);
            case 27:
                Integer index = (Integer) it;
                index.getClass();
                float contentPadding = VmListHomeKt.ContentPadding;
                // Toggle the index in the selected set.
                this.target.setValue(((Set) this.target.getValue()).contains(index) ? la.c0_2.M(index, (Set) this.target.getValue()) : la.c0_2.U(index, (Set) this.target.getValue()));
                return ka.r_2.a;
            default:
                Integer selected = (Integer) it;
                selected.intValue();
                float listPadding = VmListHomeKt.ContentPadding;
                // Kind 28 and any higher kind store the Integer as given.
                this.target.setValue(selected);
                return ka.r_2.a;
        }
    }
}
