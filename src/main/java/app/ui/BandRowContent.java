/*
 * Draws one of two row bodies when e is called with a row scope, a composer and an int of changed
 * bits. The constructor used sets mode. The string constructor gives mode 0: an update band with
 * an optional labeled clickable box, followed by either plain action text or a second clickable
 * box. The VM constructor gives mode 1: a VM list row with a pulsing status dot, a name line with
 * a status badge, one status line, and then either an upgrading label or update actions. The
 * fields are typed Object so both modes can share them, and each branch casts them back to the
 * types its constructor stored.
 */
package app.ui;

import com.galtator.gcb.R;

import app.core.IconFactory;
import app.home.screen.AppUtils;
import app.permission.CommonKt;
import app.progress.ProgressLabels;
import app.jaltalor.RomRowTexts;
import app.jaltalor.JaltaLorRow;
import app.jaltalor.JaltaLorSheetKt;
import app.jaltalor.VmUpgradeTarget;
import app.style.Dimens;
import app.style.PaletteFactory;
import app.style.StatusColors;
import app.style.TextStyles;
import app.ui3.VmLabelsKt;
import app.vm2.FileHelpers;
import app.vm.model.BackupState;
import app.vm.model.Failed;
import app.vm.model.RomCatalogEntry;
import app.vm.model.RunningProgress;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vm.setup.VmJaltaLor;
import app.vmlist2.VmListUi;
import app.solvoza.util.VmUtils;

import java.util.ArrayList;
import java.util.Arrays;

import s0.w3_2;

public final class BandRowContent implements ya.f_2 {

    /**
     * Picks the branch in e. The constructors set only 0 (update band) or 1 (VM list row); any
     * value other than 0 takes the VM row branch.
     */
    public final int mode;

    /**
     * In mode 0 this is the label of the first box, and null skips that box. In mode 1 it is the
     * VmInstance whose state and display name are shown.
     */
    public final Object subject;

    /**
     * In mode 0 this is the string combined with the modifier of the first box. In mode 1 it is
     * the JaltaLorRow that supplies backup, upgrade, update and latest-version data.
     */
    public final Object detail;

    /**
     * In mode 0 this is the label of the trailing action. In mode 1 it is the RunningProgress, and
     * null means no progress line is drawn.
     */
    public final Object message;

    /**
     * In mode 0 this is the string combined with the modifier of the trailing action. In mode 1 it
     * is the callback handed to UpdateActions.
     */
    public final Object handler;

    /**
     * In mode 0 this is the click callback of the first box; the box is drawn only when both this
     * and subject are non-null. In mode 1 it is the Failed value used for the failure line.
     */
    public final Object primaryAction;

    /**
     * In mode 0 this is the click callback of the trailing box, used only when flag is false. In
     * mode 1 it is the RomRowTexts whose format strings build the status line.
     */
    public final Object secondaryAction;

    /**
     * In mode 0, true draws the trailing action as plain ActionText with no callback. In mode 1 it
     * is passed straight to StatusBadge.
     */
    public final boolean flag;

    /**
     * Builds the mode 1 variant. progress and failed may be null. vmInstance and jaltaLorRow are
     * dereferenced in every draw, and romRowTexts is required when both progress and failed are
     * null.
     */
    public BandRowContent(VmInstance vmInstance, JaltaLorRow jaltaLorRow, RunningProgress progress, ya.c_2 onAction, Failed failed, RomRowTexts romRowTexts, boolean flag) {
        this.mode = 1;
        this.subject = vmInstance;
        this.detail = jaltaLorRow;
        this.message = progress;
        this.handler = onAction;
        this.primaryAction = failed;
        this.secondaryAction = romRowTexts;
        this.flag = flag;
    }

