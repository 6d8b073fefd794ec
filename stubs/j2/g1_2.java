// The release build's name for androidx.compose.ui.layout's PinnableContainerKt, its getter turned into a field
// (a = LocalPinnableContainer: VmBackupDeferredAction kind 14 reads it through l2.l_2.h).
package j2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.PinnableContainer;
import androidx.compose.ui.layout.PinnableContainerKt;

public final class g1_2 {
    private g1_2() {
    }

    public static final ProvidableCompositionLocal<PinnableContainer> a = PinnableContainerKt.getLocalPinnableContainer();
}
