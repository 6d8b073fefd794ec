/*
 * Supplies composable content for VM screens: kind picks one of four bodies in e, each drawn for
 * the VmInstance captured at construction. e receives a layout scope or size tier, the composer
 * and a Number of change flags. Each branch first tests those flags together with composer.B() to
 * decide whether to call composer.T() instead of drawing. Kind 0 builds the system overview row,
 * kind 1 a multi-select row with status colour, name and subtitle, kind 2 a list card at a given
 * tier, and any other kind the sheet header subtitle.
 */
package app.vmdetail;

import app.solvoza.ComposeContentLambda;

import com.galtator.gcb.R;

import app.vm.model.RomSummary;
import app.vm.model.VmInstance;
import app.vm.model.VmState;

import background.AddressUtil;

import app.components.InfoRows;

import app.style.StatusColors;
import app.style.TextStyles;

import app.ui3.VmLabelsKt;

import app.vmlist.VmListScreen;

import app.vmlist2.CardSize;
import app.vmlist2.VmListStyles;
import app.vmlist2.VmListUi;

import app.home.screen.AppUtils;

import s0.w3_2;

import app.runtime2.j1_2;

import androidx.compose.foundation.layout.RowScope;

/**
 * vmInfo may be null only for kind 2, which then draws nothing; the other kinds dereference it
 * directly.
 */
public final class VmContentRenderer implements ya.f_2 {
    public final int kind;
    public final VmInstance vmInfo;

    public VmContentRenderer(VmInstance vmInfo, int kind) {
        this.kind = kind;
        this.vmInfo = vmInfo;
    }

