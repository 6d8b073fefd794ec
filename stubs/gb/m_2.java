package gb;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Name of kotlin.sequences.SequencesKt in the release build: each member calls the real one. */
public final class m_2 {
    private m_2() {}

    public static Sequence q0(Sequence sequence, Function1 transform) { return SequencesKt.map(sequence, transform); }

    public static Sequence s0(Sequence sequence, int n) { return SequencesKt.take(sequence, n); }

    public static List t0(Sequence sequence) { return SequencesKt.toList(sequence); }
}
