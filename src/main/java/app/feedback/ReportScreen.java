/*
 * Draws one of two Compose bodies picked by kind, which each constructor fixes: 0 for a feedback
 * report form, 1 for a text input dialog. The shared fields are cast to different types in each
 * branch. The form builds one column holding an optional failure card, a time row, a description
 * field, an attachment grid of up to three tiles per row ending with an add tile, and a final
 * element built from feedbackReference and onSubmit. Its enabled flags come from ReportUiState's
 * busy, submitting and removingAttachment. The dialog shows a header, a text field with a
 * code-point count, an optional message and cancel/confirm buttons.
 */
package app.feedback;

import app.core.f2_2;

import activation.ui.DetailComposables;
import app.activation2.ActionLambda;
import app.dialog.AlertDialog;
import app.floatwindow.DrawCommand;
import app.form.FormDimens;
import app.home.screen.AppUtils;
import app.net.SwitchTask;
import app.style.Alpha;
import app.style.ButtonSizes;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;
import app.ui.DialogComponents;
import app.ui.FieldDefaults;
import app.solvoza.StateSetterConsumer;
import background.AddressUtil;

import com.galtator.gcb.R;
import com.galtator.plus.core.model.VmFailureReport;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import s0.w3_2;

import app.runtime2.j1_2;
import androidx.compose.runtime.MutableState;

import w.c2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.foundation.layout.PaddingValues;
import w.x1_2;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Composable body shared by the report form (kind 0) and the text input dialog (kind 1).
 */
public final class ReportScreen implements ya.f_2 {
    /**
     * 0 selects the report form branch of e(); every other value, in practice 1, takes the dialog
     * branch.
     */
    public final int kind;
    /**
     * ReportUiState in the form, the dialog's title String in the dialog; e() casts it according
     * to kind.
     */
    public final Object state;
    /**
     * FocusManager in the form, the header Painter in the dialog.
     */
    public final Object modifier;
    /**
     * SoftwareKeyboardController in the form; in the dialog the error String, where null means
     * there is no error.
     */
    public final Object extra;
    /**
     * In the form, the callback cast to onSubmit and handed to the final element; in the dialog,
     * the message text shown when there is no error.
     */
    public final Object label;
    /**
     * In the form, the add tile's action; in the dialog, the cancel button's action.
     */
    public final ya.a_2 onDismiss;
    /**
     * In the form, the attachment removal callback; in the dialog, the confirm button's text.
     */
    public final Object hint;
    /**
     * In the form, the description field's change callback; in the dialog, the callback captured
     * by the confirm action.
     */
    public final ya.c_2 onValueChange;
    /**
     * In the form, captured by the time picker task; in the dialog, the text being edited, read
     * for the field, the count and the confirm check.
     */
    public final MutableState valueState;

    /**
     * Form constructor, sets kind 0. The label argument becomes the submit callback and hint the
     * remove callback, as the casts in e() show.
     */
    public ReportScreen(ReportUiState reportUiState, androidx.compose.ui.focus.FocusManager modifierHolder, SoftwareKeyboardController tagSet, MutableState valueState, ya.c_2 onValueChange, ya.c_2 label, ya.a_2 onDismiss, ya.c_2 hint) {
        this.kind = 0;
        this.state = reportUiState;
        this.modifier = modifierHolder;
        this.extra = tagSet;
        this.valueState = valueState;
        this.onValueChange = onValueChange;
        this.label = label;
        this.onDismiss = onDismiss;
        this.hint = hint;
    }

