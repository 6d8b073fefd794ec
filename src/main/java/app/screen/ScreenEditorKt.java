/*
 * Jetpack Compose UI for editing a screen definition made of a name, a width, a height and a dpi
 * value, with a live preview, a save button and, when editing an existing entry, a delete action.
 * ScreenEditorDialog puts a content lambda built from its arguments inside
 * SheetDefaults.ModalSheet. ScreenEditorContent validates the draft against the taken names,
 * previews the result, and passes the draft and the visible issues to screenFields, which lays out
 * the fields through labeledField and reports issues through issueText and errorText. The fields
 * report edits through onDraftChange, and saveRow receives whether validation found no issues.
 * Each composable ends the same way: when composer.s() returns a scope, it stores on it an object
 * built from the composable's own arguments and its original changed value.
 */
package app.screen;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.device.ui.DeviceInfoLambda;
import app.editor.DpiMenuContent;
import app.editor.IntActionLambda;
import app.ipc.VmHelpersKt;
import app.layout.FieldRestartLambda;
import app.layout.StateFactoryLambda;
import app.sheet.EditorRestartLambda;
import app.core.IconFactory;
import app.state.StateActionLambda;
import app.style.AppColors;
import app.style.Corners;
import app.style.Spacing;
import app.style.StatusColors;
import app.style.TextStyles;
import app.style.TouchTarget;
import app.text.TextRestartLambda;
import app.ui.ActionRestartLambda;
import app.ui.BorderDrawLambda;
import app.ui.Buttons;
import app.ui.DpiFieldContent;
import app.ui.NameFieldContent;
import app.ui.SheetDefaults;
import app.vm.model.ErrorInfo;
import app.vm.model.ScreenDraft;
import app.vm.model.ScreenField;
import app.vm.model.ScreenIssue;
import app.vm.model.ScreenSpec;
import app.vm.model.ValidationResult;

import com.galtator.gcb.R;

import app.dispatch.a1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import m2.j1_2;

import s0.w3_2;

