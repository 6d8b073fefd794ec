/*
 * Function0 that reads a ListState snapshot in one of two ways, chosen by mode. Mode 0 finds the
 * slot whose centre lies nearest the midpoint of the snapshot's min and max. It returns a Pair of
 * enabledCheck's result and that slot's value. Any other mode returns the snapshot's selected
 * value.
 */
package app.feedback;

import app.state.ListState;
import app.state.Slot;
import app.state.SlotSnapshot;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class NearestSlotProvider implements Function0 {
    public final int mode;
    public final ListState compose;

    public NearestSlotProvider(ListState listState, int i) {
        this.mode = i;
        this.compose = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (mode) {
            case 0:
                ListState listState = this.compose;
                SlotSnapshot slotSnapshotSnapshot = listState.snapshot();
                // Integer midpoint by division: min 0 and max 301 give 150.
                int i = (slotSnapshotSnapshot.min + slotSnapshotSnapshot.max) / 2;
                Iterator it = slotSnapshotSnapshot.items.iterator();
                Object obj = null;
                // No items leaves obj null, so the second part of the pair is null; a single item
                // is taken without computing any distance.
                if (it.hasNext()) {
                    Object next = it.next();
                    if (it.hasNext()) {
                        Slot slot = (Slot) next;
                        // A slot's centre is start + width / 2: start 100 and width 50 give 125,
                        // which lies 25 from a midpoint of 150.
                        int iAbs = Math.abs((slot.start + (slot.width / 2)) - i);
                        do {
                            Object next2 = it.next();
                            Slot slot2 = (Slot) next2;
                            int iAbs2 = Math.abs((slot2.start + (slot2.width / 2)) - i);
                            // The strict comparison keeps the earlier slot on a tie, so of two
                            // slots equally far from the midpoint, the first in iteration order
                            // wins.
                            if (iAbs > iAbs2) {
                                next = next2;
                                iAbs = iAbs2;
                            }
                        } while (it.hasNext());
                    }
                    obj = next;
                }
                Slot slot3 = (Slot) obj;
                // enabledCheck is invoked on every call; its result is not cached.
                return new Pair(listState.enabledCheck.invoke(), slot3 != null ? Integer.valueOf(slot3.value) : null);
            default:
                return this.compose.snapshot().selected;
        }
    }
}