    /**
     * Builds the mode 0 variant. The parameter order differs from the field order: str2 goes to
     * detail, str3 to message and str4 to handler.
     */
    public BandRowContent(String str, ya.a_2 function0, String str2, boolean z6, String str3, String str4, ya.a_2 function02) {
        this.mode = 0;
        this.subject = str;
        this.primaryAction = function0;
        this.detail = str2;
        this.flag = z6;
        this.message = str3;
        this.handler = str4;
        this.secondaryAction = function02;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                String str = (String) this.subject;
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                String tag = (String) this.handler;
                String label = (String) this.message;
                za.j_2.g(rowScope, "$this$UpdateBandRow");
                // Drawing is skipped only when the bits under mask 0x11 equal 16 and composer.B()
                // is true. Any other pattern, such as 0 or 17, draws the row.
                if ((iIntValue & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    composer.Z(1016880220);
                    androidx.compose.ui.Modifier.Companion modifier2 = androidx.compose.ui.Modifier.Companion;
                    // Both the label and its callback must be present for the first box to appear.
                    // Otherwise the row starts directly with the trailing action.
                    if (str != null) {
                        ya.a_2 function0 = (ya.a_2) this.primaryAction;
                        if (function0 != null) {
                            androidx.compose.ui.Modifier modifierW2 = m2.h0_2.w(modifier2, (String) this.detail);
                            // The first box receives half of Dimen030 as its i3.f_2 argument.
                            float f7 = Dimens.Dimen030 / 2;
                            CommonKt.LabeledClickableBox(str, function0, modifierW2, 0.0F, new i3.f_2(f7), f1.m_2.d(36663339, new TextLabelContent(str, 0), composer), composer, 221184, 8);
                        }
                    }
                    composer.p(false);
                    // Both variants of the trailing action show message as their label and combine
                    // handler with the modifier. Only the false case attaches secondaryAction as a
                    // click callback.
                    if (this.flag) {
                        composer.Z(1458969094);
                        UpdateBandKt.ActionText(0, 0, label, m2.h0_2.w(modifier2, tag), composer);
                        composer.p(false);
                    } else {
                        composer.Z(1459068139);
                        CommonKt.LabeledClickableBox((String) this.message, (ya.a_2) this.secondaryAction, m2.h0_2.w(modifier2, tag), 0.0F, null, f1.m_2.d(341423019, new TextLabelContent(label, 1), composer), composer, 196608, 24);
                        composer.p(false);
                    }
                }
                return ka.r_2.a;
            }
            default: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                RunningProgress progress = (RunningProgress) this.message;
                VmInstance vmInstance = (VmInstance) this.subject;
                VmState vmState = vmInstance.state;
                JaltaLorRow jaltaLorRow = (JaltaLorRow) this.detail;
                za.j_2.g(rowScope, "$this$VmListRow");
                // If the bits under mask 6 are unset, 4 or 2 is ORed in, depending on
                // composer.f(rowScope). The result masked with 0x13 must equal 18, together with
                // composer.B(), for drawing to be skipped. Example: iIntValue 0 with composer.f
                // true gives 4; 4 & 0x13 is 4, not 18, so the row is drawn.
                if ((((iIntValue & 6) == 0 ? iIntValue | (composer.f(rowScope) ? 4 : 2) : iIntValue) & 0x13) == 18 && composer.B()) {
                    composer.T();
                } else {
                    BackupState backupState = jaltaLorRow.backup;
                    boolean upgrading = jaltaLorRow.upgrading;
                    VmJaltaLor vmJaltaLor = jaltaLorRow.update;
                    // The dot's colour comes from both the VM state and the backup state. It
                    // pulses when the state reports busy or when a progress value exists, so a
                    // running operation animates even if the state is not busy.
                    VmUtils.PulsingDot(VmListUi.indicatorColor(vmState, backupState, composer), null, vmState.isBusy() || progress != null, 0.0F, composer, 0, 10);
                    // A weight of 1 with fill set to true gives the text column all the row width
                    // left after the dot.
                    androidx.compose.ui.Modifier modifierA = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                    Failed failed = (Failed) this.primaryAction;
                    RomRowTexts romRowTexts = (RomRowTexts) this.secondaryAction;
                    // Opens the column node. composeNodeFactory is used when composer.S is true,
                    // otherwise composer.n0() is called. The setters then apply the measure
                    // policy, the local map, the key hash, the initializer and the modifier. The
                    // inner row below repeats the same sequence with the same setters.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                    androidx.compose.runtime.Applier applier = composer.a;
                    int keyHash = Long.hashCode(composer.T);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier modifier2C = l1.a_2.c(modifierA, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 composeNodeFactory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(composeNodeFactory);
                    } else {
                        composer.n0();
                    }
                    kotlin.jvm.functions.Function2 policySetter = l2.g_2.f;
                    v0.p_2.J(columnPolicy, composer, policySetter);
                    kotlin.jvm.functions.Function2 localMapSetter = l2.g_2.e;
                    v0.p_2.J(localMap, composer, localMapSetter);
                    Integer numValueOf = keyHash;
                    kotlin.jvm.functions.Function2 nodeSetter = l2.g_2.g;
                    v0.p_2.J(numValueOf, composer, nodeSetter);
                    kotlin.jvm.functions.Function1 nodeInitializer = l2.g_2.h;
                    v0.p_2.F(composer, nodeInitializer);
                    kotlin.jvm.functions.Function2 nodeSetter2 = l2.g_2.d;
                    v0.p_2.J(modifier2C, composer, nodeSetter2);
                    androidx.compose.ui.Alignment.Vertical horizontalAlignment22 = l1.b_2.X;
                    // The inner row spaces its children by Dimen020 and aligns them with l1.b_2.X.
                    // It holds the name text and the status badge.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = w.x1_2.a(w.i_2.g(Dimens.Dimen020), horizontalAlignment22, composer, 48);
                    int keyHash2 = Long.hashCode(composer.T);
                    v0.j1_2 localMap2 = composer.l();
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier modifier2C2 = l1.a_2.c(modifierCompanion, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(composeNodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(rowPolicy, composer, policySetter);
                    v0.p_2.J(localMap2, composer, localMapSetter);
                    IconFactory.setKeyHash(keyHash2, composer, nodeSetter, composer, nodeInitializer);
                    v0.p_2.J(modifier2C2, composer, nodeSetter2);
                    String str2 = VmLabelsKt.displayName(vmInstance, composer);
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The name takes weight 1 without fill, so the badge after it keeps its own
                    // width at the row's end.
                    androidx.compose.foundation.layout.LayoutWeightElement weightModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, false);
                    androidx.compose.ui.text.TextStyle textStyle = TextStyles.title;
                    w3_2.b(str2, weightModifier, StatusColors.current(composer).textPrimary, null, 0L, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 24960, 110584);
                    JaltaLorSheetKt.StatusBadge(0, composer, this.flag);
                    composer.p(true);
                    // Exactly one status line is drawn, chosen in this order: progress, then
                    // failure, then version and status. A failure is therefore not shown while
                    // progress is non-null.
                    if (progress != null) {
                        composer.Z(355877659);
                        za.j_2.g(vmJaltaLor, "<this>");
                        RomCatalogEntry rom;
                        // vmJaltaLor.target is read whenever progress is non-null, even when not
                        // upgrading. jaltaLorRow.update must therefore be set whenever a progress
                        // value is passed.
                        VmUpgradeTarget target = new VmUpgradeTarget((rom = vmJaltaLor.target).romVersion, rom.sizeBytes);
                        // The upgrade target, made of ROM version and size, reaches the progress
                        // details only while upgrading; otherwise the details get null.
                        androidx.compose.ui.text.AnnotatedString progressText = VmListUi.progressText(progress, 0L, ProgressLabels.details(progress, !upgrading ? null : target), composer, 48);
                        androidx.compose.ui.text.TextStyle textStyle1 = TextStyles.caption;
                        w3_2.c(progressText, null, StatusColors.current(composer).textSecondary, 0L, null, 0L, 0L, 2, false, 1, 0, null, null, textStyle1, composer, 0, 24960, 241658);
                        composer.p(false);
                    } else if (failed != null) {
                        composer.Z(356259672);
                        String str4 = VmListUi.failureText(failed, composer);
                        androidx.compose.ui.text.TextStyle textStyle3 = TextStyles.caption;
                        w3_2.b(str4, null, PaletteFactory.current(composer).error.content, null, 0L, 0L, null, 0L, 2, false, 1, 0, textStyle3, composer, 0, 24960, 110586);
                        composer.p(false);
                    } else {
                        composer.Z(356418888);
                        composer.Z(500137976);
                        // The status label comes from the string resource mapped from the update
                        // status state.
                        String statusText = la.c0_2.f0(AppUtils.statusLabelRes(vmJaltaLor.status.state), composer);
                        za.j_2.g(statusText, "status");
                        za.j_2.g(romRowTexts, "texts");
                        // Example: if numberFormat were "#%d" and the latest number 7, text2 would
                        // be "#7".
                        String text2 = String.format(romRowTexts.numberFormat, Arrays.copyOf(new Object[]{Integer.valueOf(jaltaLorRow.latest().number)}, 1));
                        String str3 = jaltaLorRow.latest().name;
                        // When the latest entry has a name, nameFormat is applied to it and
                        // combinedFormat joins that result with the number text. A null name
                        // leaves just the number text.
                        String versionText = str3 != null
                                ? String.format(romRowTexts.combinedFormat,
                                Arrays.copyOf(new Object[]{String.format(romRowTexts.nameFormat, Arrays.copyOf(new Object[]{str3}, 1)),
                                text2}, 2)) : text2;
                        // statusFormat receives two arguments: the version text first and the
                        // status label second.
                        String statusLine = String.format(romRowTexts.statusFormat, Arrays.copyOf(new Object[]{versionText, statusText}, 2));
                        // A non-negative result is used as the start of text2 inside statusLine,
                        // covering text2.length() characters. A negative result leaves the accent
                        // range empty, so no span is added. Example: start 4 with text2 "#7" gives
                        // the range 4..5.
                        int iE0 = hb.i_2.e0(6, statusLine, text2, false);
                        kotlin.ranges.IntRange intRangeG0;
                        if (iE0 >= 0) {
                            intRangeG0 = FileHelpers.rangeUntil(iE0, text2.length() + iE0);
                        } else {
                            intRangeG0 = kotlin.ranges.IntRange.Companion.getEMPTY();
                        }
                        za.j_2.g(intRangeG0, "accent");
                        long j7 = StatusColors.current(composer).accent;
                        // Only arrayList2 collects spans; the other two new lists are never used.
                        StringBuilder builder = new StringBuilder(16);
                        new ArrayList<>();
                        ArrayList arrayList2 = new ArrayList<>();
                        new ArrayList<>();
                        builder.append(statusLine);
                        if (!intRangeG0.isEmpty()) {
                            androidx.compose.ui.text.SpanStyle accentStyle = w2.f0_2.create(j7, 0L, a3.k_2.l, null, null, null, null, 0L, null, null,
                                    null, 0L, null, null, 65530);
                            int i10 = intRangeG0.getFirst();
                            // The span end is last + 1, which makes it exclusive. The range 4..5
                            // therefore becomes a span from 4 to 6 in the accent colour.
                            int end = intRangeG0.getLast() + 1;
                            arrayList2.add(new androidx.compose.ui.text.AnnotatedString.Range(accentStyle, i10, end));
                        }
                        String string = builder.toString();
                        // Copies the spans into a list of exact size before the AnnotatedString is
                        // built.
                        ArrayList arrayList3 = new ArrayList<>(arrayList2.size());
                        int size = arrayList2.size();
                        for (int i11 = 0; i11 < size; i11++) {
                            arrayList3.add(arrayList2.get(i11));
                        }
                        androidx.compose.ui.text.AnnotatedString annotatedText = new androidx.compose.ui.text.AnnotatedString(string, arrayList3);
                        composer.p(false);
                        androidx.compose.ui.text.TextStyle textStyle2 = TextStyles.caption;
                        w3_2.c(annotatedText, null, StatusColors.current(composer).textSecondary, 0L, null, 0L, 0L, 2, false, 1, 0, null, null, textStyle2, composer, 0, 24960, 241658);
                        composer.p(false);
                    }
                    composer.p(true);
                    // While upgrading, only the upgrading label is drawn. Otherwise UpdateActions
                    // receives the row's VM id and the handler callback.
                    if (upgrading) {
                        composer.Z(-454354563);
                        String upgradingText = la.c0_2.f0(R.string.core_ui_status_upgrading, composer);
                        androidx.compose.ui.Modifier modifier2A = w.c_2.A(modifierCompanion, 0.0F, Dimens.Dimen010, 1);
                        androidx.compose.ui.text.TextStyle textStyleA = w2.o0_2.a(TextStyles.label, 0L, 0L, a3.k_2.e, null, 0L, 0L, 0L, null, null, 16777211);
                        w3_2.b(upgradingText, modifier2A, StatusColors.current(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 1, 0, textStyleA, composer, 0, 24576, 114680);
                        composer.p(false);
                    } else {
                        composer.Z(-453945177);
                        JaltaLorSheetKt.UpdateActions(jaltaLorRow.vmId(), (ya.c_2) this.handler, composer, 0);
                        composer.p(false);
                    }
                }
                return ka.r_2.a;
            }
        }
    }
}
