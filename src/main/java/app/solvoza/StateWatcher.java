/*
 * Coroutine body that checks one value of a MutableState and calls onDone when that check passes.
 * n builds a fresh instance through q, which copies onDone, stateFlow and phase onto the given
 * completion, then runs its t with Unit. t reads the state once, with no loop or collection, so
 * each run checks only the value current at that moment.
 */
package app.solvoza;

import app.feedback.ReportUiState;

/** Invokes the callback when the observed state reports that its work is done. */
public final class StateWatcher extends qa.i_2 implements ya.e_2 {
    /**
     * phase picks the check. 0 tests SolvoZaUiState status finished, 1 tests SolvoZaUiState
     * shutdownCompleted, and any other value tests ReportUiState submitted. stateFlow must hold
     * the matching type or t throws ClassCastException.
     */
    public final int phase;
    /**
     * Only read through getValue here, never written.
     */
    public final androidx.compose.runtime.MutableState stateFlow;
    public final ya.a_2 onDone;

    /**
     * The onReady argument is stored as onDone; super(2, ...) matches the two arguments that n
     * takes.
     */
    public StateWatcher(ya.a_2 onReady, androidx.compose.runtime.MutableState stateFlow, kotlin.coroutines.Continuation continuation, int phase) {
        super(2, continuation);
        this.phase = phase;
        this.onDone = onReady;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object n(Object object, Object object2) {
        int i = this.phase;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) object2;
        // All three branches are identical; phase only changes behaviour in q and t.
        switch (i) {
            case 0:
                StateWatcher flow = (StateWatcher) this.q(coroutineScope, continuation);
                kotlin.Unit unit = ka.r_2.a;
                flow.t(unit);
                return unit;
            case 1:
                StateWatcher flow2 = (StateWatcher) this.q(coroutineScope, continuation);
                kotlin.Unit unit2 = ka.r_2.a;
                flow2.t(unit2);
                return unit2;
            default:
                StateWatcher flow3 = (StateWatcher) this.q(coroutineScope, continuation);
                kotlin.Unit unit3 = ka.r_2.a;
                flow3.t(unit3);
                return unit3;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object obj, kotlin.coroutines.Continuation completion) {
        switch (this.phase) {
            case 0:
                androidx.compose.runtime.MutableState state = this.stateFlow;
                return new StateWatcher(this.onDone, state, completion, 0);
            case 1:
                androidx.compose.runtime.MutableState state2 = this.stateFlow;
                return new StateWatcher(this.onDone, state2, completion, 1);
            default:
                androidx.compose.runtime.MutableState state3 = this.stateFlow;
                // Any phase other than 0 or 1 is rebuilt as 2 (for example, 7 becomes 2), and t
                // treats both the same way.
                return new StateWatcher(this.onDone, state3, completion, 2);
        }
    }

    @Override
    public final Object t(Object obj) {
        switch (this.phase) {
            case 0:
                a9.b_2.F(obj);
                if (((SolvoZaUiState) this.stateFlow.getValue()).status.isFinished()) {
                    this.onDone.a();
                }
                return ka.r_2.a;
            case 1:
                a9.b_2.F(obj);
                if (((SolvoZaUiState) this.stateFlow.getValue()).shutdownCompleted) {
                    this.onDone.a();
                }
                return ka.r_2.a;
            default:
                a9.b_2.F(obj);
                // onDone is called at most once per run of t, and not at all while submitted is
                // false.
                if (((ReportUiState) this.stateFlow.getValue()).submitted) {
                    this.onDone.a();
                }
                return ka.r_2.a;
        }
    }
}