    /**
     * arg1 is always the composer and arg2 the change flags; what arg0 holds depends on kind.
     */
    @Override
    public final Object e(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        String noMeta = null;
        int unchanged = 2;
        VmInstance view = this.vmInfo;
        kotlin.Unit unit = ka.r_2.a;
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScope gridScope = (androidx.compose.foundation.layout.ColumnScope) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int num1 = ((Number) arg2).intValue();
                    za.j_2.g(gridScope, "$this$VmList");
                    // When (num1 & 17) equals 16 and composer.B() is true, only composer.T() runs;
                    // otherwise the whole row is emitted.
                    if ((num1 & 17) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        za.j_2.g(view, "<this>");
                        RomSummary rom = view.rom;
                        String ip = AddressUtil.resolveAddress(view);
                        // An address for which hb.i_2.h0 is true is dropped, so it neither feeds
                        // the management string nor reaches ComposeContentLambda, which then gets
                        // null.
                        if (hb.i_2.h0(ip)) {
                            ip = null;
                        }
                        // Each composer.Z call in this branch is matched by composer.p(false)
                        // before the next Z, whichever side of the condition runs.
                        composer.Z(352254656);
                        String managementText;
                        if (ip == null) {
                            managementText = null;
                        } else {
                            managementText = la.c0_2.g0(R.string.feature_vmdetail_management_android, new Object[]{ip}, composer);
                        }
                        composer.p(false);
                        // The title falls back in order: the management string with the address,
                        // then the ROM name unless it is null or h0-true, then the generic
                        // overview system string. Example: with no usable address and a ROM named
                        // Base, the title is Base.
                        if (managementText == null) {
                            if (rom != null) {
                                managementText = rom.name;
                                if (managementText == null || hb.i_2.h0(managementText)) {
                                    managementText = null;
                                }
                            } else {
                                managementText = null;
                            }
                        }
                        composer.Z(352254512);
                        String titleText = managementText == null ? la.c0_2.f0(R.string.feature_vmdetail_overview_system, composer) : managementText;
                        composer.p(false);
                        String romVersion;
                        // The version line appears only when a ROM has a version that passes the
                        // h0 test; otherwise metaCopy stays null.
                        if (rom == null || (romVersion = rom.version) == null || hb.i_2.h0(romVersion)) {
                            romVersion = null;
                        }
                        composer.Z(352264702);
                        String metaCopy = romVersion != null
                                ? la.c0_2.g0(R.string.core_ui_settings_system_version, new Object[]{romVersion}, composer) : noMeta;
                        composer.p(false);
                        f1.g_2 body = f1.m_2.d(126288158, new ComposeContentLambda(ip, 10, view), composer);
                        androidx.compose.ui.Modifier modifier = m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "overview.system");
                        composer.Z(352289178);
                        // The semantics lambda is created only when composer.N() returns v0.j_2.a,
                        // and is then stored through composer.k0; any other value from N is used
                        // as the lambda directly.
                        Object obj = composer.N();
                        if (obj == v0.j_2.a) {
                            obj = new ActionFunction(0);
                            composer.k0(obj);
                        }
                        ya.c_2 semanticsBlock = (ya.c_2) obj;
                        composer.p(false);
                        // The row carries the tag overview.system and its meta text the tag
                        // overview.system.meta, with the semantics block applied through t2.p_2.b
                        // with true.
                        InfoRows.InfoRow(titleText, metaCopy, body, t2.p_2.b(modifier, true, semanticsBlock), "overview.system.meta", 0L, null, composer, 24960, 96);
                    }
                    return unit;
                }
            case 1:
                {
                    RowScope rowscope = (RowScope) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int num2 = ((Number) arg2).intValue();
                    VmState status = view.status;
                    za.j_2.g(rowscope, "$this$VmMultiSelectRow");
                    // If bits 1 and 2 of num2 are clear, 4 is added when composer.f(rowscope) is
                    // true and 2 otherwise. Then (flags & 19) == 18 with composer.B() true skips
                    // the row. Example: num2 = 0 and f false give 2, and 2 & 19 = 2, so the row is
                    // drawn.
                    if ((((num2 & 6) == 0 ? num2 | (composer.f(rowscope) ? 4 : unchanged) : num2) & 19) == 18 && composer.B()) {
                        composer.T();
                    } else {
                        bb.a_2.e(AppUtils.getStatusColor(status, composer), null, status.isAnimated(), 0.0F, composer, 0, 10);
                        // The text column takes weight 1 with fill true, so it gets the width left
                        // after the status element.
                        androidx.compose.ui.Modifier modifier = rowscope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        j1_2 compositionLocalMap = composer.l();
                        androidx.compose.ui.Modifier modifier2 = l1.a_2.c(modifier, composer);
                        l2.h_2.B0.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                        composer.d0();
                        // composer.S chooses k(nodeFactory) over n0(); the v0.p_2 calls after it
                        // set the measure policy, locals, key hash and modifier, in that order.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        v0.p_2.J(columnMeasurePolicy, composer, l2.g_2.f);
                        v0.p_2.J(compositionLocalMap, composer, l2.g_2.e);
                        v0.p_2.J(keyHash, composer, l2.g_2.g);
                        v0.p_2.F(composer, l2.g_2.h);
                        v0.p_2.J(modifier2, composer, l2.g_2.d);
                        String vmName = VmLabelsKt.vmDisplayName(view, composer);
                        androidx.compose.ui.text.TextStyle textstyle = TextStyles.itemTitle;
                        w3_2.b(vmName, null, StatusColors.statusPalette(composer).textPrimary, null, 0L, 0L, null, 0L, 2, false, 1, 0, textstyle, composer, 0, 24960,
                                110586);
                        VmListUi.SubtitleLine(VmListUi.buildSubtitle(view, composer), TextStyles.itemMeta, null, composer, 0);
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    CardSize tier = (CardSize) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int num2 = ((Number) arg2).intValue();
                    za.j_2.g(tier, "tier");
                    // Same tier flag rule as kind 1: 4 when composer.f(tier) is true, 2 otherwise,
                    // added only if neither low bit was set.
                    if ((num2 & 6) == 0) {
                        num2 |= composer.f(tier) ? 4 : unchanged;
                    }
                    if ((num2 & 19) == 18 && composer.B()) {
                        composer.T();
                    } else {
                        VmInstance vm = this.vmInfo;
                        // With no captured VM this branch emits nothing, though the flag check
                        // above has still run.
                        if (vm != null) {
                            // num2 << 21 & 0x1c00000 moves num2's bits 1 to 3 to bits 22 to 24 and
                            // drops bit 0. Example: num2 = 4 gives 0x800000, which is then ORed
                            // with 0xdb0.
                            VmListStyles.VmItem(vm, 0L, null, VmListScreen.defaultTiers, null, null, null, tier, false, false, null, false, false,
                                    VmListScreen.emptyContent, null, composer, num2 << 21 & 0x1c00000 | 0xdb0, 3072, 24432);
                        }
                    }
                    return unit;
                }
            default:
                {
                    RowScope columnscope = (RowScope) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int num1 = ((Number) arg2).intValue();
                    za.j_2.g(columnscope, "$this$VmSheetHeader");
                    if ((num1 & 17) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        float spacing = VmListUi.spacing;
                        za.j_2.g(view, "<this>");
                        // Two groups are opened here. The no-system branch closes both after its
                        // lookup, while the version branch closes one before formatting and one
                        // after, so both paths end at the same depth.
                        composer.Z(1763978125);
                        composer.Z(-1818413496);
                        String ver = view.androidVersion;
                        String text;
                        if (hb.i_2.h0(ver)) {
                            text = la.c0_2.f0(R.string.feature_vmlist_subtitle_no_system, composer);
                            composer.p(false);
                            composer.p(false);
                        } else {
                            composer.p(false);
                            text = la.c0_2.g0(R.string.feature_vmlist_android_version, new Object[]{ver}, composer);
                            composer.p(false);
                        }
                        // The version text and the status label are joined by
                        // VmListUi.joinWithSeparator; a null join becomes an empty string, so the
                        // text call never receives null.
                        String joined = VmListUi.joinWithSeparator(text, la.c0_2.f0(AppUtils.getStatusLabelRes(view.status), composer), composer);
                        String androidStatus = joined == null ? "" : joined;
                        androidx.compose.ui.text.TextStyle textstyle = TextStyles.sheetSubtitle;
                        w3_2.b(androidStatus, null, StatusColors.statusPalette(composer).textSecondary, null, 0L, 0L, null, 0L, 2, false, 1, 0, textstyle, composer, 0, 24960,
                                110586);
                    }
                    return unit;
                }
        }
    }
}
