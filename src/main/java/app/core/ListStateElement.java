/*
 * Modifier element that creates a LazyScrollNode from a producer function, a lookup state, an
 * orientation and a reverse-layout flag, and on update pushes new values into the existing node.
 * The provider and state are replaced on every update. A change of orientation or reverseLayout
 * also invalidates semantics, and a reverseLayout change re-runs initStates first.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;
import id.HashMixer;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class ListStateElement extends ModifierNodeElement {
    public final Function0 producer;
    public final CatalogLookupState state;
    public final Orientation flingBehavior;
    public final boolean reverseLayout;

    public ListStateElement(Function0 function0, CatalogLookupState catalogLookupState, Orientation flingBehavior, boolean reverseLayout) {
        this.producer = function0;
        this.state = catalogLookupState;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final Node create() {
        return new LazyScrollNode(ya.a_2.of(this.producer), this.state, this.flingBehavior, this.reverseLayout);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListStateElement)) {
            return false;
        }
        ListStateElement listStateElement = (ListStateElement) obj;
        // The producer is compared by reference, so a freshly created function makes the elements
        // unequal and forces an update even if it behaves the same.
        return this.producer == listStateElement.producer && Intrinsics.areEqual(this.state, listStateElement.state) && this.flingBehavior == listStateElement.flingBehavior && this.reverseLayout == listStateElement.reverseLayout;
    }

    @Override
    public final void update(Node modifierNode) {
        LazyScrollNode lazyScrollNode = (LazyScrollNode) modifierNode;
        lazyScrollNode.itemProvider = ya.a_2.of(this.producer);
        lazyScrollNode.stateHolder = this.state;
        if (lazyScrollNode.orientation != this.flingBehavior) {
            lazyScrollNode.orientation = this.flingBehavior;
            SemanticsModifierNodeKt.invalidateSemantics(lazyScrollNode);
        }
        boolean z = lazyScrollNode.reverseLayout;
        boolean z2 = this.reverseLayout;
        // Returns early when the flag is unchanged, skipping both initStates and the second
        // semantics invalidation.
        if (z == z2) {
            return;
        }
        lazyScrollNode.reverseLayout = z2;
        lazyScrollNode.initStates();
        SemanticsModifierNodeKt.invalidateSemantics(lazyScrollNode);
    }

    @Override
    public final int hashCode() {
        // Only the fields compared in equals feed the hash, plus a constant term from
        // Boolean.hashCode(false), so equal elements hash alike.
        return Boolean.hashCode(false) + HashMixer.mixBoolean((this.flingBehavior.hashCode() + ((this.state.hashCode() + (this.producer.hashCode() * 31)) * 31)) * 31, 31, this.reverseLayout);
    }
}
