// Stand-in for BouncyCastle's WOTSPlusPublicKeyParameters (package-private in bcprov): the leaf values (byte[][]).
package app.keys;

public final class LeafSet {
    public final Object values;

    public LeafSet(byte[][] values) {
        this.values = values;
    }
}
