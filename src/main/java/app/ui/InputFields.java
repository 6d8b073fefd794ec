package app.ui;

/**
 * The app's input field under the name the refresh-rate dialog (app.screen.ScreenRefreshKt) calls it by: the text
 * field of FieldDefaults with the keyboard options and actions built in place.
 */
public final class InputFields {
    private InputFields() {
    }

    public static final void InputField(String value, ya.c_2 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            boolean readOnly, String prefix, String suffix, boolean singleLine, int minLines, int maxLines, app.dispatch.a1_2 keyboardOptions,
            app.dispatch.z0_2 keyboardActions, boolean isError, v0.f0_2 composer, int changed, int changed1, int defaults) {
        FieldDefaults.TextFieldContent(value, onValueChange, modifier, enabled, readOnly, prefix, suffix, singleLine, minLines, maxLines,
                keyboardOptions == null ? null : keyboardOptions.options, keyboardActions == null ? null : keyboardActions.actions, isError,
                composer, changed, changed1, defaults);
    }
}
