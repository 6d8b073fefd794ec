// A readable alias of androidx.compose.foundation.IndicationKt; localIndication is LocalIndication.
package foundation;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class IndicationKt {
    public static final ProvidableCompositionLocal localIndication = androidx.compose.foundation.IndicationKt.getLocalIndication();

    private IndicationKt() {
    }
}
