/*
 * Builds the overview metrics card for a VM instance. renderMetrics picks the cells from the
 * instance state. It computes uptime from a clock read through LocalCurrentTime, which ticks only
 * while the VM runs and the lifecycle is at least STARTED, and hands the cells to a bordered card.
 * renderMetricRow lays out one cell as an auto-sized value above an icon and label row.
 * renderSpacer draws a full-width divider. Each function uses the composer's changed bits to skip
 * unchanged input and registers itself to re-run on invalidation.
 */
package app.vmdetail;

import activation.ui.DetailComposables;
import app.backup.SaverDispatcher;
import app.cursor.DeviceProbe;
import app.runtime.DispatchLambda;
import app.style.Corners;
import app.style.Dimens;
import app.style.Sizes;
import app.style.StatusColors;
import app.style.TextStyles;
import app.vmos.ui.UiHelpers;
import app.vm.model.VmInstance;
import app.vm.model.VmRuntimeStats;
import app.vm.model.VmState;
import app.vm2.FileHelpers;
import galronix.ui.DefaultLocalsProvider;

import java.util.List;

import s0.r1_2;
import s0.t3;
import s0.w3_2;

import app.runtime2.j1_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.runtime2.o1_2;

import w.c2_2;
import w.x1_2;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class OverviewContent {
    /** Clock read by the uptime metric. */
    public static final StaticProvidableCompositionLocal LocalCurrentTime;
    public static final float AvdOverviewRowSpacing;
    /**
     * Shrinks the metric value font in steps of 0.5, from the MetricValue style size down to 14,
     * so a long value still fits.
     */
    public static final androidx.compose.foundation.text.TextAutoSize MetricValueAutoSize;

    static {
        // Providing another value for LocalCurrentTime swaps the clock that the uptime reads.
        DefaultLocalsProvider defaultClock = new DefaultLocalsProvider(26);
        LocalCurrentTime = new StaticProvidableCompositionLocal(defaultClock);
        AvdOverviewRowSpacing = 10;
        long minFontSize = l8.a_2.J(14);
        long maxFontSize = DetailSectionsKt.packedFontSize(TextStyles.MetricValue);
        long stepSize = l8.a_2.I(0.5d);
        MetricValueAutoSize = f0.AutoSizes.stepBased(minFontSize, maxFontSize, stepSize);
    }

    public static final void renderMetricRow(androidx.compose.ui.graphics.painter.Painter icon, int labelRes, String value, String valueTag, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        composer.b0(-868727485);
        // Slots: icon 4/2, label 32/16, value 256/128, tag 2048/1024, modifier 16384/8192.
        int dirty = changed | (composer.f(icon) ? 4 : 2) | (composer.d(labelRes) ? 32 : 16) | (composer.f(value) ? 256 : 128) | (composer.f(valueTag) ? 2048 : 1024)
                | (composer.f(modifier) ? 16384 : 8192);
        // 0x2493 keeps the changed/unchanged bit of all five slots. 9362 (2+16+128+1024+8192)
        // means none changed, so drawing is skipped if the composer allows it.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.T();
        } else {
            float gap = Dimens.Dimen030;
            androidx.compose.ui.Modifier padded = w.c_2.z(modifier, gap, AvdOverviewRowSpacing);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = l1.b_2.w1;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            j1_2 columnLocals = composer.l();
            androidx.compose.ui.Modifier columnModifier = l1.a_2.c(padded, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            // The first node is the column. It is inserted fresh while composing for the first
            // time and reused afterwards.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(columnPolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = l2.g_2.e;
            v0.p_2.J(columnLocals, composer, setLocals);
            Integer keyHash = columnKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
            v0.p_2.J(keyHash, composer, setKeyHash);
            kotlin.jvm.functions.Function1 setKeyHashIfNeeded = l2.g_2.h;
            v0.p_2.F(composer, setKeyHashIfNeeded);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(columnModifier, composer, setModifier);
            androidx.compose.ui.text.TextStyle valueStyle = TextStyles.MetricValue;
            long valueColor = StatusColors.statusPalette(composer).textPrimary;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The value text carries valueTag as its test tag and uses the auto-size setting.
            // dirty>>6 & 0xe shifts the value's slot (256/128) into the first-argument position
            // (4/2).
            w3_2.b(value, m2.h0_2.w(companion, valueTag), valueColor, MetricValueAutoSize, 0L, 0L, null, 0L, 1, false, 1, 0, valueStyle, composer, dirty >> 6 & 0xe, 24960, 110576);
            // The second node is a row below the value that holds the icon and label, spaced by
            // the same gap.
            MeasurePolicy rowPolicy = x1_2.a(w.i_2.g(gap), l1.b_2.X, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            j1_2 rowLocals = composer.l();
            androidx.compose.ui.Modifier rowModifier = l1.a_2.c(companion, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowPolicy, composer, setMeasurePolicy);
            v0.p_2.J(rowLocals, composer, setLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(rowKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded);
            v0.p_2.J(rowModifier, composer, setModifier);
            long iconTint = StatusColors.statusPalette(composer).textTertiary;
            // dirty & 0xe forwards the icon's own slot bits to the icon call.
            s0.c0_2.b(icon, null, c2_2.l(companion, Sizes.Icon), iconTint, composer, dirty & 0xe | 0x30, 0);
            String label = UiHelpers.getStringRes(labelRes, composer);
            androidx.compose.ui.text.TextStyle labelStyle = TextStyles.MetricLabel;
            w3_2.b(label, null, StatusColors.statusPalette(composer).textTertiary, null, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            // Closes the row first, then the column, in reverse order of opening.
            composer.p(true);
            composer.p(true);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new f1.d_2(icon, labelRes, value, valueTag, modifier, changed, 8);
        }
    }

    public static final void renderSpacer(int changed, v0.f0_2 composer) {
        composer.b0(-54336774);
        // With no changed bits there is nothing new to draw, so the divider may be skipped.
        if (changed == 0 && composer.B()) {
            composer.T();
        } else {
            // Draws a full-width line of Sizes.Divider thickness in the palette's divider color.
            r1_2.i(c2_2.c(androidx.compose.ui.Modifier.Companion, 1.0f), Sizes.Divider, StatusColors.statusPalette(composer).divider, composer, 6);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SaverDispatcher(changed, 4);
        }
    }

    public static final void renderMetrics(VmInstance vmInstance, VmRuntimeStats vmRuntimeStats, Long storageUsedBytes, v0.f0_2 composer, int changed) {
        za.j_2.g(vmInstance, "instance");
        VmState vmState = vmInstance.status;
        composer.b0(533483691);
        int dirty;
        // Bits the caller already set for an input are trusted. The composer is asked only when
        // that slot is empty.
        if ((changed & 6) == 0) {
            dirty = (composer.h(vmInstance) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(vmRuntimeStats) ? 32 : 16;
        }
        // 0x93 keeps the low bit and the three input slots. 146 (2+16+128) means all are
        // unchanged, so the card is skipped if allowed.
        if ((((changed & 0x180) == 0 ? dirty | (composer.f(storageUsedBytes) ? 256 : 128) : dirty) & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            boolean ticking = true;
            boolean running = vmState == VmState.RUNNING;
            composer.Z(-799815807);
            ya.a_2 clock = (ya.a_2) composer.j(LocalCurrentTime);
            // The lifecycle is collected as Compose state, so falling below STARTED recomposes and
            // stops the ticking.
            State lifecycleState = v0.p_2.o(((androidx.lifecycle.LifecycleOwner) composer.j(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle().getCurrentStateFlow(), composer);
            // The uptime only ticks while the VM runs and the screen is at least started.
            if (!running || ((androidx.lifecycle.Lifecycle.State) lifecycleState.getValue()).compareTo(androidx.lifecycle.Lifecycle.State.STARTED) < 0) {
                ticking = false;
            }
            androidx.compose.runtime.MutableState clockState = v0.p_2.H(clock, composer);
            Object initialTime = clock.a();
            Boolean tickingKey = ticking;
            composer.Z(383602535);
            // The producer is rebuilt when the clock state or the ticking flag changes.
            boolean invalid = composer.f(clockState) | composer.g(ticking);
            Object producer = composer.N();
            String valueText = null;
            if (invalid || producer == v0.j_2.a) {
                producer = new DeviceProbe(ticking, clockState, null);
                composer.k0(producer);
            }
            ya.e_2 producerBlock = ya.e_2.of((kotlin.jvm.functions.Function2) producer);
            composer.p(false);
            // The produced value starts at the clock's current reading and is keyed on ticking, so
            // it restarts when ticking flips.
            long now = ((Number) v0.p_2.D(initialTime, tickingKey, producerBlock, composer, 0).getValue()).longValue();
            composer.p(false);
            Number startedAt = vmInstance.startedAtMillis;
            Number uptime;
            if (startedAt != null) {
                // For example, a start at 1,000 ms and a reading of 61,000 ms give an uptime of
                // 60,000 ms. A null start leaves uptime null.
                uptime = now - startedAt.longValue();
            } else {
                uptime = null;
            }
            Number lastRun = vmInstance.lastRunMillis;
            Long memoryUsedBytes = vmRuntimeStats != null ? vmRuntimeStats.memoryUsedBytes : null;
            OverviewMetricCell storageCell = new OverviewMetricCell(OverviewMetric.STORAGE, FileHelpers.formatBytes(storageUsedBytes));
            List cells;
            // A running VM shows uptime, memory and storage. Inactive states show last run and
            // storage. Any other state shows storage alone.
            if (vmState == VmState.RUNNING) {
                // valueText is still null at this point, so a missing start shows no uptime text.
                String uptimeText = uptime != null ? util.format.SizeAndDurationFormat.formatDuration(uptime.longValue()) : valueText;
                cells = la.m_2.U(new OverviewMetricCell[]{new OverviewMetricCell(OverviewMetric.UPTIME, uptimeText), new OverviewMetricCell(OverviewMetric.MEMORY, FileHelpers.formatBytes(memoryUsedBytes)), storageCell});
            } else if (vmState.isInactive()) {
                if (lastRun != null) {
                    // A negative last-run value is treated as absent, so -1 leaves the cell text
                    // null.
                    if (lastRun.longValue() < 0L) {
                        lastRun = null;
                    }
                    if (lastRun != null) {
                        valueText = util.format.SizeAndDurationFormat.formatDuration(lastRun.longValue());
                    }
                }
                cells = la.m_2.U(new OverviewMetricCell[]{new OverviewMetricCell(OverviewMetric.LAST_RUN, valueText), storageCell});
            } else {
                cells = com.galtator.plus.core.vmsdk.internal.b_2.O(storageCell);
            }
            // The card spans the full width inside the screen's horizontal margin and is tagged
            // overview.metrics.
            androidx.compose.ui.Modifier metricsModifier = m2.h0_2.w(w.c_2.A(c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0f), Dimens.ScreenHorizontal, 0.0f, 2), "overview.metrics");
            long background = StatusColors.statusPalette(composer).surface;
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(Corners.Card);
            float borderWidth = Sizes.Border;
            long borderColor = StatusColors.statusPalette(composer).outline;
            // The card content comes from DetailComposables built over the cell list, inside a
            // rounded shape with an outline border.
            t3.a(metricsModifier, shape, background, 0L, 0.0f, 0.0f, q.FoundationDp.borderStroke(borderWidth, s1.s0_2.of(borderColor)),
                    f1.m_2.d(-1838450554, new DetailComposables(2, cells), composer), composer, 12582912, 56);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // Registers a re-run with the same instance, stats and storage when the scope is
            // invalidated.
            scope.d = new DispatchLambda(changed, 29, vmInstance, vmRuntimeStats, storageUsedBytes);
        }
    }
}
