// Part p24: stand-in for the value holder ScreenLambda kind 3 writes each new value to (b). Nothing in this program
// builds that kind or a j_2.
package o;

import androidx.compose.runtime.MutableState;

@SuppressWarnings("ClassName")
public abstract class j_2 {
    public final MutableState b;

    protected j_2(MutableState value) {
        this.b = value;
    }
}
