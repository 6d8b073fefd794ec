/*
 * Renders several list, sheet and form row bodies as three-argument content lambdas; kind picks
 * the layout, and the untyped subject, detail and extra slots are cast to what that kind needs.
 * Kind 0 lays out a text-field row, 1 a sensor slider, 2 a task sheet inside a bottom sheet, 3 an
 * icon row with title and summary, 4 a file list's parent-directory row, and any other kind a
 * grouped setting row. Every kind receives a scope or field lambda, a composer and a change word,
 * and skips when the change bits allow it and the composer is skipping. Callbacks built here are
 * remembered and rebuilt only when their inputs change.
 */
package app.ui;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galtator.gcb.R;
import com.galtator.plus.feature.telridor.TelriDorSheetActivity;

import app.insets.Arrangements;
import app.insets.BoxLayout;
import app.insets.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import app.insets.PaddingModifiers;
import app.insets.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement.SpacedAligned;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty2;
import app.runtime2.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import app.style.AppTheme;
import app.style.Dimens2;
import app.style.Spacings;
import app.style.TextStyles;
import app.vm.model.FilesTab;
import app.vm.model.SensorOverride;
import app.vm.model.VmTaskQueue;

import callbacks.ValueChangeCallback;

import colors.TextColors;

import effects.ViewFlagEffect;

import errors.Preconditions;

import files.FileRow;
import files.FilesState;
import files.NavigateUpAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.painter.Painter;

import groups.GroupItem;
import groups.GroupRows;
import groups.GroupState;

import helpers.ComposeHelpers;
import helpers.IndexedCallback;

import icons.RowIcons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.lazy.LazyItemScope;

import material.SliderDefaults;
import material.TextComposables;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import node.NodeOps;
import kotlin.jvm.functions.Function2;

import kotlin.ranges.ClosedFloatingPointRange;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.platform.TestTagKt;

import tasks.TaskSheet;

import text.StringConcat;

import uicore.Alignment;
import uicore.ComposedModifiers;
import androidx.compose.ui.Modifier;
import uicore.ModifierCompanion;
import androidx.compose.ui.Alignment.Vertical;

public final class SolvoZaContent implements Function3 {
    // Selects which of the screen's content lambdas this instance renders
    public final int kind;
    /**
     * Meaning varies by kind: it centers the field box in kind 0, goes to the slider in kind 1,
     * keys the view effect in kind 2, drives the title color in kind 3, disables the up row in
     * kind 4, and is passed to the group row otherwise.
     */
    public final boolean flag;
    /**
     * Cast per kind: caption text (0), test-tag prefix (1), activity (2), title (3), file pane
     * state (4) or group item (other).
     */
    public final Object subject;
    /**
     * Cast per kind: current field text (0), sensor override (1), task id (2), summary (3), files
     * tab (4) or group state (other).
     */
    public final Object detail;
    /**
     * Cast per kind: placeholder text (0), change callback (1, 4 and other), task-queue state (2)
     * or leading painter (3).
     */
    public final Object extra;

    public SolvoZaContent(int kind, Object subject, Object detail, Object extra, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
    }

    /**
     * Slider constructor: fixes kind 1 and stores the override in detail and the callback in
     * extra.
     */
    public SolvoZaContent(SensorOverride sensorOverride, String subject, Function1 onChange, boolean flag) {
        kind = 1;
        detail = sensorOverride;
        this.subject = subject;
        extra = onChange;
        this.flag = flag;
    }

    /**
     * Lets the caller pick the kind while storing a Function1 in extra, matching the kinds that
     * read extra as a callback.
     */
    public SolvoZaContent(Object subject, boolean flag, Object detail, Function1 onChange, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.flag = flag;
        this.detail = detail;
        extra = onChange;
    }

