// Part p24g: stand-in for ui-window's obfuscated dialog holder that app.solvoza.BackCallback kind 1 hands a back
// press to (g). Nothing in this program creates one or builds that kind.
package m3;

import androidx.activity.OnBackPressedCallback;

@SuppressWarnings("ClassName")
public interface a_2 {
    void g(OnBackPressedCallback callback);
}
