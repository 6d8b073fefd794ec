/*
 * Modifier element that builds a LazyListNode from an item provider, a scroll state and an
 * orientation, and copies the same three values into an existing node on update. equals and
 * hashCode cover exactly those values, so two elements holding equal values are treated as
 * unchanged.
 */
package app.core;

import app.events.EventStore;
import androidx.compose.foundation.gestures.Orientation;
import id.HashMixer;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class LazyStateElement extends ModifierNodeElement {
    public final OpResult itemProvider;
    public final EventStore scrollState;
    /**
     * Holds an Orientation despite its name; create and update write it to the node's orientation
     * field.
     */
    public final Orientation flingBehavior;

    public LazyStateElement(OpResult opResult, EventStore eventStore, Orientation orientation) {
        this.itemProvider = opResult;
        this.scrollState = eventStore;
        this.flingBehavior = orientation;
    }

    @Override
    public final Node create() {
        LazyListNode lazyListNode = new LazyListNode();
        lazyListNode.itemProvider = this.itemProvider;
        lazyListNode.scrollState = this.scrollState;
        lazyListNode.orientation = this.flingBehavior;
        return lazyListNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyStateElement)) {
            return false;
        }
        LazyStateElement lazyStateElement = (LazyStateElement) obj;
        // The provider and state use null-safe equality, while the orientation enum is compared by
        // identity.
        return Intrinsics.areEqual(this.itemProvider, lazyStateElement.itemProvider) && Intrinsics.areEqual(this.scrollState, lazyStateElement.scrollState) && this.flingBehavior == lazyStateElement.flingBehavior;
    }

    @Override
    public final void update(Node modifierNode) {
        // update expects a node made by create; any other node type fails this cast.
        LazyListNode lazyListNode = (LazyListNode) modifierNode;
        lazyListNode.itemProvider = this.itemProvider;
        lazyListNode.scrollState = this.scrollState;
        lazyListNode.orientation = this.flingBehavior;
    }

    @Override
    public final int hashCode() {
        return this.flingBehavior.hashCode() + HashMixer.mixBoolean((this.scrollState.hashCode() + (this.itemProvider.hashCode() * 31)) * 31, 31, false);
    }
}
