// Stand-in for BouncyCastle's HashTreeAddress.Builder (package-private in bcprov), with the fields NavigationUi sets.
package app.tree;

public final class HashTreeAddressBuilder {
    public int layer;
    public long tree;
    public int kind;
    public int height;
    public int index;
    public int mask;

    /** padding: the builder's unused first word (0). */
    public HashTreeAddressBuilder(int padding) {
        this.kind = 2;
    }
}
