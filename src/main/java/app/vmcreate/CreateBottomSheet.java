/*
 * Adapts a ColumnScope content slot into the image-pick page. The ten values from the constructor
 * are held in fields and handed on unchanged. On each non-skipped pass they go into a freshly
 * built CreateImagePage, which is placed with a full-width modifier.
 */
package app.vmcreate;

import app.floatwindow.ComposeLambda;
import app.ui3.UiMessage;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import w.c2_2;

public final class CreateBottomSheet implements Function3 {
    public final UiMessage $bottomSheetState;
    public final boolean $enabled;
    /**
     * This is the flag the page stores as its $enabled, so it is the one that reaches the restore,
     * local and catalog content. $enabled is not used that way.
     */
    public final boolean $pickEnabled;
    public final VmCreateUiState $state;
    public final Function0 $onDismiss;
    public final RomSource $selectedTab;
    public final ComposeLambda $scope;
    public final List $tabs;
    public final Function0 onLocalAction;
    public final Function0 onSelect;

    /**
     * The parameter order matches CreateImagePage's constructor rather than the field order, so
     * both can be kept in step.
     */
    public CreateBottomSheet(List list, RomSource selectedTab, ComposeLambda composeLambda, boolean z, VmCreateUiState uiState, Function0 function0, boolean z2, Function0 function02, UiMessage uiMessage, Function0 function03) {
        this.$tabs = list;
        this.$selectedTab = selectedTab;
        this.$scope = composeLambda;
        this.$enabled = z;
        this.$state = uiState;
        this.onSelect = function0;
        this.$pickEnabled = z2;
        this.onLocalAction = function02;
        this.$bottomSheetState = uiMessage;
        this.$onDismiss = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v0.f0_2 $composer = (v0.f0_2) obj2;
        int $changed = ((Number) obj3).intValue();
        // The first argument is cast and then null-checked. A value of another type throws
        // ClassCastException, and null throws from checkNotNullParameter.
        Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.ColumnScope) obj, "$this$VmBottomSheetHost");
        // The skip test is bit-based. For example, $changed 16 gives 16 & 17 == 16, and the pass
        // is skipped if $composer.B() is also true. $changed 17 gives 17 and always builds the
        // page.
        if (($changed & 17) == 16 && $composer.B()) {
            $composer.T();
        } else {
            androidx.compose.ui.Modifier modifierFillMaxWidth$default = c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0f);
            UiMessage uiMessage = this.$bottomSheetState;
            Function0 function0 = this.$onDismiss;
            List list = this.$tabs;
            RomSource selectedTab = this.$selectedTab;
            ComposeLambda composeLambda = this.$scope;
            boolean z = this.$enabled;
            VmCreateUiState uiState = this.$state;
            Function0 function02 = this.onSelect;
            boolean z2 = this.$pickEnabled;
            Function0 function03 = this.onLocalAction;
            // A new CreateImagePage is built on each pass and wrapped under a fixed key. Arguments
            // are passed in the constructor's parameter order (a flag it doesn't read, then the
            // state, select, the enabled flag and local action), so any reordering there must be
            // matched here.
            w.c_2.a(modifierFillMaxWidth$default, null, f1.m_2.d(1686212115, new CreateImagePage(list, selectedTab, composeLambda, z, uiState, function02, z2, function03, uiMessage, function0), $composer), $composer, 3078, 6);
        }
        return Unit.INSTANCE;
    }
}
