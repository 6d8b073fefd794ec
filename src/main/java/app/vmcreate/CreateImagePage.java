/*
 * Composes the image-pick page inside a BoxWithConstraints. A column holds a title, a gap and a
 * segmented control with one labelled, iconed segment per entry of the tab list. Below them is a
 * box whose content depends on the selected tab, with a snackbar effect aligned inside it. The
 * selected tab's position in the list marks the active segment. The two segment callbacks are kept
 * in composer slots and rebuilt only when their checks on the scope or list return true, or when
 * the slot holds v0.j_2.a. The backup content's height is derived from the constraints' max
 * height.
 */
package app.vmcreate;

import app.backup.CreateRestoreState;
import app.core.IconFactory;
import app.core.LambdaDispatcher;
import app.diskcache.DispatchingFunction;
import app.floatwindow.ComposeLambda;
import app.style.Dimens2;
import app.ui.SegmentedList;
import app.ui.SheetDefaults;
import app.ui.VmSegmentItem;
import app.ui3.UiMessage;
import app.belvizo.SnackbarKt;
import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.RestoreContentKt;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import w.c2_2;

public final class CreateImagePage implements Function3 {
    public final UiMessage $bottomSheetState;
    public final boolean $enabled;
    public final VmCreateUiState $state;
    public final RomSource $selectedTab;
    public final Function0 $onDismiss;
    public final Function0 $onLocalAction;
    public final Function0 $onSelect;
    public final ComposeLambda $scope;
    public final List $tabs;