import app.runtime2.o1_2;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.RowScopeInstance;
import w.c2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import w.s1_2;
import w.x1_2;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ScreenEditorKt {

    /**
     * In this file this style is used only for the dpi value text in dpiSelector; deleteAction
     * draws its label with TextStyles.LABEL instead. It is derived from TextStyles.HEADING with
     * one replaced argument and a bit mask of 16777211.
     */
    public static final androidx.compose.ui.text.TextStyle deleteButtonTextStyle =
            w2.o0_2.a(TextStyles.HEADING, 0L, 0L, a3.k_2.c, null, 0L, 0L, 0L, null, null, 16777211);
    /**
     * Takes OUTER_PADDING for the first and third values and INNER_PADDING for the second and
     * fourth. Despite its name, it is passed only to ScreenPreviewHost in ScreenEditorContent, not
     * to the input fields.
     */
    public static final s1_2 fieldPadding = new s1_2(Spacing.OUTER_PADDING, Spacing.INNER_PADDING,
            Spacing.OUTER_PADDING, Spacing.INNER_PADDING);
    /**
     * The gap constants are chained: mediumGap and itemGap both resolve to smallGap (6), and
     * wideGap resolves to largeGap (12). Changing smallGap therefore also moves the size-row
     * spacing and the usage-text padding.
     */
    public static final float smallGap = 6;
    public static final float mediumGap = smallGap;
    public static final float largeGap = 12;
    public static final float wideGap = largeGap;
    public static final float itemGap = mediumGap;
    /**
     * Besides any section use, this value is the size argument for the chevron icon in
     * dpiSelector, so changing it resizes that icon.
     */
    public static final float sectionGap = 14;

    /** deleteAction under the name the editor's restart calls it by (app.activation2.DispatchLambda). */
    public static final void deleteScreenButton(kotlin.jvm.functions.Function0 onDelete, v0.f0_2 composer, int changed) {
        deleteAction(ya.a_2.of(onDelete), composer, changed);
    }

    /**
     * Draws the localized delete label in the palette's danger color inside a clickable box tagged
     * "screen.editor.delete" that calls onDelete. The box's minimum height is one label line, and
     * its minimum size is TouchTarget.MIN_SIZE.
     */
    public static final void deleteAction(ya.a_2 onDelete, v0.f0_2 composer, int changed) {
        composer.b0(705023025);
        // The body is skipped only when bit 0 of the combined value is clear, bit 1 is set, and
        // composer.B() returns true. For example, changed = 0 with the onDelete check false gives
        // 2, which permits skipping. Bit 2 (the value 4) is outside mask 3, so a true check alone
        // does not force the body to run.
        if (((changed | (composer.h(onDelete) ? 4 : 2)) & 3) == 2 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.j(j1_2.h);
            androidx.compose.ui.text.TextStyle labelStyle = TextStyles.LABEL;
            // The height is derived from the actual LABEL text style and the current Density, so
            // the tap area grows with font scaling instead of using a fixed value.
            float minHeight = ScreenEditorMetrics.lineHeightDp(density, labelStyle);
            androidx.compose.ui.Modifier sized = c2_2.s(c2_2.f(androidx.compose.ui.Modifier.Companion, minHeight), 1);
            float minSize = TouchTarget.MIN_SIZE;
            // The same TouchTarget.MIN_SIZE is applied on top of the line-height constraint. The
            // larger of the two limits governs, which keeps the tap area usable even when the
            // label is short.
            androidx.compose.ui.Modifier clickable = q.n_2.k(m2.h0_2.w(c2_2.q(c2_2.h(sized, minSize), minSize, 0.0F, 2), "screen.editor.delete"),
                    false, null, new t2.j_2(0), onDelete, 11);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = w.o_2.d(l1.b_2.l, false);
            int keyHash = Long.hashCode(composer.T);
            v0.j1_2 locals = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(clickable, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(boxPolicy, composer, l2.g_2.f);
            v0.p_2.J(locals, composer, l2.g_2.e);
            v0.p_2.J(keyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            w3_2.b(la.c0_2.f0(R.string.core_ui_screen_delete, composer), null,
                    app.style.PaletteFactory.current(composer).danger.content, null, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 0, 0, 131066);
            composer.p(true);
        }
        // The stored object repeats onDelete and the original changed value, not the computed
        // flags, so a later call starts from the same inputs.
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new IntActionLambda(changed, 6, onDelete);
        }
    }

    /** dpiSelector under its restart's name. */
    public static final void sizeEditor(int dpi, int changed, v0.f0_2 composer, ya.c_2 onSelect, boolean highlighted) {
        dpiSelector(dpi, changed, composer, onSelect, highlighted);
    }

    /** firstIssueFor under the size fields' name. */
    public static final ScreenIssue firstIssueOf(Set issues, ScreenField field) {
        return firstIssueFor(issues, field);
    }

    /**
     * Shows the current dpi with a chevron in a bordered, clickable row, and opens a menu built by
     * DpiMenuContent from dpi, the expanded state and onSelect. The border uses the error color
     * when highlighted is true. The expanded flag lives inside this composable, so callers only
     * supply the value, the highlight and the selection callback.
     */
    public static final void dpiSelector(int dpi, int changed, v0.f0_2 composer, ya.c_2 onSelect, boolean highlighted) {
        composer.b0(526802125);
        // The three parameters take flag pairs 2/4, 16/32 and 128/256. Mask 0x93 keeps bits 0, 1,
        // 4 and 7. Skipping needs exactly 146 (bits 1, 4 and 7) plus composer.B(). For example,
        // all three checks false with changed = 0 gives 2|16|128 = 146.
        if (((changed | (composer.d(dpi) ? 4 : 2) | (composer.g(highlighted) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128)) & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            Object[] inputs = new Object[0];
            composer.Z(-834262999);
            Object remembered = composer.N();
            Object empty = v0.j_2.a;
            // The slot value is compared against the v0.j_2.a sentinel. A new StateFactoryLambda
            // is created and stored only when the slot still holds that sentinel, so later passes
            // reuse the first one.
            if (remembered == empty) {
                remembered = new StateFactoryLambda(18);
                composer.k0(remembered);
            }
            ya.a_2 initialState = (ya.a_2) remembered;
            composer.p(false);
            // Holds whether the menu is open. The chevron row's click action and the menu's
            // dismiss action both receive this same object, so one sets what the other clears.
            MutableState expanded = (MutableState) i1.m_2.e(inputs, initialState, composer, 48);
            long borderColor;
            // Each branch opens a group with a different key before choosing the color. Both
            // branches close their group at the shared composer.p(false) below, so the two must
            // stay balanced if a branch is added.
            if (highlighted) {
                composer.Z(-834260939);
                borderColor = AppColors.current(composer).error;
            } else {
                composer.Z(-834260291);
                borderColor = AppColors.current(composer).outline;
            }
            composer.p(false);
            long background = AppColors.current(composer).surface;
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = w.o_2.d(l1.b_2.a, false);
            int keyHash = Long.hashCode(composer.T);
            v0.j1_2 locals = composer.l();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier boxModifier = l1.a_2.c(modifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(boxPolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = l2.g_2.e;
            v0.p_2.J(locals, composer, setLocals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
            v0.p_2.J(keyHashValue, composer, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = l2.g_2.h;
            v0.p_2.F(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(boxModifier, composer, setModifier);
            androidx.compose.ui.Modifier tagged = m2.h0_2.w(c2_2.e(modifier, 1.0F), "screen.editor.dpi");
            t2.j_2 role = new t2.j_2(6);
            composer.Z(-181442462);
            boolean expandedChanged = composer.f(expanded);
            Object openAction = composer.N();
            // The open action is rebuilt when the expanded holder differs from the one it
            // captured, or on the first pass when the slot holds the sentinel. Otherwise the
            // stored lambda is reused.
            if (expandedChanged || openAction == empty) {
                openAction = new StateActionLambda(expanded, 23);
                composer.k0(openAction);
            }
            ya.a_2 onOpen = (ya.a_2) openAction;
            composer.p(false);
            androidx.compose.ui.Modifier clickable = c2_2.g(q.n_2.k(tagged, false, null, role, onOpen, 11), TouchTarget.MIN_SIZE, 0.0F, 2);
            composer.Z(-181438745);
            // The check combines both colors with a non-short-circuit OR, so toggling highlighted
            // (which swaps error for outline) rebuilds the border-drawing lambda. A surface color
            // change rebuilds it as well.
            boolean colorsChanged = composer.e(background) | composer.e(borderColor);
            Object drawAction = composer.N();
            if (colorsChanged || drawAction == empty) {
                drawAction = new BorderDrawLambda(background, borderColor, 3, false);
                composer.k0(drawAction);
            }
            ya.c_2 onDraw = (ya.c_2) drawAction;
            composer.p(false);
            androidx.compose.ui.Modifier rowModifier = w.c_2.A(p1.g_2.d(clickable, onDraw), Spacing.INNER_PADDING, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = l1.b_2.X;
            MeasurePolicy rowPolicy = x1_2.a(w.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            v0.j1_2 rowLocals = composer.l();
            androidx.compose.ui.Modifier rowMaterialized = l1.a_2.c(rowModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowPolicy, composer, setMeasurePolicy);
            v0.p_2.J(rowLocals, composer, setLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.J(rowMaterialized, composer, setModifier);
            // The dpi value is shown as its plain decimal string, for example 420 becomes "420",
            // with no unit text.
            String dpiText = String.valueOf(dpi);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w3_2.b(dpiText, new LayoutWeightElement(1.0F, true), AppColors.current(composer).onSurface, null, 0L, 0L, null, 0L, 0,
                    false, 1, 0, deleteButtonTextStyle, composer, 0, 12607488, 114680);
            composer.Z(551598130);
            composer.Z(-265222189);
            // The chevron icon comes from a drawable resource. Its modifier gets sectionGap (14)
            // as its size value and its tint is onSurfaceVariant.
            s0.c0_2.b(IconFactory.painterResource(R.drawable.core_designsystem_ic_chev_down, composer, 54, false, false), null,
                    c2_2.l(modifier, sectionGap), AppColors.current(composer).onSurfaceVariant, composer, 432, 0);
            composer.p(true);
            // This value is read after the row's children are emitted and is passed as the menu's
            // first argument. The menu therefore follows the same state that the click action
            // changes.
            boolean isExpanded = (Boolean) expanded.getValue();
            composer.Z(-181403933);
            boolean expandedChangedForDismiss = composer.f(expanded);
            Object dismissAction = composer.N();
            // The dismiss lambda uses variant 24, while the open lambda uses 23, on the same
            // holder. Both are cached and rebuilt under the same condition.
            if (expandedChangedForDismiss || dismissAction == empty) {
                dismissAction = new StateActionLambda(expanded, 24);
                composer.k0(dismissAction);
            }
            ya.a_2 onDismiss = (ya.a_2) dismissAction;
            composer.p(false);
            // The menu content is keyed by the group id 505227192 and built from dpi, expanded and
            // onSelect. The current value and the state holder are therefore available when an
            // entry is chosen.
            s0.c_2.a(isExpanded, onDismiss, null, 0L, null, null, e0.e_2.a(Corners.MENU),
                    AppColors.current(composer).surface, 0.0F, 0.0F,
                    f1.m_2.d(505227192, new DpiMenuContent(dpi, expanded, onSelect), composer), composer, 0);
            composer.p(true);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The stored object takes the arguments in the order dpi, highlighted, onSelect,
            // changed. This differs from the parameter order of this method, so any change to
            // either order must be made in both places.
            scope.d = new DpiSelectorRestart(dpi, highlighted, onSelect, changed);
        }
    }

    /**
     * Builds the name field with its first issue, then a row with width, a "times" label, height
     * and dpi, then the first remaining issue. Issues are matched per field. The width and height
     * fields both receive the full issue set and a shared keyboard configuration, and they are
     * told apart only by an index.
     */
    public static final void screenFields(ScreenDraft draft, Set issues, ya.c_2 onDraftChange, ya.a_2 onShowErrors,
            v0.f0_2 composer, int changed) {
        composer.b0(1149285922);
        int dirty;
        // A parameter is checked only when its three-bit slot in changed is zero. If the caller
        // already filled the slot, for example with 0x6 for draft, that value is taken as-is.
        if ((changed & 6) == 0) {
            dirty = (composer.h(draft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(issues) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDraftChange) ? 256 : 128;
        }
        // The onShowErrors slot (1024/2048) is folded in only for the comparison. Mask 0x493 keeps
        // bits 0, 1, 4, 7 and 10, and skipping needs exactly 0x492 (1170).
        if ((((changed & 0xc00) == 0 ? dirty | (composer.h(onShowErrors) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.B()) {
            composer.T();
        } else {
            ScreenField nameField = ScreenField.NAME;
            // This is the lowest-ordinal issue whose field is ScreenField.NAME, or null when the
            // name field has none.
            ScreenIssue nameIssue = firstIssueFor(issues, nameField);
            // The size row shows the first issue (by ordinal) that does not belong to the name field.
            Iterable allIssues = (Iterable) issues;
            ArrayList otherIssues = new ArrayList<>();
            for (Object item : allIssues) {
                if (((ScreenIssue) item).field != nameField) {
                    otherIssues.add(item);
                }
            }
            // This is the same lowest-ordinal scan as firstIssueFor, run over every non-name
            // issue, so a dpi issue competes with width and height issues. For example, non-name
            // ordinals 8, 10 and 4 yield the issue with ordinal 4. An empty list yields null.
            Iterator iterator = otherIssues.iterator();
            Object first;
            if (!iterator.hasNext()) {
                first = null;
            } else {
                first = iterator.next();
                if (iterator.hasNext()) {
                    int minOrdinal = ((ScreenIssue) first).ordinal();
                    do {
                        Object next = iterator.next();
                        int ordinal = ((ScreenIssue) next).ordinal();
                        if (minOrdinal > ordinal) {
                            first = next;
                            minOrdinal = ordinal;
                        }
                    } while (iterator.hasNext());
                }
            }
            ScreenIssue sizeIssue = (ScreenIssue) first;
            // One instance is created per composition pass and shared by the width and height
            // fields through their SizeFieldContent.
            a1_2 numberKeyboard = new a1_2(3, 6, 115);
            // The name field's content gets draft, onDraftChange, onShowErrors and nameIssue. The
            // default bit 2 makes labeledField use Modifier.Companion instead of the null
            // modifier.
            labeledField(la.c0_2.f0(R.string.core_ui_screen_name, composer), null,
                    f1.m_2.d(1041971756, new NameFieldContent(draft, onDraftChange, onShowErrors, nameIssue), composer),
                    composer, 384, 2);
            composer.Z(659469878);
            // The group is opened whether or not there is an issue, so the group structure stays
            // the same when an issue appears or disappears.
            if (nameIssue != null) {
                issueText(nameIssue, "screen.editor.issue.name", composer, 48);
            }
            composer.p(false);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = w.c_2.C(c2_2.e(modifier, 1.0F), 0.0F, Spacing.ITEM_SPACING, 0.0F, 0.0F, 13);
            androidx.compose.ui.Alignment.Vertical bottom = l1.b_2.Y;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = w.i_2.a;
            // Children of the size row are spaced by mediumGap (6). The weight modifiers below
            // split the remaining width evenly among the three fields, while the "times" label
            // keeps its own width.
            MeasurePolicy rowPolicy = x1_2.a(w.i_2.g(mediumGap), bottom, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            v0.j1_2 locals = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(rowModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowPolicy, composer, l2.g_2.f);
            v0.p_2.J(locals, composer, l2.g_2.e);
            v0.p_2.J(keyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            String widthLabel = la.c0_2.f0(R.string.core_ui_screen_width, composer);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Index 0 goes with the width label. The field receives the whole issue set, not one
            // chosen issue, and picks what concerns it.
            labeledField(widthLabel, rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true),
                    f1.m_2.d(-221267256,
                            new SizeFieldContent(draft, onDraftChange, onShowErrors, numberKeyboard, issues, 0), composer),
                    composer, 384, 0);
            String timesLabel = la.c0_2.f0(R.string.core_ui_screen_times, composer);
            androidx.compose.ui.Modifier timesModifier = w.c_2.C(modifier, 0.0F, 0.0F, 0.0F, wideGap, 7);
            androidx.compose.ui.text.TextStyle captionStyle = TextStyles.CAPTION;
            w3_2.b(timesLabel, timesModifier, AppColors.current(composer).onSurfaceVariant, null, 0L, 0L, null, 0L, 0,
                    false, 0, 0, captionStyle, composer, 48, 0, 131064);
            // This field is identical to the width field except for the index 1 and the height
            // label, so both share numberKeyboard, onDraftChange and onShowErrors.
            labeledField(la.c0_2.f0(R.string.core_ui_screen_height, composer), rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true),
                    f1.m_2.d(1143742257,
                            new SizeFieldContent(draft, onDraftChange, onShowErrors, numberKeyboard, issues, 1), composer),
                    composer, 384, 0);
            // The dpi field gets an extra leading value of largeGap (12) on its weighted modifier.
            // Unlike the size fields it receives no onShowErrors, only draft, issues and
            // onDraftChange.
            labeledField(la.c0_2.f0(R.string.core_ui_screen_dpi, composer),
                    w.c_2.C(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), largeGap, 0.0F, 0.0F, 0.0F, 14),
                    f1.m_2.d(1398131664, new DpiFieldContent(draft, issues, onDraftChange, 5), composer), composer,
                    384, 0);
            composer.p(true);
            // A single message covers width, height and dpi problems together, placed after the
            // size row's fields. Only the lowest-ordinal one is shown, even when several exist.
            if (sizeIssue != null) {
                issueText(sizeIssue, "screen.editor.issue.size", composer, 48);
            }
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The stored object keeps all four arguments plus the caller's changed value, with
            // variant 10.
            scope.d = new f1.d_2(draft, issues, onDraftChange, onShowErrors, changed, 10);
        }
    }

    /**
     * Draws message in the error color with TextStyles.MESSAGE, a top value of ITEM_SPACING, and
     * tag attached to its modifier. issueText and ScreenEditorContent use it for validation and
     * failure messages.
     */
    public static final void errorText(String message, String tag, v0.f0_2 composer, int changed) {
        composer.b0(511159876);
        // Only message is checked, so the tag alone does not affect whether the body can be
        // skipped. Mask 0x13 keeps bits 0, 1 and 4, and skipping needs 18 (bits 1 and 4), which
        // means the tag slot must already be set in changed.
        int dirty = changed | (composer.f(message) ? 4 : 2);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            float topPadding = Spacing.ITEM_SPACING;
            androidx.compose.ui.Modifier modifier = m2.h0_2.w(w.c_2.C(androidx.compose.ui.Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F, 13), tag);
            androidx.compose.ui.text.TextStyle messageStyle = TextStyles.MESSAGE;
            w3_2.b(message, modifier, AppColors.current(composer).error, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                    messageStyle, composer, dirty & 0xe, 0, 131064);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new TextRestartLambda(message, tag, changed, 6);
        }
    }

    /**
     * Turns a ScreenIssue into its localized message by ordinal and shows it through errorText
     * with the given tag.
     */
    public static final void issueText(ScreenIssue issue, String tag, v0.f0_2 composer, int changed) {
        composer.b0(-628332366);
        if ((((composer.f(issue) ? 4 : 2) | changed) & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            int messageId;
            // The mapping depends on the enum's declaration order. Reordering ScreenIssue
            // constants changes which message each one shows, without any compile error.
            switch (issue.ordinal()) {
                case 0:
                    messageId = R.string.core_ui_screen_issue_name_empty;
                    break;
                case 1:
                    messageId = R.string.core_ui_screen_issue_name_too_long;
                    break;
                case 2:
                    messageId = R.string.core_ui_screen_issue_name_duplicate;
                    break;
                // Ordinals 3 and 5 share the not-a-number message. They are told apart only by
                // where the caller places the text, for example the size-row tag.
                case 3:
                case 5:
                    messageId = R.string.core_ui_screen_issue_not_a_number;
                    break;
                case 4:
                    messageId = R.string.core_ui_screen_issue_width_odd;
                    break;
                case 6:
                    messageId = R.string.core_ui_screen_issue_height_odd;
                    break;
                case 7:
                    messageId = R.string.core_ui_screen_issue_height_less_than_width;
                    break;
                case 8:
                    messageId = R.string.core_ui_screen_issue_height_too_large;
                    break;
                case 9:
                    messageId = R.string.core_ui_screen_issue_smallest_width;
                    break;
                case 10:
                    messageId = R.string.core_ui_screen_issue_dpi;
                    break;
                case 11:
                    messageId = R.string.core_ui_screen_issue_tablet_layout;
                    break;
                default:
                    // Any ordinal above 11 lands here and throws. A new ScreenIssue constant
                    // therefore needs a case added before it can be displayed.
                    throw new bh.r_2(0);
            }
            // The value 48 marks the tag slot (bits 4 and 5) as provided to errorText, matching
            // the skip test there.
            errorText(la.c0_2.f0(messageId, composer), tag, composer, 48);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new TextRestartLambda(issue, tag, changed, 7);
        }
    }

    /**
     * Lays out a column with label on top, drawn in onSurfaceVariant with TextStyles.SUBTITLE, and
     * content below, separated by Spacing.FIELD_SPACING. The column is given the caller's modifier
     * unless bit 2 of defaults is set.
     */
    public static final void labeledField(String label, androidx.compose.ui.Modifier modifier, f1.g_2 content, v0.f0_2 composer, int changed,
            int defaults) {
        composer.b0(1666800624);
        int labelDirty = changed | (composer.f(label) ? 4 : 2);
        // Bit 2 of defaults marks the modifier as not supplied. Its slot is then set to 0x30
        // without a check, and the body replaces the value with androidx.compose.ui.Modifier.Companion. The name field relies on
        // this by passing null with defaults 2.
        int modifierDefault = defaults & 2;
        int dirty;
        androidx.compose.ui.Modifier fieldModifier;
        if (modifierDefault != 0) {
            dirty = labelDirty | 0x30;
            fieldModifier = modifier;
        } else {
            fieldModifier = modifier;
            dirty = labelDirty | (composer.f(modifier) ? 32 : 16);
        }
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            if (modifierDefault != 0) {
                fieldModifier = androidx.compose.ui.Modifier.Companion;
            }
            androidx.compose.foundation.layout.Arrangement.Horizontal start = w.i_2.a;
            // FIELD_SPACING is the only gap between the label and the content, since the column
            // has exactly those two children.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.g(Spacing.FIELD_SPACING), l1.b_2.Z, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            v0.j1_2 locals = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(fieldModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(columnPolicy, composer, l2.g_2.f);
            v0.p_2.J(locals, composer, l2.g_2.e);
            v0.p_2.J(keyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            androidx.compose.ui.text.TextStyle subtitleStyle = TextStyles.SUBTITLE;
            w3_2.b(label, null, AppColors.current(composer).onSurfaceVariant, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                    subtitleStyle, composer, dirty & 0xe, 24576, 114682);
            // Content is invoked with a fixed 6 rather than values derived from dirty. Its own
            // inputs are those captured when the caller built it.
            content.n(composer, 6);
            composer.p(true);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // fieldModifier is already Modifier.Companion here when the default bit was set.
            // Passing the unchanged defaults value keeps the replacement behaving the same on the
            // next call.
            scope.d = new FieldRestartLambda(label, fieldModifier, content, changed, defaults, 7);
        }
    }

    /**
     * Shows a full-width primary save button, tagged "screen.editor.save", that calls onSave and
     * is enabled according to enabled. The button sits in a padded box whose pointer-input handler
     * is built from state holders for enabled and onShowErrors.
     */
    public static final void saveRow(boolean enabled, ya.a_2 onSave, ya.a_2 onShowErrors, v0.f0_2 composer,
            int changed) {
        composer.b0(-429209685);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSave) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onShowErrors) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            // The handler below receives these state holders instead of the raw boolean and
            // callback. It is rebuilt only when one of the holder objects themselves differs.
            MutableState enabledState = v0.p_2.H(enabled, composer);
            MutableState onShowErrorsState = v0.p_2.H(onShowErrors, composer);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullWidth = c2_2.e(modifier, 1.0F);
            float horizontalPadding = Spacing.ROW_PADDING;
            androidx.compose.ui.Modifier padded = w.c_2.B(fullWidth, horizontalPadding, Spacing.INNER_PADDING, horizontalPadding,
                    Spacing.ITEM_SPACING);
            composer.Z(713471607);
            boolean statesChanged = composer.f(enabledState) | composer.f(onShowErrorsState);
            Object remembered = composer.N();
            // The handler is created on the first pass (sentinel in the slot) or when either
            // holder changed. Otherwise the stored SaveRowPressHandler is reused.
            if (statesChanged || remembered == v0.j_2.a) {
                remembered = new f0.SaveRowPressHandler(enabledState, 1, onShowErrorsState);
                composer.k0(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            composer.p(false);
            // SuspendingPointerInputFilterKt.pointerInput attaches the handler to the padded
            // full-width box with ka.r_2.a as its key. The box, not the button, receives these
            // pointer events.
            androidx.compose.ui.Modifier pointerModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(padded, ka.r_2.a, handler);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = w.o_2.d(l1.b_2.a, false);
            int keyHash = Long.hashCode(composer.T);
            v0.j1_2 locals = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(pointerModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(boxPolicy, composer, l2.g_2.f);
            v0.p_2.J(locals, composer, l2.g_2.e);
            v0.p_2.J(keyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            // Flags for PrimaryButton: onSave's slot (0x70) passes unchanged, 0x180 marks the
            // modifier slot, and enabled's slot moves from bits 1–3 to bits 13–15 through the left
            // shift by 12 masked with 0xe000.
            Buttons.PrimaryButton(la.c0_2.f0(R.string.core_ui_screen_save, composer), onSave,
                    m2.h0_2.w(c2_2.e(modifier, 1.0F), "screen.editor.save"), enabled, composer,
                    dirty & 0x70 | 0x180 | dirty << 12 & 0xe000, 8);
            composer.p(true);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The stored object lists onSave, onShowErrors, enabled, changed, which is a different
            // order from the parameters.
            scope.d = new ActionRestartLambda(onSave, onShowErrors, enabled, changed, 5);
        }
    }

    /** ScreenEditorContent with the callbacks as plain Kotlin functions (the bottom sheet's body, VmBottomSheetContent, hands them so). */
    public static final void ScreenEditorContent(ScreenEditorState state, Set takenNames, kotlin.jvm.functions.Function1 onDraftChange,
            kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onShowErrors,
            androidx.compose.ui.Modifier modifier, int previewMode, v0.f0_2 composer, int changed) {
        ScreenEditorContent(state, takenNames, ya.c_2.of(onDraftChange), ya.a_2.of(onSave), ya.a_2.of(onDelete), ya.a_2.of(onShowErrors),
                modifier, previewMode, composer, changed);
    }

    /**
     * Validates state.draft against takenNames, then shows a title, a scrollable column with the
     * preview, the fields, an optional usage line and an optional failure message, and finally the
     * save row. Issue texts appear only when state.showErrors is true, but the save button's
     * enabled flag always comes from the full issue set.
     */
    public static final void ScreenEditorContent(ScreenEditorState state, Set takenNames, ya.c_2 onDraftChange,
            ya.a_2 onSave, ya.a_2 onDelete, ya.a_2 onShowErrors, androidx.compose.ui.Modifier modifier, int previewMode,
            v0.f0_2 composer, int changed) {
        za.j_2.g(state, "state");
        za.j_2.g(takenNames, "takenNames");
        za.j_2.g(onDraftChange, "onDraftChange");
        za.j_2.g(onSave, "onSave");
        za.j_2.g(onDelete, "onDelete");
        za.j_2.g(onShowErrors, "onShowErrors");
        composer.b0(1252600454);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.h(takenNames) ? 32 : 16)
                | (composer.h(onDraftChange) ? 256 : 128) | (composer.h(onSave) ? 2048 : 1024)
                | (composer.h(onDelete) ? 16384 : 8192) | (composer.h(onShowErrors) ? 131072 : 65536) | 0x180000
                | (composer.d(previewMode) ? 8388608 : 4194304);
        androidx.compose.ui.Modifier restartModifier;
        // Each of the eight parameters has a three-bit slot starting at bit 1. Mask 0x492493 keeps
        // bit 0 and the lowest bit of each slot, and skipping needs 0x492492 (4793490). The
        // modifier slot is forced to 0x180000 rather than tested.
        if ((0x492493 & dirty) == 4793490 && composer.B()) {
            composer.T();
            restartModifier = modifier;
        } else {
            ScreenDraft draft = state.draft;
            composer.Z(498607450);
            boolean inputsChanged = composer.f(draft) | composer.f(takenNames);
            Object remembered = composer.N();
            Object empty = v0.j_2.a;
            // Validation reruns only when draft or takenNames differ from the previous pass, or on
            // the first pass. Otherwise the stored ValidationResult is reused.
            if (inputsChanged || remembered == empty) {
                remembered = ScreenDraft.validate(draft, takenNames);
                composer.k0(remembered);
            }
            ValidationResult validation = (ValidationResult) remembered;
            composer.p(false);
            // validation.spec is null when the draft does not validate, and the preview then takes
            // the fallback below.
            ScreenSpec validSpec = validation.spec;
            Set allIssues = validation.issues;
            // Keep previewing the last valid spec while the draft does not validate.
            ScreenSpec previewSpec = validSpec == null ? state.lastValid : validSpec;
            // Issues are handed to the fields only when state.showErrors is set; otherwise
            // la.w_2.a is passed instead of the real set.
            Set shownIssues = state.showErrors ? allIssues : la.w_2.a;
            // A non-null editingId selects the edit title, the delete title action and the usage
            // line. A null editingId gives the new-screen title and none of the other two.
            boolean editing = state.editingId != null;
            MutableState onShowErrorsState = v0.p_2.H(onShowErrors, composer);
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullWidth = c2_2.e(baseModifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement.Vertical top = w.i_2.c;
            androidx.compose.ui.Alignment.Horizontal startAlignment = l1.b_2.Z;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(top, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            v0.j1_2 locals = composer.l();
            androidx.compose.ui.Modifier columnModifier = l1.a_2.c(fullWidth, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(columnPolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = l2.g_2.e;
            v0.p_2.J(locals, composer, setLocals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
            v0.p_2.J(keyHashValue, composer, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = l2.g_2.h;
            v0.p_2.F(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(columnModifier, composer, setModifier);
            String title = la.c0_2.f0(editing ? R.string.core_ui_screen_edit : R.string.core_ui_screen_new, composer);
            composer.Z(-1446165742);
            // The title action exists only when editing. It is built from onDelete, so a new draft
            // has no delete control here.
            f1.g_2 titleAction = editing ? f1.m_2.d(-1797892884, new DeviceInfoLambda(1, onDelete), composer) : null;
            composer.p(false);
            SheetDefaults.SheetTitle(title, null, null, titleAction, composer, 0, 6);
            androidx.compose.ui.Modifier scrollModifier = q.n_2.u(c2_2.e(baseModifier, 1.0F), q.n_2.t(composer), true);
            androidx.compose.ui.layout.MeasurePolicy scrollPolicy = w.u_2.a(top, startAlignment, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.T);
            v0.j1_2 scrollLocals = composer.l();
            androidx.compose.ui.Modifier scrollMaterialized = l1.a_2.c(scrollModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(scrollPolicy, composer, setMeasurePolicy);
            v0.p_2.J(scrollLocals, composer, setLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(scrollKeyHash, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.J(scrollMaterialized, composer, setModifier);
            androidx.compose.ui.Modifier previewModifier = m2.h0_2.w(q.n_2.f(c2_2.e(baseModifier, 1.0F),
                    AppColors.current(composer).previewBackground, s1.c0_2.b), "screen.editor.preview");
            androidx.compose.ui.layout.MeasurePolicy previewPolicy = w.o_2.d(l1.b_2.a, false);
            int previewKeyHash = Long.hashCode(composer.T);
            v0.j1_2 previewLocals = composer.l();
            androidx.compose.ui.Modifier previewMaterialized = l1.a_2.c(previewModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(previewPolicy, composer, setMeasurePolicy);
            v0.p_2.J(previewLocals, composer, setLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(previewKeyHash, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.J(previewMaterialized, composer, setModifier);
            // The flags move previewMode's slot from bits 22–24 down to bits 10–12, the fourth
            // parameter of ScreenPreviewHost, and mark the third slot (fieldPadding) with 0x180.
            ScreenPreviewKt.ScreenPreviewHost(previewSpec, null, fieldPadding, previewMode, composer,
                    dirty >> 12 & 0x1c00 | 0x180, 2);
            composer.p(true);
            float contentPadding = Spacing.CONTENT_PADDING;
            androidx.compose.ui.Modifier fieldsModifier = w.c_2.C(baseModifier, contentPadding, smallGap, contentPadding, 0.0F, 8);
            androidx.compose.ui.layout.MeasurePolicy fieldsPolicy = w.u_2.a(top, startAlignment, composer, 0);
            int fieldsKeyHash = Long.hashCode(composer.T);
            v0.j1_2 fieldsLocals = composer.l();
            androidx.compose.ui.Modifier fieldsMaterialized = l1.a_2.c(fieldsModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(fieldsPolicy, composer, setMeasurePolicy);
            v0.p_2.J(fieldsLocals, composer, setLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(fieldsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.J(fieldsMaterialized, composer, setModifier);
            composer.Z(620434771);
            boolean fieldsStateChanged = composer.f(onShowErrorsState);
            Object fieldsAction = composer.N();
            if (fieldsStateChanged || fieldsAction == empty) {
                // Variant 25 on the same onShowErrors holder is what screenFields receives. The
                // save row gets a separate variant 26 below, and each is cached and rebuilt
                // independently.
                fieldsAction = new StateActionLambda(onShowErrorsState, 25);
                composer.k0(fieldsAction);
            }
            ya.a_2 onFieldsShowErrors = (ya.a_2) fieldsAction;
            composer.p(false);
            // The onDraftChange slot sits at bits 7–9 in both this method and screenFields, so
            // masking with 0x380 passes it through without a shift.
            screenFields(draft, shownIssues, onDraftChange, onFieldsShowErrors, composer, dirty & 0x380);
            composer.Z(620436417);
            // The usage text needs both an editing id and a usage count above zero. For example,
            // usage 3 formats core_ui_screen_usage with the argument 3, while usage 0 shows
            // nothing.
            if (editing) {
                int usage = state.usage;
                if (usage > 0) {
                    String usageText = la.c0_2.g0(R.string.core_ui_screen_usage, new Object[]{usage}, composer);
                    androidx.compose.ui.Modifier usageModifier = m2.h0_2.w(w.c_2.C(baseModifier, 0.0F, itemGap, 0.0F, 0.0F, 13),
                            "screen.editor.usage");
                    androidx.compose.ui.text.TextStyle subtitleStyle = TextStyles.SUBTITLE;
                    w3_2.b(usageText, usageModifier, app.style.PaletteFactory.current(composer).neutral.secondary, null, 0L, 0L,
                            null, 0L, 0, false, 0, 0, subtitleStyle, composer, 48, 0, 131064);
                }
            }
            composer.p(false);
            // A non-null failure is resolved to text with VmHelpersKt.resolveText and shown
            // through errorText under the tag "screen.editor.failure", independent of showErrors.
            ErrorInfo failure = state.failure;
            composer.Z(620451381);
            if (failure != null) {
                errorText(VmHelpersKt.resolveText(failure, composer), "screen.editor.failure", composer, 48);
            }
            composer.p(false);
            composer.p(true);
            // This uses allIssues, not shownIssues, so the save button stays disabled while issues
            // exist even when their texts are hidden.
            boolean valid = allIssues.isEmpty();
            composer.Z(1964825460);
            boolean saveStateChanged = composer.f(onShowErrorsState);
            Object saveAction = composer.N();
            if (saveStateChanged || saveAction == empty) {
                saveAction = new StateActionLambda(onShowErrorsState, 26);
                composer.k0(saveAction);
            }
            ya.a_2 onSaveShowErrors = (ya.a_2) saveAction;
            composer.p(false);
            // onSave's slot moves from bits 10–12 here down to bits 4–6, its position in saveRow,
            // through the shift right by 6 masked with 0x70.
            saveRow(valid, onSave, onSaveShowErrors, composer, dirty >> 6 & 0x70);
            composer.p(true);
            composer.p(true);
            restartModifier = baseModifier;
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new EditorRestartLambda(state, takenNames, onDraftChange, onSave, onDelete, onShowErrors,
                    restartModifier, previewMode, changed, 5);
        }
    }

    /**
     * Shows the editor inside SheetDefaults.ModalSheet tagged "screen.editor", with onDismiss
     * passed through. The sheet's content lambda, keyed by -1230310657, holds every other
     * argument.
     */
    public static final void ScreenEditorDialog(ScreenEditorState state, Set takenNames, ya.c_2 onDraftChange,
            ya.a_2 onSave, ya.a_2 onDelete, ya.a_2 onDismiss, ya.a_2 onShowErrors, int previewMode,
            v0.f0_2 composer, int changed) {
        za.j_2.g(state, "state");
        za.j_2.g(takenNames, "takenNames");
        za.j_2.g(onDraftChange, "onDraftChange");
        za.j_2.g(onSave, "onSave");
        za.j_2.g(onDelete, "onDelete");
        za.j_2.g(onDismiss, "onDismiss");
        composer.b0(1791730617);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.h(takenNames) ? 32 : 16)
                | (composer.h(onDraftChange) ? 256 : 128) | (composer.h(onSave) ? 2048 : 1024)
                | (composer.h(onDelete) ? 16384 : 8192) | (composer.h(onDismiss) ? 131072 : 65536)
                | (composer.h(onShowErrors) ? 1048576 : 524288) | (composer.d(previewMode) ? 8388608 : 4194304);
        // Same skip test as ScreenEditorContent: the lowest bit of each of the eight slots must be
        // set and bit 0 clear. Here the seventh slot belongs to onShowErrors rather than a
        // modifier, so it is tested instead of forced.
        if ((0x492493 & dirty) == 4793490 && composer.B()) {
            composer.T();
        } else {
            // onDismiss's slot (bits 16–18) is shifted right by 15 into ModalSheet's first slot
            // (bits 1–3), and 0x61b0 fills the slots of the constant arguments.
            SheetDefaults.ModalSheet(onDismiss, m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "screen.editor"), true, null,
                    f1.m_2.d(-1230310657, new LoadSortContinuation(state, takenNames, onDraftChange, onSave, onDelete,
                            onShowErrors, previewMode), composer),
                    composer, dirty >> 15 & 0xe | 0x61b0, 8);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // Variant 4 of EditorRestartLambda keeps onDismiss in the list, while variant 5 in
            // ScreenEditorContent carries a modifier in that position instead.
            scope.d = new EditorRestartLambda(state, takenNames, onDraftChange, onSave, onDelete, onDismiss,
                    onShowErrors, previewMode, changed, 4);
        }
    }

    /**
     * Returns a modifier built on Modifier.Companion with a callback that has access to a
     * per-composition boolean holder and a state holder for onTap. The callback is cached across
     * passes.
     */
    public static final androidx.compose.ui.Modifier rememberTapFocus(ya.a_2 onTap, v0.f0_2 composer) {
        composer.Z(-199033531);
        MutableState onTapState = v0.p_2.H(onTap, composer);
        composer.Z(-1891616851);
        Object remembered = composer.N();
        Object empty = v0.j_2.a;
        // The holder is created once, starting at false, and then kept in the slot. Every callback
        // rebuilt later shares that same holder.
        if (remembered == empty) {
            BooleanHolder holder = new BooleanHolder();
            remembered = holder;
            holder.value = false;
            composer.k0(remembered);
        }
        BooleanHolder tapped = (BooleanHolder) remembered;
        composer.p(false);
        composer.Z(-1891614719);
        // The callback is rebuilt when the holder or the onTap state object differs, or when the
        // slot still holds the sentinel.
        boolean inputsChanged = composer.h(tapped) | composer.f(onTapState);
        Object callback = composer.N();
        if (inputsChanged || callback == empty) {
            callback = new TapFocusLambda(tapped, 0, onTapState);
            composer.k0(callback);
        }
        ya.c_2 onFocusEvent = (ya.c_2) callback;
        composer.p(false);
        androidx.compose.ui.Modifier result = q1.d_2.s(androidx.compose.ui.Modifier.Companion, onFocusEvent);
        composer.p(false);
        return result;
    }

    // Returns the issue with the lowest ordinal among those for the given field, or null if there is none.
    public static final ScreenIssue firstIssueFor(Set issues, ScreenField field) {
        Iterable allIssues = (Iterable) issues;
        ArrayList matching = new ArrayList<>();
        for (Object item : allIssues) {
            if (((ScreenIssue) item).field == field) {
                matching.add(item);
            }
        }
        // For example, matching ordinals 9, 4 and 7 return the issue with ordinal 4. A single
        // match is returned without comparison, and a set with no matching element returns null.
        Iterator iterator = matching.iterator();
        Object first;
        if (!iterator.hasNext()) {
            first = null;
        } else {
            first = iterator.next();
            if (iterator.hasNext()) {
                int minOrdinal = ((ScreenIssue) first).ordinal();
                do {
                    Object next = iterator.next();
                    int ordinal = ((ScreenIssue) next).ordinal();
                    if (minOrdinal > ordinal) {
                        first = next;
                        minOrdinal = ordinal;
                    }
                } while (iterator.hasNext());
            }
        }
        return (ScreenIssue) first;
    }
}
