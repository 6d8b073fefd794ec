/*
 * Composable sheet body, run as a Function3 over the sheet's BoxScope, the Composer and a set of
 * change flags. After a title from report_time_label, it emits a box node holding a bar and a row
 * node. Inside the row are three ListSection columns: the hours list positioned at dateState's
 * LocalDate, the hours 0 to 23, and the minutes list, with a ':' text between the last two. The
 * columns' callbacks are remembered in the composition and write picks into the MutableState and
 * MutableIntState fields. A confirm button follows; its click action is a remembered
 * ReportTimeSelector.
 */
package app.feedback;

import app.compose.NodeUpdater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import app.style.Alpha;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;
import app.modifier.ModifierComposer;
import app.modifier.Alignments;
import androidx.compose.ui.Alignment.Vertical;
import app.modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.home.screen.AppUtils;
import app.material.Texts;
import app.node.ComposeNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;
import app.solvoza.StateSetterConsumer;
import app.solvoza.ValueSetter;
import app.ui.SheetDefaults;
import app.ui.UiComponentsKt;
import kotlin.collections.CollectionsKt;
import app.vmos.ui.UiHelpers;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty2;
import app.runtime2.Composables;
import app.runtime2.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.insets.CardScope;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.insets.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.insets.AlignmentHelper;
import app.insets.Arrangements;
import androidx.compose.ui.Modifier;
import app.insets.PaddingModifiers;
import ui.clickable.BackgroundModifiers;
import shape.ColorOverlay;
import kotlin.ranges.IntRange;
import app.util.Supplier2;