    /**
     * The fourth argument is never stored. $enabled comes from the seventh, so callers must put
     * the flag meant for the content there.
     */
    public CreateImagePage(List list, RomSource selectedTab, ComposeLambda composeLambda, boolean z, VmCreateUiState uiState, Function0 function0, boolean z2, Function0 function02, UiMessage uiMessage, Function0 function03) {
        this.$tabs = list;
        this.$selectedTab = selectedTab;
        this.$scope = composeLambda;
        this.$enabled = z2;
        this.$state = uiState;
        this.$onSelect = function0;
        this.$onLocalAction = function02;
        this.$bottomSheetState = uiMessage;
        this.$onDismiss = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        v0.f0_2 $composer = (v0.f0_2) obj2;
        int $changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the two low bits are unset, they are filled from f on the scope: 4 if it returns
        // true, 2 otherwise. For example, 16 with f false becomes 18, and 18 & 19 == 18 reaches
        // the skip test. 16 with f true becomes 20, and 20 & 19 == 16 always builds.
        if (($changed & 6) == 0) {
            $changed |= $composer.f(BoxWithConstraints) ? 4 : 2;
        }
        if (($changed & 19) == 18 && $composer.B()) {
            $composer.T();
        } else {
            // Takes 0.55 of the max height, so 800 gives 440. Only the backup branch uses it, as a
            // fixed height for the restore content.
            float pageHeight = w.BoxConstraints.maxHeight(BoxWithConstraints) * 0.55f;
            androidx.compose.ui.Modifier.Companion modifier2 = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifierThen = m2.h0_2.w(c2_2.e(modifier2, 1.0f), "create.image.page");
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, $composer, 0);
            androidx.compose.runtime.Applier applier = $composer.a;
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            v0.j1_2 currentCompositionLocalMap2 = $composer.l();
            androidx.compose.ui.Modifier modifierMaterialize = l1.a_2.c(modifierThen, $composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 composeNodeFactoryConstructor = l2.g_2.b;
            // This node-start sequence is repeated for the box further down. The two p(true) calls
            // at the end of the else branch match these two sequences, so adding or removing a
            // node means adjusting both.
            $composer.d0();
            if ($composer.S) {
                $composer.k(composeNodeFactoryConstructor);
            } else {
                $composer.n0();
            }
            v0.p_2.J(columnMeasurePolicy, $composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalMap2, $composer, l2.g_2.e);
            v0.p_2.J(currentCompositeKeyHash, $composer, l2.g_2.g);
            v0.p_2.F($composer, l2.g_2.h);
            v0.p_2.J(modifierMaterialize, $composer, l2.g_2.d);
            SheetDefaults.SheetTitle(la.c0_2.f0(R.string.feature_vmcreate_image_pick, $composer), null, null, null, $composer, 0, 0xE);
            w.c_2.g(c2_2.f(modifier2, Dimens2.sectionSpacing), $composer);
            // Every Z(key) call in this method is followed on the same path by a p(false) before
            // the next sibling begins. Keep these counts matched when adding branches or loop
            // steps.
            $composer.Z(296449114);
            List list = this.$tabs;
            Iterable $this$map$iv = list;
            Collection destination$iv$iv = new ArrayList(la.o_2.h0($this$map$iv, 10));
            Iterator it = $this$map$iv.iterator();
            // One segment (label and icon) per source tab
            while (it.hasNext()) {
                RomSource tab2 = (RomSource) it.next();
                List modifiers = kotlin.collections.CollectionsKt.emptyList();
                RomSource tab = tab2;
                Intrinsics.checkNotNullParameter(tab, "<this>");
                $composer.Z(381360105);
                // Ordinals 0 to 3 choose the embedded, download, local and backup labels. Any
                // other ordinal throws bh.r_2, so a new RomSource constant needs a case here and
                // in the icon switch below.
                int labelRes = tab.ordinal();
                int id;
                switch (labelRes) {
                    case 0:
                        id = R.string.feature_vmcreate_embedded_system;
                        break;
                    case 1:
                        id = R.string.feature_vmcreate_download_system;
                        break;
                    case 2:
                        id = R.string.feature_vmcreate_tab_local;
                        break;
                    case 3:
                        id = R.string.feature_vmcreate_tab_backup;
                        break;
                    default:
                        throw new bh.r_2(0);
                }
                String strStringRes = la.c0_2.f0(id, $composer);
                $composer.Z(1005001940);
                int iconRes = tab.ordinal();
                androidx.compose.ui.graphics.painter.Painter dL;
                // Icons follow the same ordinal order: apk, dl, folder, restore. In each case
                // startIconGroup is followed by p(false). The default case throws whatever
                // org.bouncycastle.jcajce.provider.digest.a_2.e returns.
                switch (iconRes) {
                    case 0:
                        IconFactory.startIconGroup(-224982758, 2098122416, -265222189, $composer);
                        dL = IconFactory.painterFor(R.drawable.core_designsystem_ic_apk, $composer, 54, false, false);
                        $composer.p(false);
                        break;
                    case 1:
                        IconFactory.startIconGroup(-224981601, -2084978990, -265222189, $composer);
                        dL = IconFactory.painterFor(R.drawable.core_designsystem_ic_dl, $composer, 54, false, false);
                        $composer.p(false);
                        break;
                    case 2:
                        IconFactory.startIconGroup(-224980323, 1427350226, -265222189, $composer);
                        dL = IconFactory.painterFor(R.drawable.core_designsystem_ic_folder, $composer, 54, false, false);
                        $composer.p(false);
                        break;
                    case 3:
                        IconFactory.startIconGroup(-224979074, -614669236, -265222189, $composer);
                        dL = IconFactory.painterFor(R.drawable.core_designsystem_ic_restore, $composer, 54, false, false);
                        $composer.p(false);
                        break;
                    default:
                        throw org.bouncycastle.jcajce.provider.digest.a_2.e(-224984125, $composer, false);
                }
                androidx.compose.ui.graphics.painter.Painter drawable = dL;
                // These two p(false) calls balance the two Z calls made at the top of each
                // iteration.
                $composer.p(false);
                VmSegmentItem item = new VmSegmentItem(strStringRes, drawable, false, 4);
                $composer.p(false);
                destination$iv$iv.add(item);
            }
            List $this$mapTo$iv$iv = (List) destination$iv$iv;
            $composer.p(false);
            RomSource selectedTab = this.$selectedTab;
            // Yields -1 when the selected tab is not in the list, and SegmentedControl receives
            // that value unchanged.
            int iIndexOf = this.$tabs.indexOf(selectedTab);
            $composer.Z(296453234);
            // The non-short-circuit | makes both checks run on every pass, even when the first one
            // is already true.
            boolean zChanged = $composer.f(this.$scope) | $composer.h(this.$tabs);
            Object it2 = $composer.N();
            Object composerEmpty = v0.j_2.a;
            // A new LambdaDispatcher (kind 28, over the scope and the tabs) is built and stored
            // with k0 only when a check is true or the slot holds v0.j_2.a. Otherwise the stored
            // instance is reused.
            if (zChanged || it2 == composerEmpty) {
                it2 = new LambdaDispatcher(this.$scope, 28, this.$tabs);
                $composer.k0(it2);
            }
            Function1 function1 = (Function1) it2;
            $composer.p(false);
            $composer.Z(296456942);
            // This callback depends only on the tab list, so only the list is checked.
            boolean zChanged2 = $composer.h(this.$tabs);
            Object it3 = $composer.N();
            if (zChanged2 || it3 == composerEmpty) {
                it3 = new DispatchingFunction(14, this.$tabs);
                $composer.k0(it3);
            }
            Function1 function12 = (Function1) it3;
            $composer.p(false);
            SegmentedList.SegmentedControl($this$mapTo$iv$iv, iIndexOf, ya.c_2.of(function1), null, "create.source", ya.c_2.of(function12), $composer, 24576, 8);
            androidx.compose.ui.Modifier modifierFillMaxWidth$default2 = c2_2.e(modifier2, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = w.o_2.d(l1.b_2.a, false);
            int currentCompositeKeyHash2 = Long.hashCode($composer.T);
            v0.j1_2 currentCompositionLocalMap3 = $composer.l();
            androidx.compose.ui.Modifier modifierMaterialize2 = l1.a_2.c(modifierFillMaxWidth$default2, $composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 composeNodeFactoryConstructor2 = l2.g_2.b;
            $composer.d0();
            if ($composer.S) {
                $composer.k(composeNodeFactoryConstructor2);
            } else {
                $composer.n0();
            }
            v0.p_2.J(boxMeasurePolicy, $composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalMap3, $composer, l2.g_2.e);
            v0.p_2.J(currentCompositeKeyHash2, $composer, l2.g_2.g);
            v0.p_2.F($composer, l2.g_2.h);
            v0.p_2.J(modifierMaterialize2, $composer, l2.g_2.d);
            RomSource backup = RomSource.BACKUP;
            RomSource selectedSource = this.$selectedTab;
            VmCreateUiState uiState = this.$state;
            boolean z = this.$enabled;
            // BACKUP and LOCAL are matched by identity. Every other source goes to CatalogContent
            // with the source passed through. Each branch opens its own Z key.
            if (selectedSource == backup) {
                $composer.Z(1547281996);
                CreateRestoreState restore = uiState.restore;
                androidx.compose.ui.Modifier modifierHeight = c2_2.f(c2_2.e(modifier2, 1.0f), pageHeight);
                // Backup content receives $onSelect and a full-width modifier fixed to pageHeight.
                // The local and catalog branches get no height limit here.
                RestoreContentKt.RestoreContent(restore, this.$scope, this.$onSelect, z, modifierHeight, $composer, 0);
                $composer.p(false);
            } else if (selectedSource == RomSource.LOCAL) {
                $composer.Z(1547536289);
                VmComposeUtils.LocalImagePicker(uiState, this.$onLocalAction, z, $composer, 0);
                $composer.p(false);
            } else {
                $composer.Z(1547644696);
                VmSupportUtils.CatalogContent(uiState, selectedSource, this.$scope, c2_2.e(modifier2, 1.0f), $composer, 3072);
                $composer.p(false);
            }
            androidx.compose.ui.Alignment alignment = l1.b_2.t;
            androidx.compose.ui.Modifier modifierAlign = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier2, alignment);
            // Emitted after the branch content, so within the box it is laid out over that content
            // at l1.b_2.t.
            SnackbarKt.SnackbarEffect(this.$bottomSheetState, ya.a_2.of(this.$onDismiss), modifierAlign, $composer, 0, 0);
            $composer.p(true);
            $composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
