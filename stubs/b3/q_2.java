// Stand-in for the platform text input service of b3.w_2 (f starts input with a value, options and the
// edit and action callbacks; ScreenLambda kind 0). Nothing in this program builds that kind.
package b3;

@SuppressWarnings("ClassName")
public interface q_2 {
    void f(androidx.compose.ui.text.input.TextFieldValue value, k_2 options, Object onEditCommand, Object onImeAction);
}