    /**
     * Icon-row constructor: fixes kind 3 and stores the painter in extra.
     */
    public SolvoZaContent(Painter painter, boolean flag, String subject, String detail) {
        kind = 3;
        extra = painter;
        this.flag = flag;
        this.subject = subject;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    Function2 field = (Function2) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(field, "field");
                    // Change bits 1–2 describe the field lambda; if the caller left them unset, 4
                    // is added when it changed and 2 when it did not. Example: changed 16 with an
                    // unchanged field gives dirty 18, and 18 & 0x13 = 18 lets a skipping composer
                    // skip; a changed field gives 20, so 20 & 0x13 = 16 and the row renders.
                    int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(field) ? 4 : 2) : changed;
                    if ((dirty & 0x13) == 18 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The row fills the width with a minimum height of Dimens2.rowMinHeight;
                        // the item spacing is used both as padding and as the gap between
                        // children.
                        Modifier rowModifier = SizeModifiers.heightIn(
                                SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), Dimens2.rowMinHeight, 0.0F, 2);
                        float horizontalPadding = Spacings.rowHorizontalPadding;
                        float spacing = Spacings.itemSpacing;
                        Modifier paddedModifier = PaddingModifiers.padding(rowModifier, horizontalPadding, spacing);
                        Vertical centerVertically = Alignment.centerVertically;
                        SpacedAligned arrangement = (SpacedAligned) Arrangements.spacedBy(spacing);
                        String subject = (String) this.subject;
                        String detail = (String) this.detail;
                        String extra = (String) this.extra;
                        // The row arranges children with Spacings.itemSpacing between them and
                        // centers them vertically.
                        MeasurePolicy rowPolicy = RowLayout.measurePolicy(arrangement, centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(paddedModifier, composer);
                        Function0 factory = NodeOps.create;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = NodeOps.setMeasurePolicy;
                        Composables.set(rowPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = NodeOps.setLocals;
                        Composables.set(localMap, composer, setLocals);
                        Integer integer = hashCode;
                        Function2 setKeyHash = NodeOps.setKeyHash;
                        Composables.set(integer, composer, setKeyHash);
                        Function1 applyKeyHash = NodeOps.applyKeyHash;
                        Composables.updateNode(composer, applyKeyHash);
                        Function2 setModifier = NodeOps.setModifier;
                        Composables.set(materialized, composer, setModifier);
                        // Rejects a non-positive weight before the weight element is built; the
                        // literal 1.0 passes.
                        if (!(1.0F > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // The weighted box takes the row width left over by the caption, with fill
                        // set to true.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        // flag centers the field and placeholder inside the box; otherwise they
                        // sit at the top start.
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(flag ? Alignment.center : Alignment.topStart,
                                false);
                        int boxHashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifiers.materialize(weight, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Composables.set(boxPolicy, composer, setMeasurePolicy);
                        Composables.set(boxLocalMap, composer, setLocals);
                        ComposeHelpers.updateKeyHash(boxHashCode, composer, setKeyHash, composer, applyKeyHash);
                        Composables.set(boxMaterialized, composer, setModifier);
                        composer.startReplaceGroup(-1784331017);
                        // Placeholder text shows only while the field is empty
                        if (detail.length() == 0 && extra != null) {
                            // The placeholder is emitted before the field lambda, so the field
                            // composes on top of it in the same box.
                            TextStyle placeholderStyle = FieldTextStyles.placeholder;
                            TextComposables.text(extra, null, AppTheme.colors(composer).textSecondary, null, 0L, 0L,
                                    null, 0L, 2, false, 1, 0, placeholderStyle, composer, 0, 12607872, 110586);
                        }
                        composer.endGroup(false);
                        // Only bits 1–3 of dirty are forwarded, which is the field's own change
                        // state; for example, dirty 20 forwards 4.
                        field.invoke(composer, dirty & 0xe);
                        // Closes the weighted box node before the caption is added to the row.
                        composer.endGroup(true);
                        composer.startReplaceGroup(30692707);
                        // The caption is optional and, when present, is the row's trailing child
                        // in the secondary text color.
                        if (subject != null) {
                            TextStyle caption = TextStyles.caption;
                            TextComposables.text(subject, null, AppTheme.colors(composer).textSecondary, null, 0L, 0L,
                                    null, 0L, 0, false, 1, 0, caption, composer, 0, 12607488, 114682);
                        }
                        composer.endGroup(false);
                        // Closes the row node opened before the box.
                        composer.endGroup(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Function1 onChange = (Function1) extra;
                    SensorOverride sensorOverride = (SensorOverride) detail;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$VmListRow");
                    // Same skip test as kind 0, except that bits 1–2 track whether the row scope
                    // changed.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(rowScope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float value = sensorOverride.value;
                        ClosedFloatingPointRange range = sensorOverride.sensor.range;
                        // The slider takes the remaining row width and is tagged with subject
                        // followed by ".slider".
                        Modifier sliderModifier = TestTagKt.testTag(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true),
                                (String) this.subject + ".slider");
                        composer.startReplaceGroup(1992824139);
                        // The value-change callback is rebuilt only when onChange or the override
                        // instance changes, or on first composition when nothing is remembered
                        // yet.
                        boolean invalid = composer.changed(onChange) | composer.changedInstance(sensorOverride);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == ComposerEmpty2.EMPTY) {
                            remembered = new ValueChangeCallback(onChange, sensorOverride, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.endGroup(false);
                        // The slider shows the override's current value within its sensor's range;
                        // flag is passed through unchanged.
                        SliderDefaults.slider(value, onValueChange, sliderModifier, flag, range, null, null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ColumnScope columnScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Integer taskId = (Integer) detail;
                    TelriDorSheetActivity activity = (TelriDorSheetActivity) this.subject;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$VmBottomSheetHost");
                    // Only the skip bits of the change word are tested, because no change bits are
                    // computed for the column scope; for example, 16 with a skipping composer
                    // skips and 17 renders.
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The current Android view is read from the composition locals and,
                        // together with flag, keys the disposable effect below.
                        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                        boolean flag = this.flag;
                        Boolean boxedFlag = flag;
                        composer.startReplaceGroup(-1463948122);
                        // The effect lambda is rebuilt when flag or the view instance changes.
                        boolean invalid = composer.changedBoolean(flag) | composer.changedInstance(view);
                        Object remembered = composer.rememberedValue();
                        Object empty = ComposerEmpty2.EMPTY;
                        if (invalid || remembered == empty) {
                            remembered = new ViewFlagEffect(view, 1, flag);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 effect = (Function1) remembered;
                        composer.endGroup(false);
                        Composables.disposableEffect(view, boxedFlag, effect, composer);
                        // Reading the State value during composition makes this block depend on
                        // the current task queue.
                        VmTaskQueue queue = (VmTaskQueue) ((State) extra).getValue();
                        composer.startReplaceGroup(-1463940140);
                        // The task-action callback is remembered per activity and task id.
                        boolean invalid1 = composer.changedInstance(activity) | composer.changed(taskId);
                        Object remembered1 = composer.rememberedValue();
                        if (invalid1 || remembered1 == empty) {
                            remembered1 = new IndexedCallback(activity, 11, taskId);
                            composer.updateRememberedValue(remembered1);
                        }
                        Function2 onTaskAction = (Function2) remembered1;
                        composer.endGroup(false);
                        // The task sheet gets the queue and the remembered callback; its third
                        // argument stays null.
                        TaskSheet.content(queue, onTaskAction, null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$VmListRow");
                    if ((((changed & 6) == 0 ? changed | (composer.changed(rowScope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The leading icon comes first, then a weighted column takes the remaining
                        // width for the texts.
                        RowIcons.leadingIcon((Painter) extra, null, 0L, false, composer, 0, 14);
                        Modifier columnModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        String title = (String) this.subject;
                        String summary = (String) detail;
                        MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignment.start,
                                composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(columnModifier, composer);
                        Function0 factory = NodeOps.create;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Composables.set(measurePolicy, composer, NodeOps.setMeasurePolicy);
                        Composables.set(localMap, composer, NodeOps.setLocals);
                        Composables.set(hashCode, composer, NodeOps.setKeyHash);
                        Composables.updateNode(composer, NodeOps.applyKeyHash);
                        Composables.set(materialized, composer, NodeOps.setModifier);
                        TextStyle body = TextStyles.body;
                        composer.startReplaceGroup(1609721207);
                        // The title color depends on flag and is read inside its own replace
                        // group.
                        long color = TextColors.titleColor(flag, composer);
                        composer.endGroup(false);
                        TextComposables.text(title, null, color, null, 0L, 0L, null, 0L, 0, false, 0, 0, body, composer,
                                0, 0, 131066);
                        composer.startReplaceGroup(1609723512);
                        // The summary is optional; a null summary leaves just the title.
                        if (summary != null) {
                            TextStyle caption = TextStyles.caption;
                            TextComposables.text(summary, null, AppTheme.colors(composer).textSecondary, null, 0L, 0L,
                                    null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066);
                        }
                        composer.endGroup(false);
                        // Closes the column node.
                        composer.endGroup(true);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    LazyItemScope itemScope = (LazyItemScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Function1 onNavigate = (Function1) extra;
                    FilesTab tab = (FilesTab) detail;
                    app.gallarel.FilePaneState state = (app.gallarel.FilePaneState) this.subject;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The up row is disabled at the "/sdcard" path, which acts as the root
                        // here, and whenever flag is set. Example: path "/sdcard/DCIM" with flag
                        // false gives enabled true.
                        boolean atRoot = Intrinsics.areEqual(state.path, "/sdcard");
                        composer.startReplaceGroup(-937440928);
                        composer.startReplaceGroup(-265222189);
                        Painter icon = ComposeHelpers.painterResource(R.drawable.core_designsystem_ic_arrow_up, composer,
                                54, false, false);
                        String label = StringResources_androidKt.stringResource(R.string.feature_gallarel_parent, composer, 0);
                        boolean enabled = !atRoot && !flag;
                        // The test tag joins "files.up." with the tab's enum constant name, so
                        // each tab's up row has its own tag.
                        String tag = StringConcat.concat("files.up.", tab.name());
                        composer.startReplaceGroup(347682823);
                        // The click action is rebuilt when the navigate callback, tab or pane
                        // state changes.
                        boolean invalid = composer.changed(onNavigate) | composer.changed(tab)
                                | composer.changedInstance(state);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == ComposerEmpty2.EMPTY) {
                            remembered = new NavigateUpAction(onNavigate, tab, state, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endGroup(false);
                        // The row is drawn with the arrow-up icon and the localized parent label,
                        // using the computed enabled state and tag.
                        FileRow.row(icon, true, label, null, false, enabled, false, tag, null, onClick, composer,
                                102263856);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScope columnScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$RowGroup");
                    // The skip test ignores the column scope: bit 4 set with bit 0 clear lets a
                    // skipping composer skip.
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        GroupItem item = (GroupItem) this.subject;
                        GroupState groupState = (GroupState) detail;
                        Function1 onChange = (Function1) extra;
                        // The whole row is delegated to GroupRows.row with the item, flag, group
                        // state and change callback.
                        GroupRows.row(item, flag, groupState, onChange, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