import com.galtator.gcb.R;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ReportTimeSheet implements Function3 {
    /**
     * A null value disables the confirm button; invoke reads it nowhere else.
     */
    public final Long reportTimeMillis;
    /**
     * hourState scrolls the first column, the one built from hours and dateState; it is also
     * passed to areAllValid and keys the confirm action.
     */
    public final LazyListState hourState;
    /**
     * minuteState scrolls the 0 to 23 column.
     */
    public final LazyListState minuteState;
    /**
     * dayState scrolls the minutes column.
     */
    public final LazyListState dayState;
    public final Function0 onConfirm;
    public final ZoneId zone;
    public final ZonedDateTime time;
    /**
     * Handed to ReportTimeSelector and checked with changedInstance when deciding whether to
     * rebuild the confirm action.
     */
    public final Integer defaultMinute;
    public final Function1 onPicked;
    public final List hours;
    public final int hourIndex;
    /**
     * Holds the List passed as the constructor's twelfth argument; it is used only as the key and
     * payload of the hour column's ValueMatcher.
     */
    public final Object selectedHour;
    public final List minutes;
    public final int minuteIndex;
    /**
     * Holds the List passed as the fifteenth argument; it is used only as the key and payload of
     * the minute column's ValueMatcher.
     */
    public final Object selectedMinute;
    /**
     * dateState holds the LocalDate that the first column is positioned at; that column's
     * StateSetterConsumer writes picks back into it.
     */
    public final MutableState dateState;
    public final MutableState yearState;
    public final long nowMillis;
    public final MutableState hourValue;
    /**
     * hourCounter and minuteCounter are wrapped in ValueSetter callbacks for the hour and minute
     * columns, and are also handed to ReportTimeSelector.
     */
    public final MutableIntState hourCounter;
    public final MutableState minuteValue;
    public final MutableIntState minuteCounter;

    /**
     * Stores each of its 22 arguments in the field of the same position, without checks; the
     * twelfth and fifteenth, both lists, land in the Object fields selectedHour and
     * selectedMinute.
     */
    public ReportTimeSheet(Long l, LazyListState listState, LazyListState listState2, LazyListState listState3, Function0 function0, ZoneId zoneId, ZonedDateTime zonedDateTime, Integer num, Function1 function1, List list, int i, List list2, List list3, int i2, List list4, MutableState mutableState, MutableState mutableState2, long j, MutableState mutableState3, MutableIntState counter, MutableState mutableState5, MutableIntState counter2) {
        this.reportTimeMillis = l;
        this.hourState = listState;
        this.minuteState = listState2;
        this.dayState = listState3;
        this.onConfirm = function0;
        this.zone = zoneId;
        this.time = zonedDateTime;
        this.defaultMinute = num;
        this.onPicked = function1;
        this.hours = list;
        this.hourIndex = i;
        this.selectedHour = list2;
        this.minutes = list3;
        this.minuteIndex = i2;
        this.selectedMinute = list4;
        this.dateState = mutableState;
        this.yearState = mutableState2;
        this.nowMillis = j;
        this.hourValue = mutableState3;
        this.hourCounter = counter;
        this.minuteValue = mutableState5;
        this.minuteCounter = counter2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope cardScope = (androidx.compose.foundation.layout.BoxScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$VmBottomSheetHost");
        // The body is skipped only when the flags masked with 17 equal 16, as for flags 16 or 18,
        // and the composer also reports that it may skip. Flags of 17 or 0 always rerun it.
        if ((iIntValue & 17) != 16 || !composer.isSkipping()) {
            SheetDefaults.SheetTitle(UiHelpers.getStringRes(R.string.report_time_label, composer), null, null, null, composer, 0, 14);
            // Outer box modifier: full width, padded by the sheet's horizontal and vertical
            // paddings, then given height Dimen008.
            Modifier modifierE = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), Dimens2.sheetPaddingHorizontal, Dimens2.sheetPaddingVertical);
            float f = Dimens.Dimen008;
            Modifier modifierC = SizeModifiers.height(modifierE, f);
            MeasurePolicy boxMeasurePolicyMeasure = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            // The composite key hash, the current locals and the materialized modifier are
            // captured before startNode, so the setters below can write them onto the new or
            // reused node.
            int i2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap composerM = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierComposer.materialize(modifierC, composer);
            Function0 composeNodeFactory = ComposeNode.CONSTRUCTOR;
            // startNode opens a node that stays open until the second endGroup(true) after the
            // columns. A fresh node is created while the composer is inserting; otherwise the
            // existing one is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeNode.SET_MEASURE;
            // The setters must run after createNode or useNode, because they write onto the node
            // just opened. They set the measure policy, the locals, the key hash, the node
            // callback and, last, the modifier.
            Composables.set(boxMeasurePolicyMeasure, composer, nodeSetter);
            Function2 nodeSetter2 = ComposeNode.SET_LOCALS;
            Composables.set(composerM, composer, nodeSetter2);
            Function2 nodeSetter3 = ComposeNode.SET_DENSITY;
            Composables.set(Integer.valueOf(i2), composer, nodeSetter3);
            Function2 nodeCallback = ComposeNode.NODE_CALLBACK;
            Composables.invokeCallback(composer, nodeCallback);
            Function2 nodeSetter5 = ComposeNode.SET_MODIFIER;
            Composables.set(modifierMaterialize, composer, nodeSetter5);
            // A centred, full-width box of height Dimen007, filled with the palette's background
            // colour in a rounded shape, emitted as the first child of the outer box.
            BoxLayout.Box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(BoxScopeInstance.INSTANCE.align(ModifierCompanion.INSTANCE, Alignments.CENTER), 1.0f), Dimens.Dimen007), StatusColors.statusPalette(composer).backgroundColor, ColorOverlay.roundedCorner(Alpha.handle)), composer, 0);
            Modifier fillModifier = SizeModifiers.fillWidthElement;
            Vertical horizontalAlignment2 = Alignments.CENTER_VERTICAL;
            // Row measure policy: children are laid out from the start and centred vertically.
            MeasurePolicy boxMeasurePolicyMeasure2 = AlignmentHelper.measure(Arrangements.START, horizontalAlignment2, composer, 48);
            int i3 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap composerM2 = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierComposer.materialize(fillModifier, composer);
            // A second node, nested in the first because that one is still open; this is the row
            // that the three columns and the ':' go into.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composables.set(boxMeasurePolicyMeasure2, composer, nodeSetter);
            Composables.set(composerM2, composer, nodeSetter2);
            // NodeUpdater.setKeyed takes the place of the separate key-hash setter and node
            // callback used for the outer box.
            NodeUpdater.setKeyed(i3, composer, nodeSetter3, composer, nodeCallback);
            Composables.set(modifierMaterialize2, composer, nodeSetter5);
            MutableState mutableState = this.dateState;
            LocalDate localDate = (LocalDate) mutableState.getValue();
            List list = this.hours;
            // indexOf gives -1 when dateState's date is absent from hours; ListSection receives
            // that -1 unchanged.
            int iIndexOf = list.indexOf(localDate);
            composer.startReplaceableGroup(1804059040);
            // Remember pattern: the first composition finds EMPTY, builds Supplier2(20) and stores
            // it. Later passes reuse that same instance, so the column keeps an unchanged
            // callback.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == ComposerEmpty2.EMPTY) {
                objRememberedValue = new Supplier2(20);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            composer.endGroup(false);
            RowScopeInstance weightModifiers = RowScopeInstance.INSTANCE;
            // Weights 2, 1 and 1 split the row's width 2:1:1, so the date column gets half and
            // each time column a quarter; fill true makes each column take its whole share.
            Modifier modifierTag = TestTagKt.testTag(weightModifiers.weight(androidx.compose.ui.Modifier.Companion, 2.0f, true), "report.time.date");
            composer.startReplaceableGroup(1804061900);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == ComposerEmpty2.EMPTY) {
                objRememberedValue2 = new StateSetterConsumer(this.yearState, 12);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            composer.endGroup(false);
            // ZonedTimeSource is built fresh on every composition from zone and nowMillis; it is
            // not remembered.
            ZonedTimeSource zonedTimeSource = new ZonedTimeSource(this.zone, this.nowMillis, 0);
            composer.startReplaceableGroup(1804066565);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == ComposerEmpty2.EMPTY) {
                objRememberedValue3 = new StateSetterConsumer(mutableState, 13);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function1 function13 = (Function1) objRememberedValue3;
            composer.endGroup(false);
            // First column: hours as items, the date's position, hourState for scrolling, and the
            // remembered yearState and dateState setters.
            AppUtils.ListSection(list, iIndexOf, function1, modifierTag, this.hourState, function12, zonedTimeSource, function13, composer, 12779904);
            // 0 to 23 inclusive, 24 entries, rebuilt on each pass; each position equals its hour
            // value, so hour 7 sits at position 7.
            List list2 = CollectionsKt.toList(new IntRange(0, 23));
            composer.startReplaceableGroup(1804068967);
            Object obj4 = this.selectedHour;
            boolean zChanged = composer.changed(obj4);
            Object objRememberedValue4 = composer.rememberedValue();
            // Unlike the earlier remembered values, this matcher is rebuilt whenever selectedHour
            // changes, so it never holds a stale list.
            if (zChanged || objRememberedValue4 == ComposerEmpty2.EMPTY) {
                objRememberedValue4 = new ValueMatcher(0, obj4);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function1 function14 = (Function1) objRememberedValue4;
            composer.endGroup(false);
            Modifier modifierTag2 = TestTagKt.testTag(weightModifiers.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), "report.time.hour");
            composer.startReplaceableGroup(1804072044);
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == ComposerEmpty2.EMPTY) {
                objRememberedValue5 = new StateSetterConsumer(this.hourValue, 14);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Function1 function15 = (Function1) objRememberedValue5;
            composer.endGroup(false);
            ReportLambda reportLambda = ReportLambda.HOUR_FORMAT;
            composer.startReplaceableGroup(1804074373);
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == ComposerEmpty2.EMPTY) {
                objRememberedValue6 = new ValueSetter(this.hourCounter, 3);
                composer.updateRememberedValue(objRememberedValue6);
            }
            Function1 function16 = (Function1) objRememberedValue6;
            composer.endGroup(false);
            // hourIndex goes in directly as the position, with no indexOf lookup; this holds
            // because positions and hours coincide in the 0 to 23 list.
            AppUtils.ListSection(list2, this.hourIndex, function14, modifierTag2, this.minuteState, function15, reportLambda, function16, composer, 12779520);
            // A plain ':' in the palette's text colour and the Label style, placed between the
            // hour and minute columns.
            Texts.Text(":", null, StatusColors.statusPalette(composer).textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.Label, composer, 6, 0, 131066);
            Integer numValueOf = Integer.valueOf(this.minuteIndex);
            List list3 = this.minutes;
            // Minutes are found by value: with minutes 0, 15, 30, 45 and minuteIndex 30, the
            // position is 2; a value not in the list gives -1.
            int iIndexOf2 = list3.indexOf(numValueOf);
            composer.startReplaceableGroup(1804079817);
            Object obj5 = this.selectedMinute;
            boolean zChanged2 = composer.changed(obj5);
            Object objRememberedValue7 = composer.rememberedValue();
            // Rebuilt when selectedMinute changes, like the hour matcher, but built with 1 instead
            // of 0.
            if (zChanged2 || objRememberedValue7 == ComposerEmpty2.EMPTY) {
                objRememberedValue7 = new ValueMatcher(1, obj5);
                composer.updateRememberedValue(objRememberedValue7);
            }
            Function1 function17 = (Function1) objRememberedValue7;
            composer.endGroup(false);
            Modifier modifierTag3 = TestTagKt.testTag(weightModifiers.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), "report.time.minute");
            composer.startReplaceableGroup(1804083086);
            Object objRememberedValue8 = composer.rememberedValue();
            if (objRememberedValue8 == ComposerEmpty2.EMPTY) {
                objRememberedValue8 = new StateSetterConsumer(this.minuteValue, 15);
                composer.updateRememberedValue(objRememberedValue8);
            }
            Function1 function18 = (Function1) objRememberedValue8;
            composer.endGroup(false);
            ReportLambda reportLambda2 = ReportLambda.MINUTE_FORMAT;
            composer.startReplaceableGroup(1804085479);
            Object objRememberedValue9 = composer.rememberedValue();
            if (objRememberedValue9 == ComposerEmpty2.EMPTY) {
                objRememberedValue9 = new ValueSetter(this.minuteCounter, 4);
                composer.updateRememberedValue(objRememberedValue9);
            }
            Function1 function19 = (Function1) objRememberedValue9;
            composer.endGroup(false);
            AppUtils.ListSection(list3, iIndexOf2, function17, modifierTag3, this.dayState, function18, reportLambda2, function19, composer, 12779520);
            // These two endGroup(true) calls match the two startNode calls, closing the row first
            // and then the outer box; dropping or reordering them would put the button inside
            // those nodes.
            composer.endGroup(true);
            composer.endGroup(true);
            String stringRes = UiHelpers.getStringRes(R.string.report_time_confirm, composer);
            MutableState mutableState2 = this.hourValue;
            MutableState mutableState3 = this.minuteValue;
            // areAllValid is evaluated first on every pass; the button is also disabled while
            // reportTimeMillis is null.
            boolean zAreAllValid = AppUtils.areAllValid(this.hourState, this.minuteState, this.dayState, this.yearState, mutableState2, mutableState3) && this.reportTimeMillis != null;
            Modifier modifierTag4 = TestTagKt.testTag(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), Dimens2.buttonPaddingHorizontal, Dimens2.sheetPaddingVertical), "report.time.confirm");
            composer.startReplaceableGroup(2086464116);
            // Uses | rather than || so every changed and changedInstance check runs on each pass,
            // even after one has already reported a change.
            boolean zChanged3 = composer.changedInstance(this.hourState) | composer.changedInstance(this.minuteState) | composer.changedInstance(this.dayState) | composer.changedInstance(this.onConfirm) | composer.changed(this.zone);
            ZonedDateTime zonedDateTime = this.time;
            boolean zChanged4 = zChanged3 | composer.changed(zonedDateTime) | composer.changedInstance(this.defaultMinute) | composer.changedInstance(this.onPicked);
            Object objRememberedValue10 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue10 == ComposerEmpty2.EMPTY) {
                // Rebuilt only when one of the keyed inputs differs. yearState, the hour and
                // minute values, dateState and the counters go in as state holders and are not
                // among the keys.
                objRememberedValue10 = new ReportTimeSelector(ya.a_2.of(this.onConfirm), this.zone, zonedDateTime, this.defaultMinute, ya.c_2.of(this.onPicked), this.hourState, this.minuteState, this.dayState, this.yearState, mutableState2, mutableState3, mutableState, this.hourCounter, this.minuteCounter);
                composer.updateRememberedValue(objRememberedValue10);
            }
            composer.endGroup(false);
            // The remembered ReportTimeSelector becomes the button's click action; the button is
            // enabled only when the validity check above holds.
            UiComponentsKt.SecondaryActionButton(stringRes, (Function0) objRememberedValue10, modifierTag4, zAreAllValid, composer, 0, 8);
        } else {
            // Skipping path: nothing is emitted again, and the previous output stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
