package app.ui;

import kotlin.Unit;

/** The restart of FieldDefaults.TextFieldContent: it runs again with its arguments. */
public final class AppInventory implements ya.e_2 {
    public final String value;
    public final ya.c_2 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final String prefix;
    public final String suffix;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final androidx.compose.foundation.text.KeyboardOptions keyboardOptions;
    public final androidx.compose.foundation.text.KeyboardActions keyboardActions;
    public final boolean isError;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public AppInventory(String value, ya.c_2 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, String prefix, String suffix, boolean singleLine, int minLines, int maxLines, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean isError, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.isError = isError;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        FieldDefaults.TextFieldContent(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.prefix, this.suffix, this.singleLine, this.minLines, this.maxLines, this.keyboardOptions, this.keyboardActions, this.isError, (v0.f0_2) composer, v0.p_2.L(this.changed | 1), v0.p_2.L(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
