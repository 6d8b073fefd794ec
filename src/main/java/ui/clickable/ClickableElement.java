/*
 * Compose modifier element that holds a clickable node's settings and creates or updates a
 * ClickableNode from them. create builds a fresh node. update pushes new settings into an existing
 * node, invalidating semantics or resetting focus only when a change calls for it. The runtime
 * calls update only when equals reports a change, so equals and hashCode must cover the same
 * fields.
 */
package ui.clickable;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import focus.FocusHandle;

import androidx.compose.ui.node.ModifierNodeElement;
import node.NodeUtils;

import androidx.compose.ui.Modifier.Node;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import id.HashMixer;

final class ClickableElement extends ModifierNodeElement {
    public final MutableInteractionSource indication;
    public final boolean enabled;
    public final boolean focusable;
    public final String contentDescription;
    public final Function0 onClick;
    public final String onClickLabel;
    public final Function0 onLongClick;

    /**
     * The first string is the content description and the second the click label. This order
     * differs from the order ClickableNode's constructor takes.
     */
    public ClickableElement(String str, String str2, MutableInteractionSource flowCollector, Function0 function0, Function0 function02, boolean z, boolean focusable) {
        this.indication = flowCollector;
        this.enabled = z;
        this.focusable = focusable;
        this.contentDescription = str;
        this.onClick = function0;
        this.onClickLabel = str2;
        this.onLongClick = function02;
    }

    @Override
    public final Node create() {
        // ClickableNode takes the click label first, then the content description, so this call
        // swaps the constructor's string order.
        return new ClickableNode(this.onClickLabel, this.contentDescription, this.indication, this.onClick, this.onLongClick, this.enabled, this.focusable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ClickableElement.class == obj.getClass()) {
            ClickableElement clickableElement = (ClickableElement) obj;
            // Both callbacks are compared by reference. A new lambda instance therefore makes the
            // elements unequal and triggers update, even if it behaves the same.
            if (Intrinsics.areEqual(this.indication, clickableElement.indication) && this.enabled == clickableElement.enabled && this.focusable == clickableElement.focusable && Intrinsics.areEqual(this.contentDescription, clickableElement.contentDescription) && this.onClick == clickableElement.onClick && Intrinsics.areEqual(this.onClickLabel, clickableElement.onClickLabel)) {
                Function0 function0 = this.onLongClick;
                Function0 function02 = clickableElement.onLongClick;
                if (function0 == function02) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void update(Node modifierNode) {
        boolean z;
        ClickableNode clickableNode = (ClickableNode) modifierNode;
        clickableNode.searchCache = true;
        String str = clickableNode.clickLabel;
        String str2 = this.onClickLabel;
        // Semantics are invalidated only when the label really changes.
        if (!Intrinsics.areEqual(str, str2)) {
            clickableNode.clickLabel = str2;
            NodeUtils.invalidateSemantics(clickableNode);
        }
        boolean z3 = clickableNode.onLongClick == null;
        Function0 function0 = this.onLongClick;
        // Semantics are cleared, and focus marked for reset, only when the node switches between
        // having and not having a long-click handler. Swapping one handler for another just stores
        // the new one.
        if (z3 != (function0 == null)) {
            clickableNode.clearSemantics();
            NodeUtils.invalidateSemantics(clickableNode);
            z = true;
        } else {
            z = false;
        }
        clickableNode.onLongClick = function0;
        // The old focusable value is read before updateCommon receives the new one, so the
        // comparison sees the previous setting.
        boolean z4 = clickableNode.focusable;
        boolean z5 = this.focusable;
        if (z4 != z5) {
            z = true;
        }
        clickableNode.updateCommon(this.indication, null, this.enabled, z5, this.contentDescription, null, this.onClick);
        // When a reset is needed, any focus handle is invalidated first. Then resetFocus runs with
        // false and then true.
        if (z) {
            FocusHandle focusHandle = clickableNode.focusHandle;
            if (focusHandle != null) {
                focusHandle.invalidate();
            }
            clickableNode.resetFocus(false);
            clickableNode.resetFocus(true);
        }
    }

    @Override
    public final int hashCode() {
        MutableInteractionSource flowCollector = this.indication;
        // Fields are folded in with multipliers of 31 and 961 (31 squared). Nullable fields
        // contribute 0 when null.
        int mix = HashMixer.mix(HashMixer.mix((flowCollector != null ? flowCollector.hashCode() : 0) * 961, 31, this.enabled), 31, this.focusable);
        String str = this.contentDescription;
        // onClick is hashed without a null check, so it must be non-null.
        int hashCode = (this.onClick.hashCode() + ((mix + (str != null ? str.hashCode() : 0)) * 961)) * 31;
        String str2 = this.onClickLabel;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Function0 function0 = this.onLongClick;
        // Boolean.hashCode(true) adds the same constant to every instance, so it does not tell
        // elements apart.
        return Boolean.hashCode(true) + ((hashCode2 + (function0 != null ? function0.hashCode() : 0)) * 961);
    }
}
