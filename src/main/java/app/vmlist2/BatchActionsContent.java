/*
 * Fills a bottom sheet with a title and up to three batch action panels, each shown only when its
 * count allows. The captured selection count decides the reorder and manage panels. The captured
 * VM count decides the shut-down-all panel, and that count also appears in its hint text. Each
 * panel is given one captured callback and its own test tag.
 */
package app.vmlist2;

import com.galtator.gcb.R;

import kotlin.jvm.internal.Intrinsics;
import app.core.IconFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.insets.CardScope;
import kotlin.Unit;
import app.runtime2.Composer;
import app.support.CatalogUtils;
import app.ui.SheetDefaults;
import app.vmos.ui.UiHelpers;

public final class BatchActionsContent implements Function3 {
    public final int selectedCount;
    public final Function0 onReorder;
    public final Function0 onManage;
    public final int vmCount;
    public final Function0 onShutdownAll;

    public BatchActionsContent(int selectedCount, Function0 onReorder, Function0 onManage,
                               int vmCount, Function0 onShutdownAll) {
        this.selectedCount = selectedCount;
        this.onReorder = onReorder;
        this.onManage = onManage;
        this.vmCount = vmCount;
        this.onShutdownAll = onShutdownAll;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope sheetScope = (androidx.compose.foundation.layout.BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$VmBottomSheetHost");
        // When, of bits 0 and 4, only bit 4 is set and the composer reports skipping, the whole
        // body is skipped and nothing new is emitted. For example, flags 16 give 16 & 17 = 16 and
        // skip; flags 17 give 17 and rebuild.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title is emitted on every non-skipped pass, even when no panel follows it.
            SheetDefaults.SheetTitle(UiHelpers.getStringRes(R.string.feature_vmlist_batch_title, composer), null, null, null, composer, 0, 14);
            // This outer group is closed by the end(false) after the if block whether or not the
            // panel was emitted.
            composer.startReplaceGroup(2004965311);
            int selectedCount = this.selectedCount;
            // Reordering needs at least two selected items, so with 0 or 1 selected this panel is
            // left out.
            if (selectedCount >= 2) {
                composer.startReplaceGroup(680805010);
                composer.startReplaceGroup(-265222189);
                CatalogUtils.ShowPanel(IconFactory.loadIcon(R.drawable.core_designsystem_ic_drag, composer, 54, false, false),
                        R.string.feature_vmlist_reorder, UiHelpers.getStringRes(R.string.feature_vmlist_reorder_hint, composer),
                        "home.batch.reorder", this.onReorder, composer, 3072);
            }
            composer.end(false);
            composer.startReplaceGroup(2004977040);
            // Managing needs only some selection. A count of 1 therefore shows this panel but not
            // the reorder one.
            if (selectedCount > 0) {
                composer.startReplaceGroup(136048024);
                composer.startReplaceGroup(-265222189);
                CatalogUtils.ShowPanel(IconFactory.loadIcon(R.drawable.core_designsystem_ic_check, composer, 54, false, false),
                        R.string.feature_vmlist_batch_manage,
                        UiHelpers.getStringRes(R.string.feature_vmlist_batch_manage_hint_no_backup, composer),
                        "home.batch.manage", this.onManage, composer, 3072);
            }
            composer.end(false);
            int vmCount = this.vmCount;
            // The count is boxed into the format arguments, so a vmCount of 3 puts 3 into the hint
            // string. A count of 0 or less hides the panel.
            if (vmCount > 0) {
                composer.startReplaceGroup(-1916975650);
                composer.startReplaceGroup(-265222189);
                CatalogUtils.ShowPanel(IconFactory.loadIcon(R.drawable.core_designsystem_ic_power, composer, 54, false, false),
                        R.string.feature_vmlist_shutdown_all,
                        UiHelpers.getStringResWithArgs(R.string.feature_vmlist_shutdown_all_hint, new Object[]{vmCount}, composer),
                        "home.batch.shutdown-all", this.onShutdownAll, composer, 3072);
            }
        }
        return Unit.INSTANCE;
    }
}
