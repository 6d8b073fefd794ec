// Stand-in for BouncyCastle's LTreeAddress (package-private in bcprov): the address of a node of an L-tree.
package app.tree;

public final class LTreeAddress extends TreeAddress {
    public final int height;

    public LTreeAddress(LTreeAddressBuilder builder) {
        super(builder.layer, builder.tree, builder.kind, builder.mask);
        this.height = builder.height;
    }

    @Override
    protected int[] words() {
        return new int[] {0, height, 0};
    }
}
