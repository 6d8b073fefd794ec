/*
 * Composes one item of a sortable grid: it looks up the instance at the given index, works out
 * whether it is the active or pending item of a drag, and builds a modifier chain for placement
 * animation, stacking, drag gestures and layer transforms before drawing the card. The active and
 * pending flags come from comparing the two index states with the instance id, and they drive both
 * the lift animation and the GraphicsLayerBlock that moves, scales and tilts the card.
 * SortDragHandler receives the shared drag states, so items built with the same states share
 * selection, offset and drop target.
 */
package app.vmlist;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.vm.model.VmInstance;

import java.util.List;

import androidx.compose.runtime.State;

public final class SortItemContent implements ya.g_2 {
    public final List items;
    public final boolean isSortEnabled;
    public final androidx.compose.animation.core.Animatable colorScheme;
    public final kotlinx.coroutines.CoroutineScope dragController;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback dragHandler;
    public final androidx.compose.runtime.MutableState dragOffset;
    public final ya.a_2 onDragEnd;
    public final androidx.compose.runtime.MutableState selectedIndex;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState dropTarget;
    public final ya.c_2 onItemSelected;
    public final androidx.compose.runtime.MutableState activeIndex;
    public final androidx.compose.runtime.MutableState pendingIndex;
    public final androidx.compose.runtime.MutableState sortingState;

