/*
 * Holds every argument of one DialogComponents.textFieldRow call and replays that call when
 * invoked with a composer. The change word passed to invoke is ignored. The two stored change
 * words go through Composables.updateChangedFlags, and the default-argument flags are passed as
 * stored.
 */
package app.ui;

import app.runtime2.Composables;
import app.runtime2.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class TextFieldContent implements Function2 {
    public final String value;
    public final Function0 onValueAction;
    public final String label;
    public final Function0 onLabelAction;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final String placeholder;
    public final String supportingText;
    public final String errorText;
    public final Function0 onTrailingAction;
    public final boolean showTrailing;
    public final String testTag;
    /**
     * changed and changed1 are separate words; in invoke only changed gets bit 0 forced on.
     */
    public final int changed;
    public final int changed1;
    /**
     * Passed through unconverted, unlike the two change words.
     */
    public final int defaultFlags;

    public TextFieldContent(String value, Function0 onValueAction, String label, Function0 onLabelAction,
            Modifier modifier, boolean enabled, boolean readOnly, boolean singleLine, String placeholder,
            String supportingText, String errorText, Function0 onTrailingAction, boolean showTrailing,
            String testTag, int changed, int changed1, int defaultFlags) {
        this.value = value;
        this.onValueAction = onValueAction;
        this.label = label;
        this.onLabelAction = onLabelAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.errorText = errorText;
        this.onTrailingAction = onTrailingAction;
        this.showTrailing = showTrailing;
        this.testTag = testTag;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Only the first word has its lowest bit set before conversion, while changed1 is
        // converted as is; for example, changed 0 becomes 1 before updateChangedFlags.
        int changedFlags = Composables.updateChangedFlags(changed | 1);
        int changedFlags1 = Composables.updateChangedFlags(changed1);
        // The fields go to textFieldRow in constructor order, with the composer inserted after the
        // test tag and the converted words before defaultFlags.
        DialogComponents.textFieldRow(value, onValueAction, label, onLabelAction, modifier, enabled, readOnly,
                singleLine, placeholder, supportingText, errorText, onTrailingAction, showTrailing, testTag, composer,
                changedFlags, changedFlags1, defaultFlags);
        return Unit.INSTANCE;
    }
}
