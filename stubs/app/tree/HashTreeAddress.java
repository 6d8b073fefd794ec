// Stand-in for BouncyCastle's HashTreeAddress (package-private in bcprov): the address of a node of a hash tree.
package app.tree;

public final class HashTreeAddress extends TreeAddress {
    public final int height;
    public final int index;

    public HashTreeAddress(HashTreeAddressBuilder builder) {
        super(builder.layer, builder.tree, builder.kind, builder.mask);
        this.height = builder.height;
        this.index = builder.index;
    }

    @Override
    protected int[] words() {
        return new int[] {0, height, index};
    }
}
