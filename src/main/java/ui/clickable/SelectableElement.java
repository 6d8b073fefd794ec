/*
 * Compose modifier element that creates a SelectableNode from an action, a provider and a
 * selection mode, and on update copies them into the existing node. equals is identity only, so
 * every new instance counts as changed and gets an update. The node's state is reset when it has
 * an instance and any of several checks fails, among them a changed mode, host view or density.
 * updateNode runs at the end of every update.
 */
package ui.clickable;

import androidx.compose.animation.core.SpringSpec;

import app.ui.CallbackAction;

import androidx.compose.ui.unit.Density;
import units.Dp;

import androidx.compose.ui.Modifier.Node;

import androidx.compose.ui.node.ModifierNodeElement;
import node.NodeUtils;

import providers.ProviderType;

import kotlin.jvm.internal.Intrinsics;

import id.HashMixer;

import android.view.View;

public final class SelectableElement extends ModifierNodeElement {
    public SelectableElement(CallbackAction callbackAction, ProviderType providerType, SelectionMode selectionMode) {
        this.interactionSource = callbackAction;
        this.provider = providerType;
        this.mode = selectionMode;
    }

    public final CallbackAction interactionSource;
    public final ProviderType provider;
    public final SelectionMode mode;
    @Override
    public final Node create() {
        return new SelectableNode(this.interactionSource, this.provider, this.mode);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final void update(Node modifierNode) {
        SelectableNode selectableNode = (SelectableNode) modifierNode;
        ProviderType providerType = this.provider;
        // The old mode, view and density are captured before the fields are overwritten, so they
        // can be compared afterwards.
        SelectionMode selectionMode = selectableNode.mode;
        View view = selectableNode.view;
        Density density = selectableNode.density;
        selectableNode.action = this.interactionSource;
        selectableNode.provider = providerType;
        selectableNode.mode = this.mode;
        // The current view and density are read from the node's place in the tree.
        View requireView = NodeUtils.requireView(selectableNode);
        Density density2 = NodeUtils.layoutNodeOf(selectableNode).density;
        if (selectableNode.instance != null) {
            SpringSpec springSpec = EditorState.DEFAULT_SPEC;
            if ((!Float.isNaN(Float.NaN) || !Float.isNaN(Float.NaN)) && !this.mode.isSpecified() || !Dp.isEqualTo(Float.NaN, Float.NaN) || !Dp.isEqualTo(Float.NaN, Float.NaN) || !this.mode.equals(selectionMode) || !requireView.equals(view) || !Intrinsics.areEqual(density2, density)) {
                selectableNode.resetState();
            }
        }
        // Runs whether or not a reset happened.
        selectableNode.updateNode();
    }

    @Override
    public final int hashCode() {
        // Fixed values are mixed in along with the fields. Because equals is identity, equal
        // elements are the same object, so their hashes always agree.
        int mix = HashMixer.mix(HashMixer.mixFloat(Float.NaN, HashMixer.mixFloat(Float.NaN, HashMixer.mixLong(HashMixer.mix(HashMixer.mixFloat(Float.NaN, this.interactionSource.hashCode() * 961, 31), 31, true), 31, 9205357640488583168L), 31), 31), 31, true);
        int hashCode = (this.provider.hashCode() + mix) * 31;
        return this.mode.hashCode() + hashCode;
    }
}
