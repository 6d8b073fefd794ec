/*
 * Reads a ScrollState each time it is invoked. Kind 0 yields maxValue, kind 1 whether value is
 * below maxValue, and any other kind whether value is above 0. With value 0 and maxValue 300, the
 * three kinds give 300, true and false.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StateCheckLambda implements Function0 {
    public final androidx.compose.foundation.ScrollState counters;
    public final int kind;

    public StateCheckLambda(androidx.compose.foundation.ScrollState clickCounters, int i) {
        this.kind = i;
        this.counters = clickCounters;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        androidx.compose.foundation.ScrollState clickCounters = this.counters;
        switch (i) {
            case 0:
                return clickCounters.getMaxValue();
            case 1:
                return Boolean.valueOf(clickCounters.getValue() < clickCounters.getMaxValue());
            default:
                return Boolean.valueOf(clickCounters.getValue() > 0);
        }
    }
}
