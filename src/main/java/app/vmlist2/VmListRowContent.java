/*
 * Fills one VM list row with three parts in order. First comes a status indicator or a loading
 * spinner. Next is a weighted column with the VM's name and a caption. Last come the primary
 * action button, a more menu and a manage icon. A busy state or a pending delete selects the
 * spinner. The caption comes from the captured caption data when neither progress nor hasProgress
 * is present, and from a progress caption otherwise. Test tags built from the VM id mark the
 * caption and each control.
 */
package app.vmlist2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import app.compose.node.ComposeNodeSetters;
import kotlin.jvm.functions.Function3;
import app.insets.Arrangements;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import app.style.Dimens;
import app.style.StatusColors;
import app.style.StatusDefaults;
import app.style.StatusPalette;
import app.style.TextStyles;
import app.ui.clip.ClipModifier;
import app.ui.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ModifierComposer;
import androidx.compose.ui.platform.TestTagKt;
import app.ui.text.TextComposables;
import app.vm.model.RunningProgress;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.gallarel.ScreenSettingsUtil;
import app.ui3.VmLabelsKt;
import app.vmlist.VmJobKind;
import app.solvoza.util.VmUtils;

public final class VmListRowContent implements Function3 {
    public final VmInstance vmItem;
    public final VmJobKind status;
    public final StatusPalette theme;
    public final RunningProgress progress;
    public final VmCardAction primaryAction;
    public final VmCardCallbacks actions;
    public final boolean hasProgress;
    public final long startTime;
    public final VmCardUpgrade progressStyle;
    public final VmCardCaption moreAction;

    public VmListRowContent(VmInstance vmItem, VmJobKind vmJobKind, StatusPalette theme,
                            RunningProgress runningProgress, VmCardAction vmCardAction, VmCardCallbacks vmCardCallbacks,
                            boolean z, long j, VmCardUpgrade vmCardUpgrade, VmCardCaption vmCardCaption) {
        this.vmItem = vmItem;
        this.status = vmJobKind;
        this.theme = theme;
        this.progress = runningProgress;
        this.primaryAction = vmCardAction;
        this.actions = vmCardCallbacks;
        this.hasProgress = z;
        this.startTime = j;
        this.progressStyle = vmCardUpgrade;
        this.moreAction = vmCardCaption;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope VmListRow = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        VmInstance vmInstance = this.vmItem;
        VmState vmState = vmInstance.status;
        Intrinsics.checkNotNullParameter(VmListRow, "$this$VmListRow");
        // If the caller gave no verdict for the RowScope (the 4 and 2 bits clear), changed()
        // supplies 4 for changed or 2 for unchanged. The body is skipped only when the flags
        // masked with 19 equal 18 and the composer is skipping. For example, flags 16 with an
        // unchanged scope become 18 and can skip, while a changed scope gives 20 and rebuilds.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(VmListRow) ? 4 : 2) : intValue) & 19) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int i2 = vmInstance.id;
            // The indicator appears only when the state is not busy and no delete is pending.
            // Either condition alone shows the spinner.
            if (!vmState.isBusy() && this.status != VmJobKind.DELETING) {
                composer.startReplaceGroup(532321857);
                // A running progress counts as active even when the VM state itself is not active.
                boolean active = vmState.isActive() || this.progress != null;
                VmUtils.StatusIndicator(this.theme, null, active, 0.0F, composer, 0, 10);
                composer.end(false);
            } else {
                composer.startReplaceGroup(532320982);
                ScreenSettingsUtil.LoadingSpinner(0.0F, 0, 15, 0L, 0L, null, composer);
                composer.end(false);
            }
            // Weight 1 with fill lets the text column take the width left over by the indicator
            // and the action controls.
            Modifier weighted = VmListRow.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier materialized = ModifierComposer.materialize(weighted, composer);
            ComposeUiNode.Companion.getClass();
            Function0 ctor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            Composables.set(columnPolicy, composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.set(locals, composer, ComposeNodeSetters.setLocals);
            Composables.set(hashCode, composer, ComposeNodeSetters.setKeyHash);
            Composables.init(composer, ComposeNodeSetters.applyKeyHash);
            Composables.set(materialized, composer, ComposeNodeSetters.setModifier);
            String vmDisplayTitle = VmLabelsKt.vmDisplayName(vmInstance, v0.f0_2.w(composer));
            TextStyle style = TextStyles.Title;
            TextComposables.Text(vmDisplayTitle, null, StatusColors.current(composer).primaryText, null, 0L, 0L,
                    null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110586);
            androidx.compose.ui.Modifier.Companion modifier = Modifier.Companion;
            RunningProgress runningProgress = this.progress;
            // The static caption is used only when both progress is null and hasProgress is false.
            // If hasProgress is true but progress is null, progressCaption still runs with a null
            // progress.
            if (runningProgress == null && !this.hasProgress) {
                composer.startReplaceGroup(1630714165);
                TextStyle captionStyle = TextStyles.Caption;
                VmListUi.drawItemTitle(this.moreAction, captionStyle, null, v0.f0_2.w(composer), 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1630394772);
                // The caption is an AnnotatedString, so it is drawn with TextAnnotated rather than
                // Text.
                androidx.compose.ui.text.AnnotatedString caption = VmListUi.progressCaption(runningProgress, this.startTime, this.progressStyle, composer, 0);
                TextStyle captionStyle = TextStyles.Caption;
                long j = StatusColors.current(composer).captionText;
                // The tag embeds the VM id, so id 7 gives vm.7.progress-caption. The primary, more
                // and manage controls below use the same scheme.
                TextComposables.TextAnnotated(caption, TestTagKt.testTag(modifier, "vm." + i2 + ".progress-caption"), j,
                        0L, null, 0L, 0L, 2, false, 1, 0, null, null, captionStyle, composer, 0, 24960, 241656);
                composer.end(false);
            }
            // Ends the column, so the controls below sit beside it in the row rather than inside
            // it.
            composer.end(true);
            Modifier primary = TestTagKt.testTag(modifier, "vm." + i2 + ".primary");
            float expandedWidth = SolvoZa.ExpandedWidth;
            // The primary button gets width SolvoZa.ExpandedWidth and a tag such as vm.7.primary.
            VmListUi.drawActionButton(this.primaryAction, primary, expandedWidth, 0.0F, v0.f0_2.w(composer), 384);
            VmCardCallbacks vmCardCallbacks = this.actions;
            // The more menu is wired to the onMore callback from the shared callbacks object.
            VmListComponents.MoreMenu(vmCardCallbacks.onMore, TestTagKt.testTag(modifier, "vm." + i2 + ".more"),
                    StatusDefaults.moreButtonSize, composer, 0);
            // onManage is attached through clickable before the tag is applied, and the manage
            // icon is drawn at SolvoZa.ManageIconSize.
            VmUtils.ActionIcon(Dimens.ManageIcon,
                    TestTagKt.testTag(ClipModifier.clickable(modifier, false, null, null, vmCardCallbacks.onManage, 15),
                            "vm." + i2 + ".manage"),
                    SolvoZa.ManageIconSize, 0.0F, TitleComposables.title, composer, 24960, 8);
        }
        return Unit.INSTANCE;
    }
}
