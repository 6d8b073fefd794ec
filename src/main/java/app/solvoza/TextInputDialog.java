/*
 * Builds the body of a composable text entry dialog: a header with a keyboard icon, a tagged text
 * field with a character counter, a clickable row whose label, switch and notice follow
 * imeSupported, and a button bar. The constructor captures the text, two flags and four callbacks
 * once, and each call of e composes everything from those fields. Callbacks handed to children are
 * wrapped and kept in the composer, rebuilt only when their inputs change. readOnly disables the
 * field, row, switch and actions, and a blank text also disables the confirm and prepare-paste
 * actions.
 */
package app.solvoza;

import app.coroutines.ActionMapper;
import app.helpers.CommonUtils;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.StatusDefaults;
import app.style.TextStyles;
import app.ui.DialogComponents;
import app.ui.FieldDefaults;
import com.galtator.gcb.R;

/**
 * Content of the VM screen text dialog: text field, input-mode switch row,
 * mode notice and the action buttons.
 */
public final class TextInputDialog implements ya.f_2 {

    /**
     * Current field content; its length feeds the counter, and a blank value disables both
     * submit-style actions.
     */
    public final String text;
    public final ya.c_2 onTextChange;
    /**
     * When true, the field, the mode row, the switch and every action except cancel are disabled.
     */
    public final boolean readOnly;
    /**
     * Chooses the row label, notice, confirm label and switch state, and decides whether a
     * prepare-paste action is offered.
     */
    public final boolean imeSupported;
    /**
     * Invoked when the whole mode row is clicked, with the toggle value taken from imeSupported.
     */
    public final ya.c_2 onClick;
    public final ya.a_2 onCancel;
    /**
     * Shared by the confirm action and the prepare-paste action, each wrapping it differently.
     */
    public final ya.c_2 onSubmit;

