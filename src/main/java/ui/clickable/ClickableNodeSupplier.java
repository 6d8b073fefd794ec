/*
 * Function0 that works on a SelectableNode chosen by variant. Variant 0 refreshes the node and
 * returns Unit, and variant 1 returns a new object built from its position. Any other variant
 * returns one built from the value in coordinatesState.
 */
package ui.clickable;

import kotlin.Unit;

import layout.MeasuredValue;

import kotlin.jvm.functions.Function0;

public final class ClickableNodeSupplier implements Function0 {
    public final int variant;
    public final SelectableNode node;

    public ClickableNodeSupplier(SelectableNode selectableNode, int i) {
        this.variant = i;
        this.node = selectableNode;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        SelectableNode selectableNode = this.node;
        switch (i) {
            case 0:
                selectableNode.updateNode();
                return Unit.INSTANCE;
            case 1:
                long j = selectableNode.position;
                return new r1.a_2(j);
            default:
                MeasuredValue size = (MeasuredValue) selectableNode.coordinatesState.getValue();
                // fallback value while nothing has been measured
                long orDefault = size != null ? size.getOrDefault(0L) : 9205357640488583168L;
                return new r1.d_2(orDefault);
        }
    }
}
