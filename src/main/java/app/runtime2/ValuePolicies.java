package app.runtime2;

/** The policy a state-backed holder uses when its request names none: the runtime's structural equality. */
public final class ValuePolicies {
    public static final ValuePolicy defaultPolicy = new ValuePolicy() {
        private final androidx.compose.runtime.SnapshotMutationPolicy real = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();

        @Override
        public boolean equivalent(Object a, Object b) {
            return real.equivalent(a, b);
        }

        @Override
        public Object merge(Object previous, Object current, Object applied) {
            return real.merge(previous, current, applied);
        }
    };

    private ValuePolicies() {
    }
}
