/*
 * Function0 whose invoke does one of two jobs on a LoadState, chosen by variant. Variant 0 reads
 * the IndicationNodeFactory for LocalIndication through NodeUtils.resolveLocal and stores it. If
 * it replaced a different non-null factory, variant 0 detaches any existing indication instance,
 * clears it and calls reconcile, then returns Unit. Every other variant releases the focus owner
 * and returns Boolean.TRUE.
 */
package ui.clickable;

import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.Unit;

import androidx.compose.foundation.IndicationInstance;
import node.NodeUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import errors.ErrorReporter;

public final class ClickableLambda implements Function0 {
    public final int variant;
    public final LoadState node;

    public ClickableLambda(LoadState loadState, int i) {
        this.variant = i;
        this.node = loadState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        LoadState loadState = this.node;
        switch (i) {
            case 0:
                ProvidableCompositionLocal compositionLocalKey = IndicationLocals.LocalIndication;
                IndicationNodeFactory indicationNodeFactory = (IndicationNodeFactory) NodeUtils.resolveLocal(loadState, compositionLocalKey);
                // A null lookup is reported through ErrorReporter.fail.
                if (indicationNodeFactory == null) {
                    ErrorReporter.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indicationNodeFactory);
                }
                // The previous factory is kept before being overwritten so the two can be
                // compared.
                IndicationNodeFactory indicationNodeFactory2 = loadState.indicationFactory;
                loadState.indicationFactory = indicationNodeFactory;
                // Nothing more happens on the first assignment (previous null) or when the same
                // factory comes back.
                if (indicationNodeFactory2 != null && !Intrinsics.areEqual(indicationNodeFactory, indicationNodeFactory2)) {
                    IndicationInstance indicationInstance = loadState.indicationNode;
                    // The rebuild is skipped only when there is no instance yet and lazyIndication
                    // is set. Otherwise any instance is detached, the field is cleared and
                    // reconcile runs.
                    if (indicationInstance != null || !loadState.lazyIndication) {
                        if (indicationInstance != null) {
                            loadState.detachIndication(indicationInstance);
                        }
                        loadState.indicationNode = null;
                        loadState.reconcile();
                    }
                }
                return Unit.INSTANCE;
            default:
                loadState.focusOwner.release();
                return Boolean.TRUE;
        }
    }
}
