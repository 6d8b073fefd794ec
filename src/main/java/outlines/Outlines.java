package outlines;

/**
 * R8 outlines of VmMetadata's generated members: one step of the 31-multiplier hash chain over a
 * long field, and one labelled long field of toString.
 */
public final class Outlines {
    private Outlines() {
    }

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int hashLong(int acc, int multiplier, long value) {
        return id.HashMixer.mix(acc, multiplier, value);
    }

    /** Appends label, value and the next label to builder. */
    public static void appendLong(StringBuilder builder, String label, long value, String next) {
        builder.append(label);
        builder.append(value);
        builder.append(next);
    }
}
