/*
 * Runs one of two unrelated behaviours chosen by caseId, storing both kinds of state in the same
 * fields. In the drag path, each step adds the drag amount to an offset state and maps the offset
 * to a grid cell. When that cell differs from the item's own, it moves the dragged VM within the
 * list state and reports the new id order through a callback held in another state. The composable
 * path counts VMs by status, remembers three action callbacks and renders BatchActionsBar.
 */
package app.vmlist;

import androidx.compose.ui.input.pointer.PointerInputScope;

import app.net.SwitchTask;

import app.vm.model.VmInstance;

import app.vm.model.VmState;

import app.vm2.FileHelpers;

import app.vmlist2.VmGridLayout;

import app.evnoto.SensorActionTask;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

/**
 * caseId 0 composes the batch actions bar; caseId 1 handles one drag step while reordering the grid.
 */
public final class ReorderHandler
implements Function2 {
    public final int caseId;
    /**
     * What each field holds depends on caseId. In case 1, items holds the grid layout state,
     * onChange the PointerInputScope, listState the callback state, key the offset state,
     * lazyState the VM list state and item the dragged VmInstance. In case 0, they hold the VM
     * list, the change callback, the coroutine scope, a string, the UI state and the snackbar
     * host.
     */
    public final Object items;
    public final Object onChange;
    public final Function0 keyProvider;
    public final Object listState;
    public final Object key;
    public final Object lazyState;
    public final Object item;

    public ReorderHandler(Function0 function0, androidx.compose.runtime.MutableState mutableState, PointerInputScope pointerInputScope, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, VmInstance vmInstance) {
        this.caseId = 1;
        this.keyProvider = function0;
        this.items = mutableState;
        this.onChange = pointerInputScope;
        this.listState = mutableState2;
        this.key = mutableState3;
        this.lazyState = mutableState4;
        this.item = vmInstance;
    }

    public ReorderHandler(ArrayList arrayList, Function1 function1, Function0 function0, kotlinx.coroutines.CoroutineScope coroutineScope, String string2, VmListUiState vmListUiState, androidx.compose.material3.SnackbarHostState hostState) {
        this.caseId = 0;
        this.items = arrayList;
        this.onChange = function1;
        this.keyProvider = function0;
        this.listState = coroutineScope;
        this.key = string2;
        this.lazyState = vmListUiState;
        this.item = hostState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.caseId) {
            default: {
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) object;
                long dragAmount = r1.a_2.unbox(object2);
                androidx.compose.runtime.MutableState itemsState = (androidx.compose.runtime.MutableState) this.lazyState;
                // Consuming the change marks this pointer event as handled for other pointer
                // handlers.
                change.consume();
                androidx.compose.runtime.MutableState offsetState = (androidx.compose.runtime.MutableState) this.key;
                // The drag amount is folded into the stored offset before the target cell is
                // computed, so the cell reflects the accumulated displacement.
                long offset = r1.a_2.e(BatchActionsKt.unboxOffset(offsetState), dragAmount);
                offsetState.setValue(new r1.a_2(offset));
                i3.l_2 itemSize = (i3.l_2) this.keyProvider.invoke();
                // A null from keyProvider means no cell dimensions are available. The offset is
                // still updated, but no reorder is attempted.
                if (itemSize != null) {
                    long packedSize = itemSize.a;
                    VmGridLayout gridLayout = (VmGridLayout) ((androidx.compose.runtime.MutableState) this.items).getValue();
                    PointerInputScope pointerInputScope = (PointerInputScope) this.onChange;
                    float spacing = gridLayout.spacing;
                    int columns = gridLayout.columns;
                    float spacingPx = pointerInputScope.getDensity() * spacing;
                    // The packed long holds width in its high 32 bits and height in its low 32
                    // bits, as ints. Spacing is multiplied by density before it is added: width 90
                    // with spacing 10 at density 2 gives a pitch of 110.
                    float cellWidth = (int) (packedSize >> 32) + spacingPx;
                    float cellHeight = (int) (packedSize & 0xffffffffL) + spacingPx;
                    List list = (List) itemsState.getValue();
                    VmInstance vmInstance = (VmInstance) this.item;
                    Iterator iterator = list.iterator();
                    // Linear search by id; fromIndex ends as -1 when the dragged VM is no longer
                    // in the list. index stays 0 here and is used later to walk the reordered
                    // list.
                    int index = 0;
                    int fromIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            fromIndex = -1;
                            break;
                        }
                        if (((VmInstance) iterator.next()).id == vmInstance.id) {
                            break;
                        }
                        fromIndex++;
                    }
                    // The offset's x is read as float bits from the high 32 bits and its y from
                    // the low 32 bits.
                    long currentOffset = ((r1.a_2) offsetState.getValue()).a;
                    int lastIndex = ErrorHelper.countItems((List) itemsState.getValue());
                    Integer targetIndex;
                    // No move is made when the VM was not found or either pitch is not positive,
                    // which also avoids dividing by a zero pitch.
                    if (fromIndex >= 0 && !(cellWidth <= 0.0F) && !(cellHeight <= 0.0F)) {
                        int column = fromIndex % columns;
                        int row = fromIndex / columns;
                        // The column is clamped to 0..columns-1, so dragging past a side edge
                        // never wraps into another row. The row is only floored at 0, and the
                        // combined index is then clamped to 0..lastIndex. With 3 columns, row 2
                        // and column 0 give 2·3 + 0 = 6.
                        int targetColumn = FileHelpers.coerceInInt(bb.a_2.M(Float.intBitsToFloat((int) (currentOffset >> 32)) / cellWidth) + column, 0, columns - 1);
                        int targetRow = bb.a_2.M(Float.intBitsToFloat((int) (currentOffset & 0xffffffffL)) / cellHeight) + row;
                        int clampedIndex = FileHelpers.coerceInInt((targetRow < 0 ? 0 : targetRow) * columns + targetColumn, 0, lastIndex);
                        targetIndex = clampedIndex;
                        // Landing on the item's own cell yields null, so the list is left as it
                        // is.
                        if (clampedIndex == fromIndex) {
                            targetIndex = null;
                        }
                    } else {
                        targetIndex = null;
                    }
                    if (targetIndex != null) {
                        int toIndex = targetIndex;
                        // This is the distance in cells between the old and new slots. Moving from
                        // index 4 to 6 with 3 columns is column 0 − 1 = −1 and row 2 − 1 = 1.
                        Number columnShift = toIndex % columns - fromIndex % columns;
                        Number rowShift = toIndex / columns - fromIndex / columns;
                        long offsetNow = ((r1.a_2) offsetState.getValue()).a;
                        float shiftX = columnShift.floatValue() * cellWidth;
                        float shiftY = rowShift.floatValue() * cellHeight;
                        // r1.a_2.d combines the stored offset with that pixel distance, packed the
                        // same way with x high and y low. The result replaces the offset before
                        // the list changes.
                        long adjusted = r1.a_2.d(offsetNow,
                                (long) Float.floatToRawIntBits(shiftX) << 32 | Float.floatToRawIntBits(shiftY) & 0xffffffffL);
                        offsetState.setValue(new r1.a_2(adjusted));
                        ArrayList reordered = la.n_2.W0((Collection) (List) itemsState.getValue());
                        // Removing first and then inserting at toIndex leaves the element at
                        // toIndex: moving index 1 to 3 in [a, b, c, d] gives [a, c, d], then [a,
                        // c, d, b].
                        reordered.add(toIndex, reordered.remove(fromIndex));
                        itemsState.setValue(reordered);
                        // The callback is read from its state at the moment of the move, so a
                        // replaced callback takes effect on the next move.
                        Function1 onReorder = (Function1) ((androidx.compose.runtime.MutableState) this.listState).getValue();
                        ArrayList ids = new ArrayList<>(la.o_2.h0(reordered, 10));
                        int size = reordered.size();
                        while (index < size) {
                            Object element = reordered.get(index);
                            index++;
                            ids.add(Integer.valueOf(((VmInstance) element).id));
                        }
                        // The callback receives the ids of every VM in the new order, not only the
                        // moved one.
                        onReorder.invoke(ids);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                v0.f0_2 composer = (v0.f0_2) object;
                int changed = ((Number) object2).intValue();
                VmListUiState uiState = (VmListUiState) this.lazyState;
                Function1 onChange = (Function1) this.onChange;
                ArrayList vmList = (ArrayList) this.items;
                // When the low two bits of changed equal 2 and composer.B() is true, composer.T()
                // is called and nothing else in this branch runs.
                if ((changed & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    int runningCount;
                    if (vmList.isEmpty()) {
                        runningCount = 0;
                    } else {
                        int size = vmList.size();
                        runningCount = 0;
                        int index = 0;
                        while (index < size) {
                            Object element = vmList.get(index);
                            index++;
                            VmInstance vmInstance = (VmInstance) element;
                            // The guard fires only if the counter wraps to a negative value, and
                            // then hands off to ErrorHelper.throwOverflow.
                            if (vmInstance.status == VmState.RUNNING && ++runningCount < 0) {
                                ErrorHelper.throwOverflow();
                                throw null;
                            }
                        }
                    }
                    int inactiveCount;
                    if (vmList.isEmpty()) {
                        inactiveCount = 0;
                    } else {
                        int size = vmList.size();
                        inactiveCount = 0;
                        int index = 0;
                        while (index < size) {
                            Object element = vmList.get(index);
                            index++;
                            VmInstance vmInstance = (VmInstance) element;
                            VmState status = vmInstance.status;
                            // Every inactive state counts except NOT_INSTALLED.
                            if (status.isInactive() && status != VmState.NOT_INSTALLED && ++inactiveCount < 0) {
                                ErrorHelper.throwOverflow();
                                throw null;
                            }
                        }
                    }
                    int restorableCount;
                    if (vmList.isEmpty()) {
                        restorableCount = 0;
                    } else {
                        int size = vmList.size();
                        restorableCount = 0;
                        int index = 0;
                        while (index < size) {
                            Object element = vmList.get(index);
                            index++;
                            // Whether a VM counts as restorable depends on the UI state's
                            // restoringVmIds as well as on the VM itself.
                            if (BatchActionsKt.isRestorable((VmInstance) element, uiState.restoringVmIds) && ++restorableCount < 0) {
                                ErrorHelper.throwOverflow();
                                throw null;
                            }
                        }
                    }
                    // Each of the three blocks below reads its remembered slot with N(). It builds
                    // a new action and stores it with k0() only when one of its h()/f() checks on
                    // the captured inputs is true or the slot still holds v0.j_2.a; otherwise it
                    // passes the earlier instance again.
                    composer.Z(-1413206261);
                    boolean changedA = composer.h(vmList) | composer.f(onChange);
                    Function0 keyProvider = this.keyProvider;
                    boolean changedB = changedA | composer.f(keyProvider);
                    Object remembered = composer.N();
                    Object empty = v0.j_2.a;
                    if (changedB || remembered == empty) {
                        remembered = new SwitchTask(vmList, keyProvider, onChange, 24);
                        composer.k0(remembered);
                    }
                    Function0 firstAction = (Function0) remembered;
                    composer.p(false);
                    composer.Z(-1413198112);
                    // The second action is checked against more inputs: the list, onChange, the
                    // scope, the key string and keyProvider.
                    boolean changedC = composer.h(vmList) | composer.f(onChange) | composer.h((kotlinx.coroutines.CoroutineScope) this.listState) | composer.f((String) this.key);
                    boolean changedD = composer.f(keyProvider) | changedC;
                    Function1 function1 = (Function1) this.onChange;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.listState;
                    androidx.compose.material3.SnackbarHostState hostState = (androidx.compose.material3.SnackbarHostState) this.item;
                    String string2 = (String) this.key;
                    Object remembered2 = composer.N();
                    if (changedD || remembered2 == empty) {
                        SensorActionTask sensorActionTask = new SensorActionTask(vmList, function1, coroutineScope, this.keyProvider, hostState, string2);
                        composer.k0(sensorActionTask);
                        remembered2 = sensorActionTask;
                    }
                    Function0 secondAction = (Function0) remembered2;
                    composer.p(false);
                    composer.Z(-1413182446);
                    boolean changedE = composer.h(vmList) | composer.h(uiState) | composer.f(onChange);
                    Object remembered3 = composer.N();
                    if (changedE || remembered3 == empty) {
                        // The third action depends on the UI state instead of keyProvider, so it
                        // is rebuilt when uiState changes.
                        remembered3 = new SwitchTask(vmList, onChange, uiState, 25);
                        composer.k0(remembered3);
                    }
                    Function0 thirdAction = (Function0) remembered3;
                    composer.p(false);
                    // The counts are passed in the order running, inactive, restorable, followed
                    // by the three actions.
                    BatchActionsKt.BatchActionsBar(runningCount, inactiveCount, restorableCount, firstAction, secondAction, thirdAction, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** One drag step (case 1) under the name app.diskcache.DispatchingFunction kind 22 calls it by. */
    public final void onDrag(androidx.compose.ui.input.pointer.PointerInputChange change, r1.a_2 dragAmount) {
        invoke(change, dragAmount);
    }
}
