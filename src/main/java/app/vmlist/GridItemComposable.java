/*
 * Acts as one of two Compose content lambdas, and kind decides which one. Kind 0 draws a single VM
 * card for a grid index. It reads the VmInstance at that index from the item list, then looks up
 * the instance's busy kind, boot and provision progress and upgrade target in the shared
 * VmListUiState by instance id before calling VmListStyles.vmCard. Kind 1 draws the whole
 * scrolling grid for a fitted VmGridLayout and CardSize. It remembers a GridContent built from the
 * same state, offset, callbacks and item content, and ScrollGrid.verticalGrid takes it as its
 * content.
 */
package app.vmlist;

import grid.ScrollGrid;
import app.jaltalor.VmUpgradeTarget;
import style.HomeDimens;
import app.vm.model.BackupState;
import app.vm.model.VmInstance;
import app.vmlist2.CardSize;
import app.vmlist2.VmCardCallbacks;
import app.vmlist2.VmGridLayout;
import app.vmlist2.VmListStyles;

import java.util.List;

public final class GridItemComposable implements ya.g_2 {
    /**
     * Set to 0 by the list constructor and 1 by the grid constructor; l treats every value other
     * than 0 as the grid case.
     */
    public final int kind;
    /**
     * Holds a List of VmInstance for kind 0 and a LazyGridState for kind 1, and l casts it back to
     * match.
     */
    public final Object items;
    public final long offset;
    public final VmListUiState state;
    /**
     * Holds a CardSize for kind 0 and a FlingBehavior for kind 1.
     */
    public final Object tier;
    public final ya.c_2 callbacks;
    public final f1.g_2 itemContent;

    public GridItemComposable(List items, long offset, VmListUiState vmListUiState, ya.c_2 callbacks, CardSize cardSize, f1.g_2 itemContent) {
        this.kind = 0;
        this.items = items;
        this.offset = offset;
        this.state = vmListUiState;
        this.callbacks = callbacks;
        this.tier = cardSize;
        this.itemContent = itemContent;
    }