    /**
     * Dialog constructor, sets kind 1. All eight fields are filled, and error may be null.
     */
    public ReportScreen(String title, androidx.compose.ui.graphics.painter.Painter icon, String error, String label, ya.a_2 onDismiss, String hint, ya.c_2 onValueChange, MutableState valueState) {
        this.kind = 1;
        this.state = title;
        this.modifier = icon;
        this.extra = error;
        this.label = label;
        this.onDismiss = onDismiss;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.valueState = valueState;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        int i = this.kind;
        kotlin.Unit unit = ka.r_2.a;
        Object hint = this.hint;
        // Each cached callback below is rebuilt when the value read by composer.N() equals this,
        // or when a change check reports true; the new object is then passed to composer.k0().
        Object empty = v0.j_2.a;
        Object modifier = this.modifier;
        Object state = this.state;
        MutableState valueState = this.valueState;
        Object extra = this.extra;
        Object label = this.label;
        ya.c_2 onValueChange = this.onValueChange;
        switch (i) {
            case 0:
                {
                    PaddingValues padding = (PaddingValues) receiver;
                    v0.f0_2 composer = (v0.f0_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    za.j_2.g(padding, "padding");
                    // If bits 1-2 of changed are clear, padding is compared and 4 (changed) or 2
                    // (same) is OR-ed in. Example: changed 16 with unchanged padding gives 16|2 =
                    // 18, and 18 & 0x13 = 18. When composer.B() is also true, only composer.T()
                    // runs and the form body is not executed.
                    if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
                        composer.T();
                    } else {
                        // Built from the received padding, so the column's content follows the
                        // insets the caller passes in.
                        androidx.compose.ui.Modifier columnModifier = q.n_2.u(w.c_2.I(w.c_2.x(c2_2.c, padding), w.c_2.d), q.n_2.t(composer), true);
                        ReportUiState reportUiState = (ReportUiState) state;
                        androidx.compose.ui.focus.FocusManager modifierHolder = (androidx.compose.ui.focus.FocusManager) modifier;
                        SoftwareKeyboardController tagSet = (SoftwareKeyboardController) extra;
                        ya.c_2 onSubmit = (ya.c_2) label;
                        ya.c_2 onRemove = (ya.c_2) hint;
                        // Each layout node follows one sequence. First come the measure policy, a
                        // hash from composer.T, the current locals and the materialized modifier.
                        // Next is k(factory) or n0(), depending on composer.S. Last, the policy,
                        // locals, hash, init and modifier setters run in that fixed order. Rows,
                        // tiles, the add column, thumbnails and the remove button repeat it.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        j1_2 columnLocals = composer.l();
                        androidx.compose.ui.Modifier columnContent = l1.a_2.c(columnModifier, composer);
                        l2.h_2.B0.getClass();
                        kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.n0();
                        }
                        v0.p_2.J(columnPolicy, composer, l2.g_2.f);
                        v0.p_2.J(columnLocals, composer, l2.g_2.e);
                        v0.p_2.J(columnHash, composer, l2.g_2.g);
                        v0.p_2.F(composer, l2.g_2.h);
                        v0.p_2.J(columnContent, composer, l2.g_2.d);
                        VmFailureReport failureReport = reportUiState.failureReport;
                        boolean busy = reportUiState.busy;
                        List attachments = reportUiState.attachments;
                        boolean submitting = reportUiState.submitting;
                        // Every composer.Z(key) in this body is paired with a composer.p(false) on
                        // each path, here also when failureReport is null, so the group structure
                        // does not depend on which branch ran.
                        composer.Z(-1694756473);
                        // The failure card appears only when the state carries a failure report.
                        if (failureReport != null) {
                            ErrorHelper.FailureReportCard(failureReport, composer, 0);
                        }
                        composer.p(false);
                        AddressUtil.SectionHeader(la.c0_2.f0(R.string.report_time_label, composer), null, null, composer, 0, 6);
                        Long selectedTime = reportUiState.selectedTime;
                        // The time row is editable only while the form is neither submitting nor
                        // busy.
                        boolean timeEnabled = !submitting && !busy;
                        composer.Z(-1694750113);
                        // The picker task is rebuilt when any of its three captured inputs reports
                        // a change or nothing is cached yet; otherwise the same instance is reused
                        // across recompositions.
                        boolean timeInputsChanged = composer.h(modifierHolder) | composer.f(tagSet) | composer.f(valueState);
                        Object rememberedPick = composer.N();
                        if (timeInputsChanged || rememberedPick == empty) {
                            rememberedPick = new SwitchTask(modifierHolder, tagSet, valueState, 11);
                            composer.k0(rememberedPick);
                        }
                        ya.a_2 onPickTime = (ya.a_2) rememberedPick;
                        composer.p(false);
                        // selectedTime is a boxed Long that may be null; it is passed unchanged to
                        // TimeRow with the cached picker task.
                        AppUtils.TimeRow(selectedTime, timeEnabled, onPickTime, composer, 0);
                        AddressUtil.SectionHeader(la.c0_2.f0(R.string.report_description, composer), null, null, composer, 0, 6);
                        // The description locks only while submitting; unlike the time row, busy
                        // alone does not disable it.
                        VmSupportUtils.ReportDescriptionField(0, reportUiState.description, composer, onValueChange, !submitting);
                        AddressUtil.SectionHeader(la.c0_2.f0(R.string.report_time_attachment_label, composer), null,
                                f1.m_2.d(-1770084028, new DetailComposables(1, reportUiState), composer), composer, 384, 2);
                        // Attachments plus one trailing empty slot for the add tile, laid out in rows of three.
                        Iterable iterable = (Iterable) attachments;
                        ArrayList list = new ArrayList<>(la.o_2.h0(iterable, 10));
                        for (ReportAttachment attachment : (Iterable<ReportAttachment>) iterable) {
                            list.add(attachment);
                        }
                        // Appends a single null that stands for the add tile; example: 4
                        // attachments give 5 slots, and no attachments give one slot holding only
                        // null.
                        ArrayList slots = la.n_2.K0(list, (Iterable) ErrorHelper.listOf(null));
                        composer.Z(-1694724721);
                        // Chunks of up to three slots; 5 slots become rows of 3 and 2, and a
                        // single null slot becomes one row with just the add tile.
                        ArrayList rows = la.n_2.s0(slots, 3);
                        int size = rows.size();
                        int index = 0;
                        // Plain index loop over rows; each pass emits one horizontal row node
                        // holding that chunk's tiles.
                        while (index < size) {
                            Object rowObject = rows.get(index);
                            index++;
                            List row = (List) rowObject;
                            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                            androidx.compose.ui.Modifier rowModifier = w.c_2.z(c2_2.e(modifierCompanion, 1.0F), Dimens2.contentPadding, Dimens2.rowPadding);
                            Horizontal startArrangement = w.i_2.a;
                            MeasurePolicy rowPolicy = x1_2.a(w.i_2.g(Dimens2.itemSpacing), l1.b_2.y, composer, 0);
                            int rowHash = Long.hashCode(composer.T);
                            j1_2 rowLocals = composer.l();
                            androidx.compose.ui.Modifier rowContent = l1.a_2.c(rowModifier, composer);
                            l2.h_2.B0.getClass();
                            kotlin.jvm.functions.Function0 rowFactory = l2.g_2.b;
                            composer.d0();
                            if (composer.S) {
                                composer.k(rowFactory);
                            } else {
                                composer.n0();
                            }
                            v0.p_2.J(rowPolicy, composer, l2.g_2.f);
                            v0.p_2.J(rowLocals, composer, l2.g_2.e);
                            v0.p_2.J(rowHash, composer, l2.g_2.g);
                            v0.p_2.F(composer, l2.g_2.h);
                            v0.p_2.J(rowContent, composer, l2.g_2.d);
                            composer.Z(-1188583329);
                            // Each slot, attachment or null, gets weight 1, so the tiles in a row
                            // share its width equally.
                            for (ReportAttachment attachment : (List<ReportAttachment>) row) {
                                if (!(1.0F > 0.0)) {
                                    x.a_2.a("invalid weight; must be greater than zero");
                                }
                                androidx.compose.ui.Modifier tileModifier = p1.g_2.b(w.c_2.i(1.0F,
                                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false),
                                        e0.e_2.a(Alpha.tileCorner));
                                long tileColor;
                                // Only the add slot can take the accent color, and only when
                                // canAddAttachment() is false; attachments and an available add
                                // slot use the container color.
                                if (attachment == null && !reportUiState.canAddAttachment()) {
                                    composer.Z(-1394889011);
                                    tileColor = StatusColors.statusPalette(composer).accentColor;
                                } else {
                                    composer.Z(-1394888338);
                                    tileColor = StatusColors.statusPalette(composer).containerColor;
                                }
                                composer.p(false);
                                androidx.compose.ui.Modifier tileBackground = q.n_2.f(tileModifier, tileColor, s1.c0_2.b);
                                androidx.compose.ui.Alignment center = l1.b_2.e;
                                MeasurePolicy tilePolicy = w.o_2.d(center, false);
                                int tileHash = Long.hashCode(composer.T);
                                j1_2 tileLocals = composer.l();
                                androidx.compose.ui.Modifier tileContent = l1.a_2.c(tileBackground, composer);
                                l2.h_2.B0.getClass();
                                kotlin.jvm.functions.Function0 tileFactory = l2.g_2.b;
                                composer.d0();
                                if (composer.S) {
                                    composer.k(tileFactory);
                                } else {
                                    composer.n0();
                                }
                                // Setter functions are kept in locals so the add, thumbnail and
                                // remove nodes nested in this tile apply them in the same order as
                                // here.
                                kotlin.jvm.functions.Function2 setPolicy = l2.g_2.f;
                                v0.p_2.J(tilePolicy, composer, setPolicy);
                                kotlin.jvm.functions.Function2 setLocals = l2.g_2.e;
                                v0.p_2.J(tileLocals, composer, setLocals);
                                Integer tileHashKey = tileHash;
                                kotlin.jvm.functions.Function2 setHash = l2.g_2.g;
                                v0.p_2.J(tileHashKey, composer, setHash);
                                kotlin.jvm.functions.Function1 initNode = l2.g_2.h;
                                v0.p_2.F(composer, initNode);
                                kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
                                v0.p_2.J(tileContent, composer, setModifier);
                                // A null slot draws the add tile; any other slot draws the
                                // attachment thumbnail with a remove button over it.
                                if (attachment == null) {
                                    composer.Z(329984506);
                                    long borderColor = StatusColors.statusPalette(composer).borderColor;
                                    androidx.compose.ui.Modifier fillMax = c2_2.c;
                                    composer.Z(-1513371946);
                                    // The draw callback depends only on borderColor, so it is
                                    // recreated only when that color changes.
                                    boolean borderChanged = composer.e(borderColor);
                                    Object rememberedDraw = composer.N();
                                    if (borderChanged || rememberedDraw == empty) {
                                        rememberedDraw = new DrawCommand(8, borderColor, false);
                                        composer.k0(rememberedDraw);
                                    }
                                    ya.c_2 onDraw = (ya.c_2) rememberedDraw;
                                    composer.p(false);
                                    // The add column gets canAddAttachment() as its enabled flag
                                    // and onDismiss as its action, and carries the string
                                    // "report.add".
                                    androidx.compose.ui.Modifier addModifier = m2.h0_2.w(q.n_2.k(p1.g_2.e(fillMax, onDraw), reportUiState.canAddAttachment(), null, null, this.onDismiss, 14),
                                            "report.add");
                                    androidx.compose.ui.layout.MeasurePolicy addPolicy = w.u_2.a(w.i_2.d, l1.b_2.w1, composer, 54);
                                    int addHash = Long.hashCode(composer.T);
                                    j1_2 addLocals = composer.l();
                                    androidx.compose.ui.Modifier addContent = l1.a_2.c(addModifier, composer);
                                    composer.d0();
                                    if (composer.S) {
                                        composer.k(tileFactory);
                                    } else {
                                        composer.n0();
                                    }
                                    v0.p_2.J(addPolicy, composer, setPolicy);
                                    v0.p_2.J(addLocals, composer, setLocals);
                                    // Sets the hash and runs the node init in one call, in the
                                    // same order as the separate setter calls used by the outer
                                    // nodes.
                                    f2_2.v(addHash, composer, setHash, composer, initNode);
                                    v0.p_2.J(addContent, composer, setModifier);
                                    composer.Z(-1250994522);
                                    composer.Z(-265222189);
                                    // The plus icon's tint and the label color below both follow
                                    // canAddAttachment(), so the tile's look switches together
                                    // with its enabled flag.
                                    androidx.compose.ui.graphics.painter.Painter plusIcon = f2_2.s(R.drawable.core_designsystem_ic_plus, composer, 54, false, false);
                                    androidx.compose.ui.Modifier iconModifier = c2_2.l(modifierCompanion, Dimens.iconSize);
                                    long iconTint;
                                    if (reportUiState.canAddAttachment()) {
                                        composer.Z(1447949866);
                                        iconTint = StatusColors.statusPalette(composer).primaryColor;
                                    } else {
                                        composer.Z(1447950505);
                                        iconTint = StatusColors.statusPalette(composer).secondaryColor;
                                    }
                                    composer.p(false);
                                    s0.c0_2.b(plusIcon, null, iconModifier, iconTint, composer, 48, 0);
                                    String addText = la.c0_2.f0(R.string.report_add, composer);
                                    androidx.compose.ui.text.TextStyle labelStyle = TextStyles.labelStyle;
                                    long textColor;
                                    if (reportUiState.canAddAttachment()) {
                                        composer.Z(1447956266);
                                        textColor = StatusColors.statusPalette(composer).primaryColor;
                                    } else {
                                        composer.Z(1447956905);
                                        textColor = StatusColors.statusPalette(composer).secondaryColor;
                                    }
                                    composer.p(false);
                                    w3_2.b(addText, null, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                                    composer.p(true);
                                    composer.p(false);
                                } else {
                                    composer.Z(331496624);
                                    // The tag uses the attachment's position from indexOf, which
                                    // returns the first equal element. Equal attachments would
                                    // therefore share a tag; example: the second tile gets
                                    // "report.thumbnail.1".
                                    androidx.compose.ui.Modifier thumbnailModifier = m2.h0_2.w(c2_2.c, "report.thumbnail." + attachments.indexOf(attachment));
                                    MeasurePolicy thumbnailPolicy = w.o_2.d(l1.b_2.a, false);
                                    int thumbnailHash = Long.hashCode(composer.T);
                                    j1_2 thumbnailLocals = composer.l();
                                    androidx.compose.ui.Modifier thumbnailContent = l1.a_2.c(thumbnailModifier, composer);
                                    composer.d0();
                                    if (composer.S) {
                                        composer.k(tileFactory);
                                    } else {
                                        composer.n0();
                                    }
                                    v0.p_2.J(thumbnailPolicy, composer, setPolicy);
                                    v0.p_2.J(thumbnailLocals, composer, setLocals);
                                    f2_2.v(thumbnailHash, composer, setHash, composer, initNode);
                                    v0.p_2.J(thumbnailContent, composer, setModifier);
                                    io.sentry.config.a_2.i(attachment, composer, 8);
                                    composer.p(true);
                                    androidx.compose.ui.Alignment topEnd = l1.b_2.c;
                                    // The remove button is aligned to the tile's top end and sized
                                    // by ButtonSizes.small, so it sits over the thumbnail drawn
                                    // just before it.
                                    androidx.compose.ui.Modifier removeModifier = c2_2.l(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifierCompanion, topEnd), ButtonSizes.small);
                                    // Remove is disabled while submitting or while
                                    // removingAttachment is set, so a second removal can't start
                                    // during one in progress.
                                    boolean removeEnabled = !submitting && !reportUiState.removingAttachment;
                                    composer.Z(-1513314754);
                                    // Cached per onRemove and attachment, so each tile keeps its
                                    // own action bound to its own attachment.
                                    boolean removeInputsChanged = composer.f(onRemove) | composer.h(attachment);
                                    Object rememberedRemove = composer.N();
                                    if (removeInputsChanged || rememberedRemove == empty) {
                                        rememberedRemove = new AlertDialog(onRemove, 1, attachment);
                                        composer.k0(rememberedRemove);
                                    }
                                    ya.a_2 onRemoveClick = (ya.a_2) rememberedRemove;
                                    composer.p(false);
                                    // Uses the same indexOf position as the thumbnail tag, so a
                                    // thumbnail and its remove button share an index suffix.
                                    androidx.compose.ui.Modifier removeButton = m2.h0_2.w(q.n_2.k(removeModifier, removeEnabled, null, null, onRemoveClick, 14),
                                            "report.remove." + attachments.indexOf(attachment));
                                    MeasurePolicy removePolicy = w.o_2.d(center, false);
                                    int removeHash = Long.hashCode(composer.T);
                                    j1_2 removeLocals = composer.l();
                                    androidx.compose.ui.Modifier removeContent = l1.a_2.c(removeButton, composer);
                                    composer.d0();
                                    if (composer.S) {
                                        composer.k(tileFactory);
                                    } else {
                                        composer.n0();
                                    }
                                    v0.p_2.J(removePolicy, composer, setPolicy);
                                    v0.p_2.J(removeLocals, composer, setLocals);
                                    f2_2.v(removeHash, composer, setHash, composer, initNode);
                                    v0.p_2.J(removeContent, composer, setModifier);
                                    composer.Z(1626073016);
                                    composer.Z(-265222189);
                                    androidx.compose.ui.graphics.painter.Painter closeIcon = f2_2.s(R.drawable.core_designsystem_ic_close, composer, 54, false, false);
                                    String removeText = la.c0_2.f0(R.string.report_remove, composer);
                                    long removeTint = StatusColors.statusPalette(composer).onOverlayColor;
                                    // The close icon gets removeText as its description and a
                                    // background built from 0.6 and the overlay color, clipped to
                                    // the badge corner shape.
                                    s0.c0_2.b(closeIcon, removeText, q.n_2.f(modifierCompanion, s1.u_2.b(0.6F, StatusColors.statusPalette(composer).overlayColor), e0.e_2.a(Alpha.badgeCorner)),
                                            removeTint, composer, 0, 0);
                                    composer.p(true);
                                    composer.p(false);
                                }
                                composer.p(true);
                            }
                            composer.p(false);
                            composer.Z(-1188493604);
                            // Pad a short row with weighted spacers so tiles keep the same width.
                            int emptySlots = 3 - row.size();
                            // Example: a last row holding 2 tiles gets 1 spacer of weight 1; a
                            // full row of 3 gets none.
                            for (int slot = 0; slot < emptySlots; slot++) {
                                if (!(1.0F > 0.0)) {
                                    x.a_2.a("invalid weight; must be greater than zero");
                                }
                                w.c_2.g(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer);
                            }
                            composer.p(false);
                            composer.p(true);
                        }
                        composer.p(false);
                        // The final element gets feedbackReference and onSubmit, and is enabled
                        // only while neither submitting nor busy.
                        la.c0_2.m(0, reportUiState.feedbackReference, composer, onSubmit, !submitting && !busy);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    // Dialog branch; the receiver is the ColumnScope supplied by the dialog host.
                    androidx.compose.foundation.layout.ColumnScope dialogScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                    v0.f0_2 composer = (v0.f0_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    String labelText = (String) label;
                    String error = (String) extra;
                    za.j_2.g(dialogScope, "$this$VmDialogHost");
                    // Skips the body when (changed & 0x11) == 16 and composer.B() is true;
                    // example: changed 16 gives 16 & 17 = 16.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        // The title and header icon come from the state and modifier fields set by
                        // the dialog constructor.
                        DialogComponents.dialogHeader((String) state, null, (androidx.compose.ui.graphics.painter.Painter) modifier, composer, 0, 2);
                        // Read from valueState during composition, so each change to that state
                        // recomposes the dialog with the new text.
                        String value = (String) valueState.getValue();
                        composer.Z(2060006182);
                        Object rememberedSetter = composer.N();
                        // Cached with no change keys: built only when the slot is empty and then
                        // reused on later recompositions.
                        if (rememberedSetter == empty) {
                            rememberedSetter = new StateSetterConsumer(valueState, 18);
                            composer.k0(rememberedSetter);
                        }
                        ya.c_2 onInput = (ya.c_2) rememberedSetter;
                        composer.p(false);
                        float bottomSpacing = FormDimens.fieldBottomPadding;
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // Only the bottom padding gets a non-zero value, and the field carries the
                        // string "input.value".
                        androidx.compose.ui.Modifier inputModifier = m2.h0_2.w(w.c_2.C(modifierCompanion, 0.0F, 0.0F, 0.0F, bottomSpacing, 7), "input.value");
                        Object[] formatArgs = new Object[2];
                        String raw = (String) valueState.getValue();
                        za.j_2.g(raw, "raw");
                        // Counts code points rather than chars in the string from hb.i_2.C0(raw),
                        // so a surrogate pair such as an emoji adds 1, not 2.
                        formatArgs[0] = hb.i_2.C0(raw).toString().codePointCount(0, hb.i_2.C0(raw).toString().length());
                        formatArgs[1] = 12;
                        FieldDefaults.TextFieldContent(value, onInput, inputModifier, false, false, null, la.c0_2.g0(R.string.core_ui_char_count, formatArgs, composer),
                                false, 0, 0, null, null, false, composer, 432, 0, 8120);
                        composer.Z(2060014378);
                        // A message is shown when error is non-null or hb.i_2.h0(labelText) is
                        // false. The error wins over the label and also takes the error color.
                        if (error != null || !hb.i_2.h0(labelText)) {
                            String message = error == null ? labelText : error;
                            androidx.compose.ui.Modifier messageModifier = w.c_2.C(modifierCompanion, 0.0F, 0.0F, 0.0F, Dimens2.messageSpacing, 7);
                            long messageColor;
                            if (error != null) {
                                composer.Z(2060026796);
                                messageColor = StatusColors.statusPalette(composer).errorColor;
                            } else {
                                composer.Z(2060027435);
                                messageColor = StatusColors.statusPalette(composer).secondaryColor;
                            }
                            composer.p(false);
                            DialogComponents.dialogText(message, messageModifier, messageColor, composer, 0);
                        }
                        composer.p(false);
                        String cancelText = la.c0_2.f0(R.string.core_ui_action_cancel, composer);
                        String confirmText = (String) hint;
                        composer.Z(2060034722);
                        // Rebuilt only when onValueChange changes. The action captures valueState
                        // itself rather than the current text, so edits don't require a new
                        // instance.
                        boolean callbackChanged = composer.f(onValueChange);
                        Object rememberedConfirm = composer.N();
                        if (callbackChanged || rememberedConfirm == empty) {
                            rememberedConfirm = new ActionLambda(1, valueState, onValueChange);
                            composer.k0(rememberedConfirm);
                        }
                        ya.a_2 onConfirm = (ya.a_2) rememberedConfirm;
                        composer.p(false);
                        // Confirm is enabled only when hb.i_2.h0 is false for the current text and
                        // error is null.
                        boolean confirmEnabled = !hb.i_2.h0((String) valueState.getValue()) && error == null;
                        // Cancel runs onDismiss, and confirm is labelled with the hint text and
                        // runs the cached confirm action.
                        DialogComponents.DialogButtons(cancelText, this.onDismiss, confirmText, onConfirm, null, false, confirmEnabled, false, null, null, null, null, false, null, composer, 0,
                                0, 16304);
                    }
                    return unit;
                }
        }
    }
}
