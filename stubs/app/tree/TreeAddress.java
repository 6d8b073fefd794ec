// Stand-in for BouncyCastle's XMSSAddress under the name NavigationUi's XMSS tree code gives it (bcprov keeps
// the class package-private): a 32-byte hash address of layer, tree, kind and three kind-specific words with
// the key-and-mask word last.
package app.tree;

public abstract class TreeAddress {
    public final int layer;
    public final long tree;
    public final int kind;
    public final int mask;

    protected TreeAddress(int layer, long tree, int kind, int mask) {
        this.layer = layer;
        this.tree = tree;
        this.kind = kind;
        this.mask = mask;
    }

    /** The three words between the kind and the mask. */
    protected abstract int[] words();

    public final byte[] toBytes() {
        java.nio.ByteBuffer out = java.nio.ByteBuffer.allocate(32);
        out.putInt(layer).putLong(tree).putInt(kind);
        for (int word : words()) {
            out.putInt(word);
        }
        return out.putInt(mask).array();
    }
}