    public TextInputDialog(String text, ya.c_2 onTextChange, boolean readOnly, boolean imeSupported, ya.c_2 onClick, ya.a_2 onCancel, ya.c_2 onSubmit) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.readOnly = readOnly;
        this.imeSupported = imeSupported;
        this.onClick = onClick;
        this.onCancel = onCancel;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        // Casts the three untyped arguments to the scope, composer and change mask, then returns
        // ka.r_2.a as the unit result.
        invoke((androidx.compose.foundation.layout.ColumnScope) p1, (v0.f0_2) p2, ((Number) p3).intValue());
        return ka.r_2.a;
    }

    private void invoke(androidx.compose.foundation.layout.ColumnScope $this$VmDialogHost, v0.f0_2 $composer, int $changed) {
        // The receiver and its name are passed to za.j_2.g before any use.
        za.j_2.g($this$VmDialogHost, "$this$VmDialogHost");
        // With $changed & 17 equal to 16 (bit 16 set, bit 1 clear) and $composer.B() true, T is
        // called and nothing is emitted.
        if (($changed & 17) == 16 && $composer.B()) {
            $composer.T();
            return;
        }
        String dialogTitle = la.c0_2.f0(R.string.feature_solvoza_text_title, $composer);
        $composer.Z(-976958290);
        $composer.Z(-265222189);
        DialogComponents.dialogHeader(
                dialogTitle, null,
                a0.f2_2.s(R.drawable.core_designsystem_ic_keyboard, $composer, 54, false, false),
                $composer, 0, 2);
        $composer.Z(-1431483730);
        final ya.c_2 onTextChangeFn = onTextChange;
        // A new ActionMapper around onTextChange is made only when the composer reports the
        // callback changed or the slot still holds v0.j_2.a; otherwise the stored wrapper is
        // reused, so the field sees the same object across recompositions.
        final boolean onTextChangeChanged = $composer.f(onTextChangeFn);
        Object onTextChangeRemember = $composer.N();
        if (onTextChangeChanged || onTextChangeRemember == v0.j_2.a) {
            onTextChangeRemember = new ActionMapper(1, onTextChangeFn);
            $composer.k0(onTextChangeRemember);
        }
        final ya.c_2 localOnTextChange = (ya.c_2) onTextChangeRemember;
        $composer.p(false);
        // The field is enabled only when not read-only, and the counter string gets the text
        // length and 0x1000, so 12 characters format with 12 and 4096.
        FieldDefaults.TextFieldContent(
                text,
                localOnTextChange,
                m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "solvoza.text.input"),
                !readOnly, false,
                la.c0_2.f0(R.string.feature_solvoza_text_label, $composer),
                la.c0_2.g0(
                        R.string.core_ui_char_count,
                        new Object[]{
                                Integer.valueOf(text.length()),
                                Integer.valueOf(0x1000)
                        },
                        $composer),
                false, 1 | 2,
                6, null, null,
                false, $composer,
                918552960,
                0, 7184);
        // The row fills the width, is at least StatusDefaults.rowMinHeight tall, and carries the
        // tag "solvoza.text.to-input".
        androidx.compose.ui.Modifier inputTargetModifier = m2.h0_2.w(w.c2_2.g(
                        w.c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0f),
                        StatusDefaults.rowMinHeight,
                        0.0f, 2),
                "solvoza.text.to-input");
        // The whole row toggles between IME input and clipboard mode.
        androidx.compose.ui.Modifier drawerSubtitleModifier = d0.b_2.c(
                        inputTargetModifier, imeSupported, !readOnly,
                        new t2.j_2(2),
                        (kotlin.jvm.functions.Function1) onClick, 8);
        androidx.compose.ui.Alignment.Vertical alignmentHorizontal = l1.b_2.X;
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.x1_2.a(w.i_2.a, alignmentHorizontal, $composer, 48);
        // Lines from here to the modifier update attach the measure policy, composition locals,
        // key hash and the clickable modifier to the row node.
        int columnCompositeKeyHash = Long.hashCode($composer.T);
        v0.j1_2 localComposition = $composer.l();
        androidx.compose.ui.Modifier columnComposablex = l1.a_2.c(drawerSubtitleModifier, $composer);
        l2.h_2.B0.getClass();
        kotlin.jvm.functions.Function0 columnAttributeInitializer = l2.g_2.b;
        $composer.d0();
        if ($composer.S) {
            $composer.k(columnAttributeInitializer);
        } else {
            $composer.n0();
        }
        {
            v0.p_2.J(columnMeasurePolicy, $composer,
                    l2.g_2.f);
            v0.p_2.J(localComposition, $composer,
                    l2.g_2.e);
            v0.p_2.J(columnCompositeKeyHash, $composer,
                    l2.g_2.g);
            v0.p_2.F($composer,
                    l2.g_2.h);
            v0.p_2.J(columnComposablex, $composer,
                    l2.g_2.d);
            // For example, imeSupported false shows the clipboard-mode label instead of the
            // input-mode one.
            String switchLabel = la.c0_2.f0(imeSupported
                    ? R.string.feature_solvoza_text_input_mode
                    : R.string.feature_solvoza_text_clipboard_mode, $composer);
            float switchRowWeight = 1.0f;
            // With the constant 1.0 this check always passes, so the error call is not reached.
            if (!(switchRowWeight > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.foundation.layout.LayoutWeightElement weightedModifier = new androidx.compose.foundation.layout.LayoutWeightElement(switchRowWeight, true);
            androidx.compose.ui.text.TextStyle bodyStyle = TextStyles.Label;
            s0.w3_2.b(switchLabel, weightedModifier,
                    StatusColors.current($composer).textPrimary, null,
                    0L, 0L, null, 0L,
                    0, false, 0, 0, bodyStyle,
                    $composer, 0, 0, 131064);
            // The switch only mirrors imeSupported and takes no change callback here; clicks are
            // handled by the row modifier.
            CommonUtils.SwitchToggle(imeSupported, null,
                    !readOnly, $composer, 0,
                    2);
            // Closes the row so the notice text below is laid out outside it.
            $composer.p(true);
            String switchLabelDescription = la.c0_2.f0(imeSupported
                    ? R.string.feature_solvoza_text_ime_notice
                    : R.string.feature_solvoza_text_clipboard_notice, $composer);
            androidx.compose.ui.text.TextStyle hintStyle = TextStyles.Button;
            s0.w3_2.b(switchLabelDescription,
                    w.c_2.C(
                            androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f,
                            Dimens2.sectionSpacing, 7),
                    StatusColors.current($composer).textSecondary, null,
                    0L, 0L, null, 0L,
                    0, false, 0, 0, hintStyle,
                    $composer, 0, 0, 131064);
            // Despite its name, this holds the cancel text and pairs with onCancel as the first
            // button.
            String sendLabel = la.c0_2.f0(
                    R.string.feature_solvoza_text_cancel, $composer);
            String confirmLabel = la.c0_2.f0(imeSupported
                    ? R.string.feature_solvoza_text_send
                    : R.string.feature_solvoza_text_copy_only, $composer);
            $composer.Z(-1431412852);
            final ya.c_2 sendTextFn = onSubmit;
            final String token = text;
            final boolean isImeMode = imeSupported;
            // The three results are combined with | so every check runs and any single change
            // rebuilds the wrapper.
            final boolean sendTextChanged = $composer.f(sendTextFn)
                    | $composer.f(token)
                    | $composer.g(isImeMode);
            Object sendTextRemember = $composer.N();
            if (sendTextChanged || sendTextRemember == v0.j_2.a) {
                // EditorChangeEvent captures onSubmit, the current text, the mode and the constant
                // 1.
                sendTextRemember = new EditorChangeEvent(sendTextFn,
                        token, isImeMode, 1);
                $composer.k0(sendTextRemember);
            }
            final ya.a_2 localSendText = (ya.a_2) sendTextRemember;
            $composer.p(false);
            // Actions stay disabled while read-only or when the text is blank.
            boolean confirmEnabled = readOnly || hb.i_2.h0(text) ? false : true;
            $composer.Z(-1431402261);
            // Null in IME mode, so the extra prepare-paste button has a label only in clipboard
            // mode.
            String clipboardPasteLabel = imeSupported
                    ? null : la.c0_2.f0(
                    R.string.feature_solvoza_text_prepare_paste, $composer);
            $composer.p(false);
            $composer.Z(-1431398939);
            final ya.c_2 clipboardPasteFn = onSubmit;
            final String textSnapshot = text;
            final boolean clipboardPasteChanged = $composer.f(clipboardPasteFn)
                    | $composer.f(textSnapshot);
            Object clipboardPasteRemember = $composer.N();
            if (clipboardPasteChanged || clipboardPasteRemember == v0.j_2.a) {
                // Unlike the confirm wrapper, this one captures only onSubmit and the text, plus
                // the constant 0, so only those two inputs trigger a rebuild.
                clipboardPasteRemember = new EmitAction(clipboardPasteFn, textSnapshot, 0);
                $composer.k0(clipboardPasteRemember);
            }
            final ya.a_2 clipboardPasteAction = (ya.a_2) clipboardPasteRemember;
            $composer.p(false);
            // Follows the same rule as confirmEnabled: read-only or blank text gives false.
            boolean clipboardPasteEnabled = readOnly || hb.i_2.h0(text)
                    ? false : true;
            // Cancel stays enabled while not read-only, and each button gets its own test tag.
            DialogComponents.alertDialog(sendLabel, onCancel, confirmLabel, localSendText,
                    null, false, confirmEnabled,
                    !readOnly, "solvoza.text.submit",
                    "solvoza.text.cancel", clipboardPasteLabel,
                    clipboardPasteAction, clipboardPasteEnabled,
                    "solvoza.text.prepare-paste",
                    $composer, 905969664, 3072, 48);
        }
    }
}
