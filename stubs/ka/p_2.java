package ka;

/**
 * Name of kotlin.ULong (boxed) in the release build; a_4 is its data. Java can't box a real ULong (its
 * constructor and box-impl are hidden from Java), so this holds the value and orders it as an unsigned
 * number, as ULong does, through the JDK's unsigned compare.
 */
public final class p_2 implements Comparable<p_2> {
    public final long a_4;

    public p_2(long data) { this.a_4 = data; }

    @Override
    public int compareTo(p_2 other) { return Long.compareUnsigned(a_4, other.a_4); }

    @Override
    public boolean equals(Object other) { return other instanceof p_2 && ((p_2) other).a_4 == a_4; }

    @Override
    public int hashCode() { return Long.hashCode(a_4); }

    @Override
    public String toString() { return Long.toUnsignedString(a_4); }
}
