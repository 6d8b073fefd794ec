/*
 * Stores every argument of a text-field call and replays them into FieldDefaults.TextFieldContent
 * whenever n runs, adding the composer passed to n. The value, callbacks, keyboard settings and
 * line limits are forwarded exactly as stored. changedArg is cast to Integer and otherwise
 * ignored.
 */
package app.ui;

public final class VmDetailContentLambda implements ya.e_2 {
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean singleLine;
    public final androidx.compose.foundation.text.KeyboardActions keyboardActions;
    public final ya.c_2 onValueChange;
    /**
     * No range check happens here; minLines and maxLines reach TextFieldContent exactly as given.
     */
    public final int maxLines;
    public final String value;
    public final String prefix;
    public final boolean readOnly;
    public final int minLines;
    public final String suffix;
    public final androidx.compose.foundation.text.KeyboardOptions keyboardOptions;
    public final boolean isError;
    /**
     * changed, changed1 and defaults are flag words for TextFieldContent and are not inspected in
     * this class.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The parameter order matches the order TextFieldContent receives, with the composer inserted
     * after isError.
     */
    public VmDetailContentLambda(String value, ya.c_2 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, String prefix, String suffix, boolean singleLine, int minLines, int maxLines, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean isError, int changed, int changed1, int defaults) {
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
    public final Object n(Object composerArg, Object changedArg) {
        v0.f0_2 composer = (v0.f0_2) composerArg;
        ((Integer) changedArg).intValue();
        // changed is passed with bit 0 set (changed | 1), while changed1 is passed without it. defaults
        // is forwarded unchanged.
        FieldDefaults.TextFieldContent(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.prefix, this.suffix, this.singleLine, this.minLines, this.maxLines, this.keyboardOptions, this.keyboardActions, this.isError, composer, v0.p_2.L(this.changed | 1), v0.p_2.L(this.changed1), this.defaults);
        return ka.r_2.a;
    }
}
