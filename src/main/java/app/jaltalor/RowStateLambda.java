/*
 * Suspend combiner of three inputs. invoke copies the arguments into a fresh instance and at once
 * runs invokeSuspend, which contains no suspension point and returns the combined value directly.
 * Kind 0 counts upgrading and non-upgrading rows and picks an update status of NoUpdate, Available
 * or Upgrading. It also sorts the rows by the home order, keeps the expanded and confirming VM ids
 * only if they match a row, and packs everything with the notes and message into
 * HomeJaltaLorUiState. Kind 1 chooses fallbacks when its inputs are missing.
 */
package app.jaltalor;

import app.common.RomUtils;
import app.helpers.CommonUtils;
import app.internal.SupportUtils;
import app.ui.EmptySetValue;
import kotlin.collections.ArraysKt;
import app.ui3.UiMessage;
import app.vm.model.VmCapabilities;
import app.vm.model.VmCapabilityRuntime;
import app.vm.setup.VmJaltaLor;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import vm.settings.CapabilityRule;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * kind selects one of two combiners. 0 builds HomeJaltaLorUiState from rows, snoozed targets and
 * LocalState. Any other value builds VmCapabilityRuntime from capabilities, a set and a string.
 */
public final class RowStateLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Holds the second input, which is set only on the copy that invoke creates, never on the
     * instance that receives invoke.
     */
    public Set snoozed;
    public Object rows; // List for case 0, VmCapabilities for case 1
    public Object state; // LocalState for case 0, String for case 1
    public final int kind;

    /**
     * The arity goes to SuspendLambda. invoke always creates its copies with arity 4 and with kind
     * 0, or 1 for any other kind.
     */
    public RowStateLambda(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object completion) {
        switch (this.kind) {
            case 0: {
                List rows = (List) first;
                Set snoozed = (Set) second;
                LocalState localState = (LocalState) third;
                Continuation continuation = (Continuation) completion;
                // Each call gets its own object, so the inputs of one call never share fields with
                // another's.
                RowStateLambda lambda = new RowStateLambda(4, continuation, 0);
                lambda.rows = rows;
                lambda.snoozed = snoozed;
                lambda.state = localState;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                VmCapabilities rows = (VmCapabilities) first;
                Set snoozed = (Set) second;
                String state = (String) third;
                Continuation continuation = (Continuation) completion;
                RowStateLambda lambda = new RowStateLambda(4, continuation, 1);
                lambda.rows = rows;
                lambda.snoozed = snoozed;
                lambda.state = state;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                CommonUtils.unwrapFailure(result);
                List rows = (List) this.rows;
                Set snoozed = (Set) this.snoozed;
                LocalState localState = (LocalState) this.state;
                Intrinsics.checkNotNullParameter(rows, "rows");
                Intrinsics.checkNotNullParameter(snoozed, "snoozed");
                Iterable iterable = (Iterable) rows;
                
                int availableCount = 0;
                // The emptiness check only skips the loop, so an empty list leaves the count at 0
                // either way.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    int count = 0;
                    for (Object row : iterable) {
                        if (!((JaltaLorRow) row).upgrading) {
                            count++;
                            // Throws once more than Integer.MAX_VALUE rows match and the int wraps
                            // negative. The throw null that follows ensures the branch never falls
                            // through.
                            if (count < 0) {
                                ErrorHelper.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    availableCount = count;
                }

                // Second pass over the same rows counts the upgrading ones, so the two counts add
                // up to the row count.
                int upgradingCount = 0;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    int count = 0;
                    for (Object row : iterable) {
                        if (((JaltaLorRow) row).upgrading) {
                            count++;
                            if (count < 0) {
                                ErrorHelper.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    upgradingCount = count;
                }

                // Available needs at least one non-upgrading row and at least one enabled target
                // that no snooze covers. Upgrading is chosen only when no row is available, so
                // upgrading rows next to fully snoozed available ones still give NoUpdate.
                LoadKeyContinuation jaltaLorStatus = NoUpdate.INSTANCE;
                if (availableCount > 0) {
                    // When the enabled-target set is empty, the status stays NoUpdate even though
                    // rows are available.
                    LinkedHashSet enabledTargets = RomUtils.collectEnabledIds(rows);
                    if (!enabledTargets.isEmpty()) {
                        Iterator it = enabledTargets.iterator();
                        // Stays suppressed only while every target is covered by a snoozed one
                        boolean suppressed = true;
                        while (it.hasNext()) {
                            RomUpgradeTarget target = (RomUpgradeTarget) it.next();
                            boolean coveredBySnooze = false;
                            Iterable iterable2 = (Iterable) snoozed;
                            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                                Iterator it2 = iterable2.iterator();
                                while (it2.hasNext()) {
                                    RomUpgradeTarget snoozedTarget = (RomUpgradeTarget) it2.next();
                                    // A snoozed target covers one with the same Android version
                                    // and an equal or lower ROM version. For example, a snoozed
                                    // (v, 5) covers (v, 3) and (v, 5) but not (v, 6), so the
                                    // status becomes Available once version 6 is enabled.
                                    if (Intrinsics.areEqual(snoozedTarget.androidVersion, target.androidVersion) && snoozedTarget.romVersion >= target.romVersion) {
                                        coveredBySnooze = true;
                                        break;
                                    }
                                }
                            }
                            
                            if (!coveredBySnooze) {
                                suppressed = false;
                                break;
                            }
                        }
                        if (!suppressed) {
                            // The count reported is the number of non-upgrading rows, not the
                            // number of uncovered targets.
                            jaltaLorStatus = new Available(availableCount);
                        }
                    }
                } else if (upgradingCount > 0) {
                    jaltaLorStatus = new Upgrading(upgradingCount);
                }

                List sorted = RomUtils.sortByHomeOrder(rows, localState.homeOrder);
                Integer mainRomVersion = null;
                // Scanning is set only while the sheet is open and at least one row exists, and
                // the cast assumes that rows is a Collection.
                boolean scanning = localState.sheetOpen && !((Collection) rows).isEmpty();
                
                // The expanded id is kept only if some row's vmId() equals it. Otherwise
                // mainRomVersion stays null, which drops a stale id.
                if (localState.expandedVmId != null) {
                    int expandedId = localState.expandedVmId.intValue();
                    boolean found = false;
                    if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                        found = false;
                    } else {
                        Iterator it3 = iterable.iterator();
                        while (it3.hasNext()) {
                            if (((JaltaLorRow) it3.next()).vmId() == expandedId) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (found) {
                        mainRomVersion = localState.expandedVmId;
                    }
                }

                // A confirming id for which findByCode returns no row leaves confirmUpdate null. A
                // found row's update field is passed on as it is.
                VmJaltaLor confirmUpdate = null;
                if (localState.confirmingVmId != null) {
                    int confirmingVmId = localState.confirmingVmId.intValue();
                    JaltaLorRow row = SupportUtils.findByCode(confirmingVmId, rows);
                    if (row != null) {
                        confirmUpdate = row.update;
                    }
                }

                Map notes = localState.notes;
                UiMessage message = localState.message;
                
                // The rows passed here are the sorted list, while the counts and id checks above
                // used the unsorted input.
                return new HomeJaltaLorUiState(jaltaLorStatus, sorted, scanning, mainRomVersion, confirmUpdate, notes, message);
            }
            default: {
                CommonUtils.unwrapFailure(result);
                VmCapabilities caps = (VmCapabilities) this.rows;
                Set snoozed = (Set) this.snoozed;
                String ip = (String) this.state;
                
                // Without capabilities the set is forced empty whatever was passed. With
                // capabilities but no set, the CapabilityRule.DEFAULTS entries become the set, and
                // otherwise the passed set is kept.
                if (caps == null) {
                    snoozed = EmptySetValue.INSTANCE;
                } else if (snoozed == null) {
                    snoozed = ArraysKt.toSet(CapabilityRule.DEFAULTS);
                }
                
                // The string is passed through unchanged and may be null.
                return new VmCapabilityRuntime(ip, snoozed);
            }
        }
    }
}