    public GridItemComposable(androidx.compose.foundation.lazy.grid.LazyGridState gridState, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, VmListUiState vmListUiState, long offset, ya.c_2 callbacks, f1.g_2 itemContent) {
        this.kind = 1;
        this.items = gridState;
        this.tier = flingBehavior;
        this.state = vmListUiState;
        this.offset = offset;
        this.callbacks = callbacks;
        this.itemContent = itemContent;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                v0.f0_2 composer = (v0.f0_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Adds bits for the item scope only when the caller left the 4/2 pair unset: 4
                // when composer.f(itemScope) returns true, otherwise 2; the index fills the 32/16
                // pair the same way through composer.d.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.f(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.d(intValue) ? 32 : 16;
                }
                // Example: with 2, 16 and 128 set and bit 1 clear, intValue2 & 147 is 146, so the
                // second argument to composer.Q is false. Whenever Q returns false, composer.T
                // runs and no card is drawn.
                if (composer.Q(intValue2 & 1, (intValue2 & 147) != 146)) {
                    // List.get throws IndexOutOfBoundsException for an index outside the items
                    // list, so the index passed in must stay within it.
                    VmInstance vmInstance = (VmInstance) ((List) this.items).get(intValue);
                    composer.Z(-1032157095);
                    VmListUiState vmListUiState = this.state;
                    // Every per-instance lookup is keyed by vmInstance.id and gives null when that
                    // map has no entry, and vmCard receives those nulls unchanged.
                    VmJobKind vmJobKind = (VmJobKind) vmListUiState.busy.get(vmInstance.id);
                    VmCardCallbacks cardCallbacks = (VmCardCallbacks) this.callbacks.g(vmInstance);
                    BackupState backupState = (BackupState) vmListUiState.bootProgress.get(vmInstance.id);
                    BackupState backupState2 = (BackupState) vmListUiState.provisionProgress.get(vmInstance.id);
                    CardSize cardSize = (CardSize) this.tier;
                    VmUpgradeTarget vmUpgradeTarget = (VmUpgradeTarget) vmListUiState.romUpgradeTargets.get(vmInstance.id);
                    VmListStyles.vmCard(vmInstance, this.offset, vmJobKind, cardCallbacks, null, backupState, backupState2, cardSize, true, false, null, false, false, this.itemContent, vmUpgradeTarget, composer, 100663296, 0, 7696);
                    composer.p(false);
                } else {
                    composer.T();
                }
                return ka.r_2.a;
            default:
                VmGridLayout vmGridLayout = (VmGridLayout) obj;
                CardSize cardSize2 = (CardSize) obj2;
                v0.f0_2 composer2 = (v0.f0_2) obj3;
                int intValue3 = ((Number) obj4).intValue();
                za.j_2.g(vmGridLayout, "fitted");
                float spacing = vmGridLayout.spacing;
                za.j_2.g(cardSize2, "tier");
                // Bit pairs are filled as in kind 0: 4/2 for the layout and 32/16 for the tier,
                // both through composer2.f.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer2.f(vmGridLayout) ? 4 : 2;
                }
                if ((intValue3 & 48) == 0) {
                    intValue3 |= composer2.f(cardSize2) ? 32 : 16;
                }
                // The grid is built unless the masked flags equal 146 and composer2.B() returns
                // true; in that case composer2.T runs instead.
                if ((intValue3 & 147) != 146 || !composer2.B()) {
                    androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(vmGridLayout.columns);
                    androidx.compose.ui.Modifier modifier = m2.h0_2.w(w.c2_2.c, "home.grid");
                    float sidePadding = vmGridLayout.sidePadding;
                    float topPadding = HomeDimens.HOME_BOTTOM_GUTTER;
                    float bottomPadding = VmListScreen.itemSpacing;
                    // sidePadding fills the first and third slots, and the second and fourth come
                    // from HOME_BOTTOM_GUTTER and VmListScreen.itemSpacing.
                    w.s1_2 padding = new w.s1_2(sidePadding, topPadding, sidePadding, bottomPadding);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical firstArrangement = w.i_2.g(spacing);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical secondArrangement = w.i_2.g(spacing);
                    androidx.compose.foundation.lazy.grid.LazyGridState gridState = (androidx.compose.foundation.lazy.grid.LazyGridState) this.items;
                    androidx.compose.foundation.gestures.FlingBehavior flingBehavior = (androidx.compose.foundation.gestures.FlingBehavior) this.tier;
                    composer2.Z(-2095521319);
                    VmListUiState vmListUiState2 = this.state;
                    // The tier counts as changed when its bit pair reads 32, which the step above
                    // sets when composer2.f(cardSize2) returned true.
                    boolean changed = composer2.h(vmListUiState2) | composer2.e(this.offset) | composer2.f(this.callbacks) | (intValue3 & 112) == 32;
                    f1.g_2 itemContent = this.itemContent;
                    boolean invalid = changed | composer2.f(itemContent);
                    Object remembered = composer2.N();
                    // A new GridContent is built when state, offset, callbacks, tier or
                    // itemContent changed, or when composer2.N() returns v0.j_2.a. Otherwise the
                    // stored one is reused, so its captured values refresh only through this
                    // check.
                    if (invalid || remembered == v0.j_2.a) {
                        GridContent gridContent = new GridContent(vmListUiState2, this.offset, this.callbacks, cardSize2, itemContent);
                        composer2.k0(gridContent);
                        remembered = gridContent;
                    }
                    ya.c_2 content = (ya.c_2) remembered;
                    composer2.p(false);
                    // secondArrangement and firstArrangement are made from the same spacing, so
                    // swapping them here changes nothing.
                    ScrollGrid.verticalGrid(columns, modifier, gridState, padding, secondArrangement, firstArrangement, flingBehavior, false, null, content, composer2, 48, 0, 784);
                } else {
                    composer2.T();
                }
                return ka.r_2.a;
        }
    }
}
