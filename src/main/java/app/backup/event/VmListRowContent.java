/*
 * Draws the content of one VM row: a monitor icon, then a column that takes the rest of the row's
 * width holding the VM's display name and, in some cases, a second line. $enabled picks the
 * colours and which text appears; $kind picks between two layouts. Kind 0, built by
 * ReadStateListContent with $enabled set to whether the VM is running, shows the Android version
 * and a trailing chevron when enabled and the needs-shutdown-to-backup text when not. Any other
 * kind shows no second line when enabled, the restore-needs-shutdown text when not, and never a
 * chevron.
 */
package app.backup.event;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import app.compose.node.ComposeNodeSetters;
import app.compose.text.TextComposables;
import app.core.CapabilitySpec;
import androidx.compose.ui.graphics.painter.Painter;
import app.insets.Arrangements;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import app.runtime2.Composer;
import app.runtime2.Composables;
import app.runtime2.CompositionLocalMap;
import app.style.StatusColors;
import app.style.TextStyles;
import app.ui3.VmLabelsKt;
import app.icons.VmHelpers;
import app.vm.model.VmInstance;
import app.vmos.ui.UiHelpers;
import com.galtator.gcb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class VmListRowContent implements Function3 {
    public final int $kind;
    /**
     * Drives colours and texts only; click handling belongs to whoever builds the surrounding
     * card.
     */
    public final boolean $enabled;
    public final VmInstance $vm;

    public VmListRowContent(boolean enabled, VmInstance vm, int kind) {
        this.$kind = kind;
        this.$enabled = enabled;
        this.$vm = vm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$kind) {
            case 0:
                // The three arguments are the RowScope, the Composer and the caller's change mask;
                // the scope must be non-null and is needed for weight.
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$VmListRow");
                // If the caller left bits 1 and 2 empty, the scope is compared here and its slot
                // filled with 4 when changed or 2 when not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(rowScope) ? 4 : 2;
                }
                // The body runs unless bit 0 is clear, the scope's slot and bit 4 both read
                // unchanged (mask & 19 == 18) and the composer is skipping.
                if ((intValue & 19) != 18 || !composer.skipping()) {
                    composer.startGroup(781828466);
                    composer.startGroup(-265222189);
                    // The same monitor drawable is used for every VM; only its tint changes,
                    // textPrimary when enabled and textDisabled otherwise.
                    final Painter painter = CapabilitySpec.painterResource(R.drawable.core_designsystem_ic_monitor, composer, 54, false, false);
                    final long iconColor;
                    // Each branch opens a group under its own key, and the one endGroup after the
                    // if closes whichever was opened.
                    if (this.$enabled) {
                        composer.startGroup(602032461);
                        iconColor = StatusColors.statusPalette(composer).textPrimary;
                    }
                    else {
                        composer.startGroup(602033072);
                        iconColor = StatusColors.statusPalette(composer).textDisabled;
                    }
                    composer.endGroup(false);
                    VmHelpers.drawIconWithTint(painter, null, iconColor, false, composer, 0, 10);
                    // Weight 1 with fill true gives the text column all width left after the icon
                    // and, in kind 0, the chevron.
                    final Modifier weighte = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                    // Top arrangement and start alignment stack the name above the second line,
                    // both flush to the column's leading edge.
                    final MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.rememberColumnMeasurePolicy(Arrangements.top, Alignment.Companion.getStart(), composer, 0);
                    final int i2 = Long.hashCode(composer.compositeKeyHash);
                    final CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    final Modifier materialize = ComposedModifierKt.materializeModifier(composer, weighte);
                    final Function0 composeNodeFactory = ComposeNodeSetters.constructor;
                    // Emits the column's layout node: created while the composer is inserting,
                    // reused otherwise; measure policy, composition locals, key hash and init are
                    // set before the modifier, and endGroup(true) after the texts closes the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    Composables.set(rememberColumnMeasurePolicy, composer, ComposeNodeSetters.setMeasurePolicy);
                    Composables.set(currentCompositionLocalMap, composer, ComposeNodeSetters.setCompositionLocalMap);
                    Composables.set(i2, composer, ComposeNodeSetters.setCompositeKeyHash);
                    Composables.init(composer, ComposeNodeSetters.initBlock);
                    Composables.set(materialize, composer, ComposeNodeSetters.setModifier);
                    // The name comes from VmLabelsKt.vmDisplayName for $vm and is shown in
                    // TextStyles.Badge.
                    final String displayName = VmLabelsKt.vmDisplayName(this.$vm, (v0.f0_2) composer);
                    final long titleColor;
                    // Unlike the icon, the name uses textSecondary when enabled and textPrimary
                    // when disabled.
                    if (this.$enabled) {
                        composer.startGroup(2118917387);
                        titleColor = StatusColors.statusPalette(composer).textSecondary;
                    }
                    else {
                        composer.startGroup(2118917964);
                        titleColor = StatusColors.statusPalette(composer).textPrimary;
                    }
                    composer.endGroup(false);
                    TextComposables.text(displayName, null, titleColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, TextStyles.Badge, composer, 0, 24960, 110586);
                    final String subtitle;
                    if (this.$enabled) {
                        composer.startGroup(1262184937);
                        // The Android version of $vm is formatted into
                        // feature_vmbackup_android_version; a disabled row instead says the VM
                        // must be shut down before a backup.
                        subtitle = UiHelpers.getFormattedStringRes(R.string.feature_vmbackup_android_version, new Object[]{this.$vm.androidVersion}, composer);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(1262459256);
                        subtitle = UiHelpers.getStringRes(R.string.feature_vmbackup_needs_shutdown_to_backup, composer);
                        composer.endGroup(false);
                    }
                    // Both subtitles share the palette's subtitle colour and TextStyles.Button.
                    TextComposables.text(subtitle, null, StatusColors.statusPalette(composer).subtitle, null, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.Button, composer, 0, 0, 131066);
                    composer.endGroup(true);
                    // The chevron is emitted in the row after the column closes, so it appears
                    // only on enabled rows of kind 0.
                    if (this.$enabled) {
                        UiHelpers.ChevronIcon(0, 3, null, null, composer);
                    }
                }
                else {
                    // Skipped: the row keeps what it drew on the earlier pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same icon, column and name as kind 0 under its own group keys; only the second line
            // and the missing chevron differ.
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$VmListRow");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(rowScope2) ? 4 : 2;
                }
                if ((intValue2 & 19) != 18 || !composer2.skipping()) {
                    composer2.startGroup(781828466);
                    composer2.startGroup(-265222189);
                    final Painter painter2 = CapabilitySpec.painterResource(R.drawable.core_designsystem_ic_monitor, composer2, 54, false, false);
                    final long iconColor2;
                    if (this.$enabled) {
                        composer2.startGroup(-1183115592);
                        iconColor2 = StatusColors.statusPalette(composer2).textPrimary;
                    }
                    else {
                        composer2.startGroup(-1183114981);
                        iconColor2 = StatusColors.statusPalette(composer2).textDisabled;
                    }
                    composer2.endGroup(false);
                    VmHelpers.drawIconWithTint(painter2, null, iconColor2, false, composer2, 0, 10);
                    final Modifier weighte2 = rowScope2.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                    final MeasurePolicy rememberColumnMeasurePolicy2 = ColumnKt.rememberColumnMeasurePolicy(Arrangements.top, Alignment.Companion.getStart(), composer2, 0);
                    final int i4 = Long.hashCode(composer2.compositeKeyHash);
                    final CompositionLocalMap currentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
                    final Modifier materialize2 = ComposedModifierKt.materializeModifier(composer2, weighte2);
                    final Function0 composeNodeFactory2 = ComposeNodeSetters.constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeNodeFactory2);
                    }
                    else {
                        composer2.useNode();
                    }
                    Composables.set(rememberColumnMeasurePolicy2, composer2, ComposeNodeSetters.setMeasurePolicy);
                    Composables.set(currentCompositionLocalMap2, composer2, ComposeNodeSetters.setCompositionLocalMap);
                    Composables.set(i4, composer2, ComposeNodeSetters.setCompositeKeyHash);
                    Composables.init(composer2, ComposeNodeSetters.initBlock);
                    Composables.set(materialize2, composer2, ComposeNodeSetters.setModifier);
                    final String displayName2 = VmLabelsKt.vmDisplayName(this.$vm, (v0.f0_2) composer2);
                    final long titleColor2;
                    if (this.$enabled) {
                        composer2.startGroup(-528646410);
                        titleColor2 = StatusColors.statusPalette(composer2).textSecondary;
                    }
                    else {
                        composer2.startGroup(-528645833);
                        titleColor2 = StatusColors.statusPalette(composer2).textPrimary;
                    }
                    composer2.endGroup(false);
                    TextComposables.text(displayName2, null, titleColor2, null, 0L, 0L, null, 0L, 2, false, 1, 0, TextStyles.Badge, composer2, 0, 24960, 110586);
                    // This group is opened even when enabled so the slot layout is the same either
                    // way; only a disabled VM shows feature_vmbackup_restore_needs_shutdown.
                    composer2.startGroup(-528640406);
                    if (!this.$enabled) {
                        TextComposables.text(UiHelpers.getStringRes(R.string.feature_vmbackup_restore_needs_shutdown, composer2), null, StatusColors.statusPalette(composer2).subtitle, null, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.Button, composer2, 0, 0, 131066);
                    }
                    composer2.endGroup(false);
                    // Closes the column node; no chevron follows in this layout.
                    composer2.endGroup(true);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