    public SortItemContent(List items, boolean isSortEnabled, androidx.compose.animation.core.Animatable colorScheme, kotlinx.coroutines.CoroutineScope dragController, androidx.compose.ui.hapticfeedback.HapticFeedback dragHandler, androidx.compose.runtime.MutableState dragOffset, ya.a_2 onDragEnd, androidx.compose.runtime.MutableState selectedIndex, androidx.compose.runtime.MutableState hoverState, androidx.compose.runtime.MutableState dropTarget, ya.c_2 onItemSelected, androidx.compose.runtime.MutableState activeIndex, androidx.compose.runtime.MutableState pendingIndex, androidx.compose.runtime.MutableState sortingState) {
        this.items = items;
        this.isSortEnabled = isSortEnabled;
        this.colorScheme = colorScheme;
        this.dragController = dragController;
        this.dragHandler = dragHandler;
        this.dragOffset = dragOffset;
        this.onDragEnd = onDragEnd;
        this.selectedIndex = selectedIndex;
        this.hoverState = hoverState;
        this.dropTarget = dropTarget;
        this.onItemSelected = onItemSelected;
        this.activeIndex = activeIndex;
        this.pendingIndex = pendingIndex;
        this.sortingState = sortingState;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        float zIndex;
        androidx.compose.animation.core.TweenSpec animationSpec;
        androidx.compose.foundation.lazy.grid.LazyGridItemScope AnimatedVisibility = (androidx.compose.foundation.lazy.grid.LazyGridItemScope)obj;
        int index = ((Number)obj2).intValue();
        v0.f0_2 composer = (v0.f0_2)obj3;
        int changed = ((Number)obj4).intValue();
        // Bits 1-2 record whether the scope changed (4) or not (2), and bits 4-5 do the same for
        // the index (32 or 16); each pair is filled only when the caller left it 0.
        if ((changed & 6) == 0) {
            changed |= (composer.f(AnimatedVisibility) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            changed |= (composer.d(index) ? 32 : 16);
        }
        // Masking with 147 keeps bits 0, 1, 4 and 7, and 146 means bits 1, 4 and 7 set with bit 0
        // clear. For example, flags 2 and 16 give 18, not 146, so true is passed.
        if (composer.Q(changed & 1, (changed & 147) != 146)) {
            VmInstance vmIdentity = ((VmInstance)this.items.get(index));
            composer.Z(1996654142);
            // activeIndex and pendingIndex hold instance ids, not positions, so a null or
            // different id leaves the flag false.
            Integer activeValue = (Integer)this.activeIndex.getValue();
            int itemId = vmIdentity.id;
            boolean valueEquals;
            if (activeValue == null || activeValue.intValue() != itemId) {
                valueEquals = false;
            } else {
                valueEquals = true;
            }
            Integer pendingValue = (Integer)this.pendingIndex.getValue();
            boolean valueEquals2;
            if (pendingValue == null || pendingValue.intValue() != itemId) {
                valueEquals2 = false;
            } else {
                valueEquals2 = true;
            }
            // lifted is true when the item is either the active one or the pending one.
            boolean lifted = (!valueEquals && !valueEquals2) ? false : true;
            // The lift moves toward 1 only for the active item. With sorting enabled it uses the
            // spec from o.c_2.v(120, ...); otherwise it uses a SnapSpec and jumps straight to the
            // target.
            State liftAnimation = o.d_2.a((valueEquals ? 1.0f : 0.0f), this.isSortEnabled ? o.c_2.v(120, 2, f7.Easings.a) : new androidx.compose.animation.core.SnapSpec(), "sort-lift", composer, 3072, 20);
            // Placement animation applies only when sorting is enabled and the item is not lifted,
            // so an active or pending card is not animated into a new slot.
            if (this.isSortEnabled && !(lifted)) {
                animationSpec = o.c_2.v(200, 2, f7.Easings.a);
            } else {
                animationSpec = null;
            }
            androidx.compose.ui.Modifier itemModifier = (animationSpec == null) ? androidx.compose.ui.Modifier.Companion : AnimatedVisibility.animateItem(androidx.compose.ui.Modifier.Companion, null, animationSpec, null);
            // Lifted items draw at z-index 5, above the others at 0.
            if (lifted) {
                zIndex = 5.0f;
            } else {
                zIndex = 0.0f;
            }
            androidx.compose.ui.Modifier composed = androidx.compose.ui.ZIndexModifierKt.zIndex(itemModifier, zIndex);
            Integer key = itemId;
            composer.Z(-1043922746);
            boolean h3 = composer.h(vmIdentity) | composer.h(this.colorScheme) | composer.h(this.dragController) | composer.h(this.dragHandler);
            androidx.compose.runtime.MutableState offset = this.dragOffset;
            boolean offsetChanged = h3 | composer.f(offset) | composer.f(this.onDragEnd);
            androidx.compose.runtime.MutableState selected = this.selectedIndex;
            boolean selectionChanged = offsetChanged | composer.f(selected) | composer.f(this.hoverState);
            androidx.compose.runtime.MutableState drop = this.dropTarget;
            boolean handlerChanged = selectionChanged | composer.f(drop);
            Object handlerSlot = composer.N();
            Object composerEmpty = v0.j_2.a;
            // The handler is rebuilt when any of these change: the instance, the Animatable, the
            // coroutine scope, the haptic feedback, dragOffset, onDragEnd, selectedIndex,
            // hoverState or dropTarget.
            if (handlerChanged || handlerSlot == composerEmpty) {
                SortDragHandler pointerInput = new SortDragHandler(vmIdentity, this.colorScheme, this.dragController, this.dragHandler, this.pendingIndex, this.sortingState, this.activeIndex, offset, this.onDragEnd, selected, drop, this.hoverState);
                composer.k0(pointerInput);
                handlerSlot = pointerInput;
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler)handlerSlot;
            composer.p(false);
            // Keying pointerInput on the id restarts gesture handling when a different instance
            // lands at this index.
            androidx.compose.ui.Modifier pointerModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(composed, key, pointerInputEventHandler);
            composer.Z(-1043845604);
            boolean layerChanged = composer.g(valueEquals) | composer.g(valueEquals2) | composer.h(this.colorScheme) | composer.f(liftAnimation);
            Object layerSlot = composer.N();
            if (layerChanged || layerSlot == composerEmpty) {
                // The active flag enables the offsetState source and the pending flag enables the
                // Animatable source; sortingState is passed as that offsetState, and liftAnimation
                // becomes the pulse.
                GraphicsLayerBlock layerBlock = new GraphicsLayerBlock(valueEquals, valueEquals2, this.colorScheme, this.sortingState, liftAnimation);
                composer.k0(layerBlock);
                layerSlot = layerBlock;
            }
            ya.c_2 onLayer = (ya.c_2)layerSlot;
            composer.p(false);
            androidx.compose.ui.Modifier layered = s1.c0_2.p(pointerModifier, (kotlin.jvm.functions.Function1) onLayer);
            // Each card is tagged sort.item. followed by its id, so id 7 gives sort.item.7.
            androidx.compose.ui.Modifier tagged = m2.h0_2.w(layered, "sort.item." + itemId);
            // onItemSelected maps the instance to the BackupState shown on its card.
            app.vm.model.BackupState status = (app.vm.model.BackupState)this.onItemSelected.g(vmIdentity);
            // The active flag is passed to VmItem along with the fixed STANDARD card size.
            app.vmlist2.VmListStyles.VmItem(vmIdentity, 0L, null, BatchActionsKt.cardStyle, tagged, status, null, app.vmlist2.CardSize.STANDARD, false, false, null, true, valueEquals, null, null, composer, 12586416, 48, 26432);
            composer.p(false);
        } else {
            composer.T();
        }
        return ka.r_2.a;
    }
}
