// The release build's name for the Compose runtime's snapshot MutableLongState (SnapshotMutableLongStateImpl), as the
// boot screen's elapsed-time clock creates it; g is getLongValue.
package app.runtime2;

public class d1_2 extends androidx.compose.runtime.SnapshotMutableLongStateImpl {
    public d1_2(long value) {
        super(value);
    }

    public long g() {
        return getLongValue();
    }
}
