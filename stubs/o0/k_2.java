// Part p24: foundation's text-input method manager under its obfuscated name, as FloatFlowCollector kind 6 reads it
// (a = the system input method manager of its view b, through which stylus handwriting starts). Nothing in this
// program builds that kind.
package o0;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

@SuppressWarnings("ClassName")
public final class k_2 {
    public final View b;

    public k_2(View view) {
        this.b = view;
    }

    public InputMethodManager a() {
        return (InputMethodManager) b.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
