package ui.clickable;

import app.pages.FlowCollector;

import androidx.compose.foundation.IndicationInstance;

public interface IndicationNodeFactory {
    /**
     * Creates the indication node for the given interaction source. hashCode is redeclared as part
     * of the contract.
     */
    IndicationInstance createNode(FlowCollector interactionSource);

    @Override
    int hashCode();
}
