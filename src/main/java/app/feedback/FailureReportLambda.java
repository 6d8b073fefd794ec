/*
 * Supplies two Compose content lambdas for one failure report, chosen by kind. Kind 0 fills a row
 * with an alert icon, followed by a column. The column holds a title that names the machine and a
 * detail line built from the report's reason and time. Any other kind emits a list container
 * tagged "report.association", whose content is a remembered kind-0 instance for the same report,
 * so the outer call drives the inner one. The runtime calls invoke with the receiver scope, the
 * composer and a changed-flags integer, and every path returns Unit.
 */
package app.feedback;

import com.galtator.gcb.R;
import com.galtator.plus.core.model.VmFailureReport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import app.runtime.ComposableLambdas;
import app.core.IconFactory;
import kotlin.jvm.functions.Function3;
import app.icons.VmHelpers;
import app.insets.Arrangements;
import app.insets.CardScope;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.internal.Intrinsics;
import app.material.TextComposables;
import app.node.ComposeNodeCompanion;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeSetters;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import app.style.StatusColors;
import app.style.TextStyles;
import app.tags.ModifierTags;
import app.ui.Alignments;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierComposer;
import kotlin.collections.CollectionsKt;
import app.vmos.ui.ListFactory;
import app.vmos.ui.UiHelpers;
import text.match.StringsKt;

public final class FailureReportLambda implements Function3 {

    /**
     * Branch selector: 0 renders the row content, and every other value renders the wrapping list.
     */
    public final int kind;
    /**
     * Source of the machine name, VM id, reason and timestamp shown in the row.
     */
    public final VmFailureReport report;

    public FailureReportLambda(VmFailureReport report, int kind) {
        this.kind = kind;
        this.report = report;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                RowScope $this$VmListRow = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter($this$VmListRow, "$this$VmListRow");
                // When only 0x10 is set among the two tested bits, the caller reports unchanged
                // input. If the composer can also skip, the previous output is kept and nothing
                // below runs.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(378885266);
                    composer.startReplaceGroup(-265222189);
                    // Emitted before the column node, so the icon comes first in the row.
                    VmHelpers.drawIconWithTint(IconFactory.loadIcon(R.drawable.core_designsystem_ic_alert, composer, 54, false, false), null, 0L, false,
                            composer, 0, 14);
                    // Column layout setup: the measure policy, key hash, locals and materialized
                    // modifier gathered here are applied to the new or reused node right after it
                    // is started.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    androidx.compose.ui.Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier modifier = ModifierComposer.materialize(modifierCompanion, composer);
                    ComposeNodeCompanion.companion.getClass();
                    Function0 factory = ComposeNodeSetters.factory;
                    composer.startNode();
                    // A node is created only on first insertion. On recomposition the existing
                    // node is reused and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composables.set(columnPolicy, composer, ComposeNodeSetters.setMeasurePolicy);
                    Composables.set(locals, composer, ComposeNodeSetters.setLocals);
                    Composables.set(hashCode, composer, ComposeNodeSetters.setKeyHash);
                    Composables.init(composer, ComposeNodeSetters.initNode);
                    Composables.set(modifier, composer, ComposeNodeSetters.setModifier);
                    // Separate group for the name fallback, which calls a composable string lookup
                    // on only one branch.
                    composer.startReplaceGroup(2131404775);
                    VmFailureReport report = this.report;
                    String machineName = report.getMachineName();
                    // A blank name falls back to a formatted string holding the VM id. A report
                    // with name "  " and id 7 is titled using 7 instead of the spaces.
                    String displayName = StringsKt.isBlank(machineName)
                            ? UiHelpers.formatStringRes(R.string.report_machine_fallback, new Object[]{Integer.valueOf(report.getVmId())},
                            composer) : machineName;
                    composer.end(false);
                    String title = UiHelpers.formatStringRes(R.string.report_crash_related, new Object[]{displayName}, composer);
                    TextStyle labelStyle = TextStyles.Label;
                    long titleColor = StatusColors.statusPalette(composer).textPrimary;
                    TextComposables.text(title, ModifierTags.testTag(modifierCompanion, "report.association.title"), titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                            labelStyle, composer, 48, 0, 131064);
                    // Detail parts are the reason and the time, in that order. The formatted time
                    // is never blank, while the reason may be.
                    String[] parts = new String[2];
                    // Formatted as month-day hour:minute in the default locale and time zone.
                    String time = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(report.getTimestampMillis()));
                    parts[0] = report.getReason();
                    parts[1] = time;
                    Iterable iterable = (Iterable) ListFactory.listOf(parts);
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object part : iterable) {
                        String text = (String) part;
                        // A null reason fails here with an exception rather than being dropped.
                        Intrinsics.checkNotNull(text);
                        // Blank parts are left out, so an empty reason leaves only the time in the
                        // list handed on with the " · " separator.
                        if (!StringsKt.isBlank(text)) {
                            nonBlank.add(part);
                        }
                    }
                    String detail = la.n_2.F0(nonBlank, " \u00b7 ", null, null, null, 62);
                    TextStyle buttonStyle = TextStyles.Button;
                    long detailColor = StatusColors.statusPalette(composer).textTertiary;
                    TextComposables.text(detail, ModifierTags.testTag(modifierCompanion, "report.association.detail"), detailColor, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                            buttonStyle, composer, 48, 0, 131064);
                    // Closes the column node started above; the true flag matches that node group.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.BoxScope $this$VmList = (androidx.compose.foundation.layout.BoxScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter($this$VmList, "$this$VmList");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Content is the kind-0 lambda for this report, remembered under a fixed key
                    // so recompositions reuse it.
                    io.sentry.config.a_2.r(ModifierTags.testTag(ModifierCompanion.INSTANCE, "report.association"), false, null, false, 0L, 0.0F,
                            0.0F, 0.0F, ComposableLambdas.rememberLambda(1226873260, new FailureReportLambda(this.report, 0), composer), composer, 100663350, 252);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
