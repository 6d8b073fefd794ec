/*
 * Writes each Boolean emitted by a flow into one flag of the SolvoZaLocalState held in the
 * stateHolder's cacheFile, which must be a MutableStateFlow of that type. Kind selects the flag:
 * kind 0 passes the emitted value as the 17th copy argument, kind 1 as the 18th, and any other
 * kind as the 19th. Each emit returns Unit once its write succeeds.
 */
package app.solvoza;

public final class StateFlagUpdater implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final AssetStreamLoader stateHolder;

    public StateFlagUpdater(AssetStreamLoader assetStreamLoader, int kind) {
        this.kind = kind;
        this.stateHolder = assetStreamLoader;
    }
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        SolvoZaLocalState solvoZaLocalState;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                mutableStateFlow = (kotlinx.coroutines.flow.MutableStateFlow) this.stateHolder.cacheFile;
                // Reads the state, copies it with one flag changed, and calls compareAndSet. If
                // another writer replaced the state in between, the loop rereads and retries, so
                // concurrent updates to other fields are not overwritten.
                do {
                    value = mutableStateFlow.getValue();
                    solvoZaLocalState = (SolvoZaLocalState) value;
                } while (!mutableStateFlow.compareAndSet(value, SolvoZaLocalState.copy$default(solvoZaLocalState, null, null, 0, false, false, false, false, null, null, null, null, false, 0, null, null, false, booleanValue, false, false, false, false, null, null, null, null, 134086655)));
                return ka.r_2.a;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                mutableStateFlow = (kotlinx.coroutines.flow.MutableStateFlow) this.stateHolder.cacheFile;
                do {
                    value = mutableStateFlow.getValue();
                    solvoZaLocalState = (SolvoZaLocalState) value;
                } while (!mutableStateFlow.compareAndSet(value, SolvoZaLocalState.copy$default(solvoZaLocalState, null, null, 0, false, false, false, false, null, null, null, null, false, 0, null, null, false, false, booleanValue2, false, false, false, null, null, null, null, 133955583)));
                return ka.r_2.a;
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = (kotlinx.coroutines.flow.MutableStateFlow) this.stateHolder.cacheFile;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, SolvoZaLocalState.copy$default((SolvoZaLocalState) value2, null, null, 0, false, false, false, false, null, null, null, null, false, 0, null, null, false, false, false, booleanValue3, false, false, null, null, null, null, 133693439)));
                return ka.r_2.a;
        }
    }
}
